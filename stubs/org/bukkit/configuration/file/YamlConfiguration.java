// Stand-in for the Bukkit server API (not served by any reachable registry): reads YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private YamlConfiguration(Map<String, Object> values) {
        super(values);
    }

    public static YamlConfiguration loadConfiguration(InputStream in) {
        Map<String, Object> values = new Yaml().load(in);
        return new YamlConfiguration(values == null ? new LinkedHashMap<>() : values);
    }
}
