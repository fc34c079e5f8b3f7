// Stand-in for Bukkit's event fired off the main thread before a player joins; handlers may refuse the login.
package org.bukkit.event.player;

public class AsyncPlayerPreLoginEvent {

    public enum Result {
        /**
         * Only two of Bukkit's results: KICK_FULL, KICK_WHITELIST and KICK_OTHER are missing.
         */
        ALLOWED, KICK_BANNED
    }

    private final String name;
    private Result loginResult = Result.ALLOWED;
    private String kickMessage;

    public AsyncPlayerPreLoginEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Result getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(Result loginResult) {
        this.loginResult = loginResult;
    }

    public String getKickMessage() {
        return kickMessage;
    }

    public void setKickMessage(String kickMessage) {
        this.kickMessage = kickMessage;
    }
}
