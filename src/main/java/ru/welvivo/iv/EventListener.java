/*
 * Screens player commands and pre-login attempts: commands go to Manager.exceeded unless the
 * player has the bypass permission, and logins whose name is in the plugin's violations list are
 * kicked as banned.
 */
package ru.welvivo.iv;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class EventListener implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();

        if (player.hasPermission("MaxDetections.bypass"))
            return;

        String msg = e.getMessage();
        // Only the first word is checked, so "/home base" is passed on as "/home".
        msg = msg.contains(" ") ? msg.split(" ")[0] : msg;
        if (Manager.exceeded(player, msg))
            e.setCancelled(true);
    }

    @EventHandler
    public void onLogin(AsyncPlayerPreLoginEvent e) {
        // Names are matched ignoring case, so "Steve" matches a listed "steve".
        if (MaxDetectionsPlugin.inst.violations.stream().anyMatch(e.getName()::equalsIgnoreCase)) {
            e.setKickMessage("§cАккаунт временно заблокирован.");
            e.setLoginResult(AsyncPlayerPreLoginEvent.Result.KICK_BANNED);
        }
    }
}
