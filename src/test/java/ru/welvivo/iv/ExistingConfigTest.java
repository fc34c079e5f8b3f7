/*
 * Starts the plug-in on a config.yml already holding one rule, then checks that the file stays as
 * written and that a blocked command passes again once time goes by.
 */
package ru.welvivo.iv;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class ExistingConfigTest extends ServerTest {

    static final String YAML = "Spam:\n  MaxPerTime: 1\n  Time: 1\n  Punish: kick %player\n  Commands:\n  - /spawn\n";

    @BeforeClass
    public static void startWithConfig() throws Exception {
        start(YAML);
    }

    @Test
    public void usesConfigWithoutSample() throws Exception {
        assertEquals(YAML, new String(Files.readAllBytes(config.toPath()), "UTF-8"));
        // Nine is one past the sample's MaxPerTime of 8, so nine passes show that no sample rule
        // was merged in.
        for (int i = 0; i < 9; i++) assertTrue(passes("Eve /ban"));
    }

    @Test
    public void letsPlayerThroughAgainAfterTime() throws Exception {
        assertTrue(passes("Frank /spawn"));
        assertFalse(passes("Frank /spawn"));
        // Polls every 200 ms and fails if the block lasts past 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!passes("Frank /spawn")) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
    }
}
