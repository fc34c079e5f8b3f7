/*
 * Cancels a command before it runs when Manager reports an exceeded limit; the bypass permission
 * skips the check.
 */
package ru.welvivo.iv;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        if (!player.hasPermission("MaxDetections.bypass")) {
            String msg = e.getMessage();
            // Keeps only the first word with its slash, so "/ban Steve" is checked as "/ban".
            msg = (msg.contains(" ") ? msg.split(" ")[0] : msg);
            if (Manager.exceeded(player, msg)) {
                e.setCancelled(true);
            }
        }
    }

}
