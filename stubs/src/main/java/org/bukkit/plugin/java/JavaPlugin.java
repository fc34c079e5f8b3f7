// Stand-in for Bukkit's JavaPlugin, and its loading: plugin.yml, own class loader, data folder, onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private File dataFolder;

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** Loads a jar (or classes folder) and enables its plug-in. */
    public static JavaPlugin load(File jar, File pluginsFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description;
        // A jar without plugin.yml fails here with a NullPointerException, whereas Bukkit reports
        // an InvalidDescriptionException.
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        Bukkit.getLogger().info("Enabling " + name);
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.onEnable();
        return plugin;
    }
}
