/*
 * Reads config.yml from the plugin data folder, writes a default AntiBan section when it has no
 * top-level keys, and registers one ConfigSection per top-level key with Manager. init must run
 * after MaxDetectionsPlugin.inst is set, since the static fields read it when the class first
 * loads.
 */
package ru.welvivo.iv;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
    
    private static MaxDetectionsPlugin plugin = MaxDetectionsPlugin.inst;
    
    private static File file = new File(plugin.getDataFolder(), "config.yml");
    private static FileConfiguration config;
    
    public static void init() {
        config = YamlConfiguration.loadConfiguration(file);
        // Defaults are written first so a fresh install registers the AntiBan section on this same
        // run.
        createDefault();
        load();
    }
    
    /**
     * Load config sections.
     */
    private static void load() {
        for (String cs : config.getRoot().getKeys(false)) {
            // Missing keys give 0, null or an empty list, so a section without Commands matches
            // nothing.
            int maxPerTime = config.getInt(cs+".MaxPerTime");
            int time = config.getInt(cs+".Time");
            String punish = config.getString(cs+".Punish");
            List<String> commands = config.getStringList(cs+".Commands");
            Manager.addConfigSection(new ConfigSection(maxPerTime, time, punish, commands));
        }
    }
    
    /**
     * Create default config.
     */
    private static void createDefault() {
        // A file with any section is left as it is, even if that section lacks some keys.
        if (config.getRoot().getKeys(false).isEmpty()) {
            config.addDefault("AntiBan.MaxPerTime", 8);
            config.addDefault("AntiBan.Time", 60);
            config.addDefault("AntiBan.Punish", "ban %player Не веди себя плохо.");
            List<String> list = new ArrayList<String>();
            list.add("/ban");
            list.add("/eban");
            list.add("/banip");
            list.add("/ebanip");
            config.addDefault("AntiBan.Commands", list);
            
            config.options().copyDefaults(true);
            try {
                config.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    

}
