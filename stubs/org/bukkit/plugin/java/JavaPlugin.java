// Stand-in for the Bukkit server API (not served by any reachable registry): a plug-in's main class.
// Its folder is plugins/<name from plugin.yml>/ under the server's folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

    private final Server server = Bukkit.getServer();
    private final File configFile = new File(server.folder, "plugins/" + server.description.getName() + "/config.yml");
    private FileConfiguration config;

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Unlike Bukkit, whose reloadConfig also sets the config.yml bundled in the jar as defaults,
     * this stub reads only the file on disk, or starts empty when it is missing.
     */
    public void reloadConfig() {
        if (!configFile.exists()) {
            config = new FileConfiguration(new LinkedHashMap<>());
            return;
        }
        try (InputStream in = new FileInputStream(configFile)) {
            config = YamlConfiguration.loadConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            configFile.getParentFile().mkdirs();
            Files.writeString(configFile.toPath(), getConfig().saveToString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PluginDescriptionFile getDescription() {
        return server.description;
    }

    public PluginCommand getCommand(String name) {
        return server.commands.get(name);
    }

    public InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
