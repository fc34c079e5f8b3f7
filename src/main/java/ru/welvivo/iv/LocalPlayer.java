/*
 * Holds one player's count of limited commands, keyed by UUID, with a start time that fixes the
 * window in which the count applies.
 */
package ru.welvivo.iv;

import java.util.Date;
import java.util.UUID;

import org.bukkit.entity.Player;

public class LocalPlayer {

    private UUID uuid;
    private int amount;
    private long first_time;
    
    public LocalPlayer(Player player) {
        this.uuid = player.getUniqueId();
        this.amount = 0;
        // Whole epoch seconds, the same unit as the Time setting.
        this.first_time = (new Date().getTime() / 1000);
    }
    
    public UUID getUUID() {
        return uuid;
    }
    
    public int getAmount() {
        return amount;
    }
    
    public void addAmount() {
        amount++;
    }
    
    public long getFirstTime() {
        return this.first_time;
    }
    
}
