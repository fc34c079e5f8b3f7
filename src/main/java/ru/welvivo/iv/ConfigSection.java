package ru.welvivo.iv;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ConfigSection {
    
    private int max_per_time;
    private int update_time;
    private String punish;
    private List<String> commands;
    private List<LocalPlayer> catch_players;
    
    public ConfigSection(int maxPerTime, int time, String punish, List<String> commands) {
        this.max_per_time = maxPerTime;
        this.update_time = time;
        this.punish = punish;
        this.commands = commands;
        this.catch_players = new ArrayList<LocalPlayer>();
        
        startTasker();
    }
    
    
    /**
     * Every second, forget players whose time window has passed.
     */
    private void startTasker() {
        Bukkit.getServer().getScheduler().runTaskTimer(MaxDetectionsPlugin.inst, new Runnable() {
            @Override
            public void run() {
                long time = (new Date().getTime() / 1000);
                // Iterates a copy so removal does not disturb the loop.
                for (LocalPlayer lp : new ArrayList<LocalPlayer>(catch_players)) {
                    // Window is fixed from the first counted use, not sliding: with Time 60 and a
                    // first use at second 100, the entry drops once the clock passes 160.
                    if (lp.getFirstTime() + update_time < time) {
                        catch_players.remove(lp);
                    }
                }
            }
        }, 20, 20);
    }
    
    
    /**
     * Catch player & punish on cycle - blocked.
     * @param player player
     * @param command catched command
     */
    public boolean catchPlayer(Player player, String command) {
        // The counter only starts when a listed command is used; other commands return false
        // untouched.
        if (containsCommand(command)) {
            LocalPlayer localPlayer = getLocalPlayer(player);
            
            // With MaxPerTime 8, the first 8 uses pass and the 9th and later are blocked and
            // punished until the entry expires.
            if (localPlayer.getAmount() >= max_per_time) {
                // %player is replaced in every occurrence; the punish command runs as console,
                // each blocked attempt again.
                MaxDetectionsPlugin.inst.violations.add(player.getName());
                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), punish.replace("%player", player.getName()));
                Bukkit.getLogger().info("[MaxDetections] /"+punish.replace("%player", player.getName()));
                return true;
            } else localPlayer.addAmount(); 
        }
        return false;
    }
    
    /**
     * Check if command is in 'commands' (ignoring case)
     * @param command command
     * @return true or false
     */
    private boolean containsCommand(String command) {
        for (String s : commands) {
            if (s.equalsIgnoreCase(command)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Get player in local catch.
     * If player not in catch then create new.
     * @param player player
     * @return localplayer
     */
    private LocalPlayer getLocalPlayer(Player player) {
        for (LocalPlayer lp : catch_players) {
            if (lp.getUUID().equals(player.getUniqueId())) {
                return lp;
            }
        }
        
        LocalPlayer localPlayer = new LocalPlayer(player);
        catch_players.add(localPlayer);
        return localPlayer;
    }
    
}
