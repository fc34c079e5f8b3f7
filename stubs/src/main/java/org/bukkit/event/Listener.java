// Stand-in for Bukkit's marker of classes holding event handlers.
package org.bukkit.event;

public interface Listener {
}
