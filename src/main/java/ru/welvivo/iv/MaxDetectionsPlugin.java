package ru.welvivo.iv;

import org.bukkit.plugin.java.JavaPlugin;

public class MaxDetectionsPlugin extends JavaPlugin {

    public static MaxDetectionsPlugin inst;
    
    @Override
    public void onEnable() {
        // Set first because ConfigManager reads it during class initialization.
        inst = this;
        
        ConfigManager.init();
        
        getServer().getPluginManager().registerEvents(new CommandListener(), this);
    }
    
    
    
}
