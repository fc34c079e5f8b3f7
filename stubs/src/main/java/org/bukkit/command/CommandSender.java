// Stand-in for Bukkit's command sender; the server's console is the only one here.
package org.bukkit.command;

public class CommandSender {
}
