// Stand-in for the Bukkit server API (not served by any reachable registry): a YAML document's values,
// falling back to the defaults registered with addDefault.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Paths are whole map keys here, so "a.b" is not resolved into a nested section as Bukkit
     * does.
     */
    private Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return (int) getLong(path);
    }

    public long getLong(String path) {
        return get(path) instanceof Number number ? number.longValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> items) {
            items.forEach(item -> list.add(String.valueOf(item)));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> map ? new FileConfiguration((Map<String, Object>) map) : null;
    }

    /**
     * deep is ignored and only top-level keys return, whereas Bukkit with deep true also lists
     * nested paths.
     */
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Options options() {
        return new Options();
    }

    /** The YAML text that a save writes: the defaults too while copyDefaults is on. */
    public String saveToString() {
        Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        all.putAll(values);
        DumperOptions style = new DumperOptions();
        style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(style).dump(all);
    }

    public class Options {

        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}
