package ru.welvivo.iv;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Manager {

    /**
     * Filled once at enable; sections are never removed.
     */
    private static List<ConfigSection> configList = new ArrayList<ConfigSection>();
    
    /**
     * Add config to memory.
     * @param configSection config
     */
    public static void addConfigSection(ConfigSection configSection) {
        configList.add(configSection);
    }
    
    /**
     * Send command for every config.
     * @param player player
     * @param command command
     * @return true if command blocked
     */
    public static boolean exceeded(Player player, String command) {
        // Sections are asked in load order; the first one that blocks stops the rest from counting
        // this command.
        for (ConfigSection cs : configList) {
            if (cs.catchPlayer(player, command)) {
                return true;
            }
        }
        return false;
    }
    
}
