// Stand-in for Bukkit's static access to the running server and its console logger.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

    /**
     * Each new Server replaces this, unlike Bukkit, whose setServer refuses a second server.
     */
    static Server server;
    private static final Logger logger = Logger.getLogger("Server");

    public static Server getServer() {
        return server;
    }

    public static Logger getLogger() {
        return logger;
    }
}
