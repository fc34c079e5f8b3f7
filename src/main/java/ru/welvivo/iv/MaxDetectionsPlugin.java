package ru.welvivo.iv;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.plugin.java.JavaPlugin;

public class MaxDetectionsPlugin extends JavaPlugin {

    public static MaxDetectionsPlugin inst;

    /** Names of punished players, read by the asynchronous login check; kept until restart. */
    public final Set<String> violations = ConcurrentHashMap.newKeySet();
    
    @Override
    public void onEnable() {
        // Set first because ConfigManager reads it during class initialization.
        inst = this;
        
        ConfigManager.init();
        
        getServer().getPluginManager().registerEvents(new EventListener(), this);
    }
    
    
    
}
