// Stand-in for the Bukkit server API (not served by any reachable registry): only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), YELLOW('e'), RED('c'), DARK_RED('4'), WHITE('f'), AQUA('b'), ITALIC('o'), RESET('r');

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRrXx";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    /** Turns each altChar followed by a colour or format code into '§' and that code. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altChar && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00A7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
