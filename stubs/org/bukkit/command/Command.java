// Stand-in for the Bukkit server API (not served by any reachable registry): only what the plug-in calls.
package org.bukkit.command;

public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
