// Stand-in for Bukkit's scheduler: one main thread runs timed tasks, in ticks of 50 ms, and the server's work.
package org.bukkit.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();

    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        // Gives no task to cancel, unlike Bukkit, so timers run for the process's life.
        mainThread.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    public <T> T call(Callable<T> work) throws Exception {
        return mainThread.submit(work).get();
    }
}
