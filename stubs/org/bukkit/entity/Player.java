// Stand-in for the Bukkit server API (not served by any reachable registry): an online player, whose
// client is this console. What the client is shown is printed and kept in order in shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    public final List<String> shown = new ArrayList<>();
    private final String name;
    private final Collection<String> permissions;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        show("chat: " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        show("title: " + title + " | subtitle: " + subtitle + " | fade in " + fadeIn + ", stay " + stay + ", fade out " + fadeOut);
    }

    public void setPlayerListHeaderFooter(String header, String footer) {
        show("tab list header: " + header + " | footer: " + footer);
    }

    public void sendActionBar(String text) {
        show("action bar: " + text);
    }

    private void show(String line) {
        shown.add(line);
        System.out.println("[" + name + "] " + line);
    }
}
