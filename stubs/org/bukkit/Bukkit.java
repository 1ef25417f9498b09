// Stand-in for the Bukkit server API (not served by any reachable registry): only what the plug-in calls.
package org.bukkit;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }
}
