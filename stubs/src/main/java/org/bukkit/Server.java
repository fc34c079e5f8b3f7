// Stand-in for a Bukkit server: loads plugins/*.jar as a server does, then takes console lines until end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * In Bukkit, Server is an interface that the server software implements; here it is a concrete
 * class with its own console loop.
 */
public class Server {

    private final File folder;
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final Set<String> operators = new HashSet<>();

    public Server(File folder) {
        this.folder = folder;
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        Server server = new Server(new File("."));
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) server.load(jar);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) System.out.println(server.console(line));
        System.exit(0);
    }

    public void load(File jar) throws Exception {
        scheduler.call(() -> JavaPlugin.load(jar, new File(folder, "plugins")));
    }

    /** Takes "op NAME", "join NAME" or "NAME /command" and returns the answer. */
    public String console(String line) throws Exception {
        String[] words = line.trim().split(" ", 2);
        if (words.length < 2) return "Unknown line: " + line;
        String name = words[1];
        if (words[0].equals("op")) {
            operators.add(name);
            return name + " is now an operator";
        }
        if (words[0].equals("join")) {
            AsyncPlayerPreLoginEvent login = new AsyncPlayerPreLoginEvent(name);
            pluginManager.callEvent(login); // off the main thread, as a server does
            return login.getLoginResult() == AsyncPlayerPreLoginEvent.Result.ALLOWED ? name + " may log in"
                    : name + " is refused: " + login.getLoginResult() + " " + login.getKickMessage();
        }
        PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(new Player(words[0], operators.contains(words[0])), words[1]);
        scheduler.call(() -> {
            pluginManager.callEvent(command);
            return command;
        });
        return words[1] + (command.isCancelled() ? " was cancelled" : " went through");
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit returns a ConsoleCommandSender here; this stub returns the server object itself.
     */
    public Object getConsoleSender() {
        return this;
    }

    /** No game here runs it: the console logs it. */
    public boolean dispatchCommand(Object sender, String commandLine) {
        Bukkit.getLogger().info("Console issued: " + commandLine);
        return true;
    }
}
