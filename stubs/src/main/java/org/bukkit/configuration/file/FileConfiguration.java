// Stand-in for Bukkit's FileConfiguration: values on dotted paths over nested maps, and defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FileConfiguration {

    Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public FileConfiguration getRoot() {
        return this;
    }

    /** Top-level keys only. */
    public Set<String> getKeys(boolean deep) {
        // The deep flag is ignored, whereas in Bukkit true also lists nested paths.
        return values.keySet();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object item : (List<?>) value) list.add(String.valueOf(item));
        }
        return list;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    /** With true, defaults become the configuration's own values. */
    public FileConfiguration copyDefaults(boolean copy) {
        if (copy) defaults.forEach((path, value) -> {
            if (get(path) == null) set(path, value);
        });
        return this;
    }

    public abstract void save(File file) throws IOException;

    /**
     * Only the object's own values are read, so defaults appear only after copyDefaults(true),
     * whereas Bukkit's getters fall back to defaults.
     */
    private Object get(String path) {
        Object node = values;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void set(String path, Object value) {
        Map<String, Object> map = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = map.get(keys[i]);
            if (!(child instanceof Map)) map.put(keys[i], child = new LinkedHashMap<String, Object>());
            map = (Map<String, Object>) child;
        }
        map.put(keys[keys.length - 1], value);
    }
}
