// Stand-in for the Bukkit server API (not served by any reachable registry): the plug-in's plugin.yml.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile {

    private final FileConfiguration yml;

    public PluginDescriptionFile(FileConfiguration yml) {
        this.yml = yml;
    }

    public String getName() {
        return yml.getString("name");
    }

    public String getVersion() {
        return yml.getString("version");
    }
}
