/*
 * Starts the plug-in on an empty server folder and records each message sent through Bukkit's
 * logger. The tests check that the sample config is written, that a listed command past its limit
 * is cancelled and the punishment goes to the console, that operators are exempt, and that a
 * punished player is refused at login while others are let in.
 */
package ru.welvivo.iv;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class SampleConfigTest extends ServerTest {

    static final List<String> log = new ArrayList<>();

    @BeforeClass
    public static void startOnEmptyFolder() throws Exception {
        // The filter returns the result of add, which is true, so messages are still printed while
        // being recorded.
        Bukkit.getLogger().setFilter(record -> log.add(record.getMessage()));
        start(null);
    }

    @Test
    public void writesSample() throws Exception {
        assertEquals("{AntiBan={MaxPerTime=8, Time=60, Punish=ban %player Не веди себя плохо., Commands=[/ban, /eban, /banip, /ebanip]}}",
                new Yaml().load(Files.newBufferedReader(config.toPath())).toString());
    }

    @Test
    public void cancelsListedCommandsPastMaxPerTimeAndPunishes() throws Exception {
        for (int i = 0; i < 8; i++) {
            assertTrue(passes("Alice /home"));
            // Eight listed commands, in mixed case and as aliases and interleaved with the
            // unlisted /home, reach MaxPerTime exactly, so only the ninth is cancelled.
            assertTrue(passes(i % 2 == 0 ? "Alice /BAN Bob spam" : "Alice /ebanip"));
        }
        assertFalse(passes("Alice /ban"));
        assertTrue(log.contains("Console issued: ban Alice Не веди себя плохо."));
        server.console("op Root");
        for (int i = 0; i < 9; i++) assertTrue(passes("Root /ban"));
    }

    @Test
    public void refusesPunishedPlayerAtLogin() throws Exception {
        for (int i = 0; i < 9; i++) passes("Carol /ban");
        assertEquals("CAROL is refused: KICK_BANNED §cАккаунт временно заблокирован.", server.console("join CAROL"));
        assertEquals("Dave may log in", server.console("join Dave"));
    }
}
