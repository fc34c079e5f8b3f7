/*
 * Reports whether a player is registered with AuthMe, treating unrestricted players as not
 * registered.
 */
package ru.welvivo.iv;

import fr.xephi.authme.Utils;
import fr.xephi.authme.api.API;

import org.bukkit.entity.Player;

public class AuthMeManager {

    public boolean isLogin(Player player) {
        if (Utils.getInstance().isUnrestricted(player)) return false;
        else return API.isRegistered(player.getName());

    }

}
