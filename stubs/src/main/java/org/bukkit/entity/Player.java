// Stand-in for Bukkit's Player: a name, the offline-mode UUID and operator rights.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Player {

    private final String name;
    private final boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** Operators hold each undeclared permission. */
    public boolean hasPermission(String permission) {
        // The name is ignored, so granted or declared permissions never count, unlike Bukkit.
        return op;
    }
}
