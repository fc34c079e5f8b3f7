/*
 * Gives each test class one server. start must run first: it writes config.yml under
 * plugins/MaxDetections only when YAML is given, then loads the compiled plug-in from
 * target/classes. After that, passes sends console lines to the server.
 */
package ru.welvivo.iv;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;

/** Stand-in server in a new folder, with the given config.yml if any. */
abstract class ServerTest {

    static File config;
    static Server server;

    static void start(String yaml) throws Exception {
        File folder = Files.createTempDirectory("server").toFile();
        config = new File(folder, "plugins/MaxDetections/config.yml");
        if (yaml != null) {
            config.getParentFile().mkdirs();
            Files.write(config.toPath(), yaml.getBytes("UTF-8"));
        }
        server = new Server(folder);
        server.load(new File("target/classes"));
    }

    static boolean passes(String line) throws Exception {
        // Any other answer, such as a cancelled command or an unknown line, counts as false.
        return server.console(line).endsWith("went through");
    }
}
