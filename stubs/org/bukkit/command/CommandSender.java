// Stand-in for the Bukkit server API (not served by any reachable registry): only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String permission);
}
