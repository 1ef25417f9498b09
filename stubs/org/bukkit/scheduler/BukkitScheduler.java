// Stand-in for the Bukkit server API (not served by any reachable registry): runs repeating tasks on
// the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    /** The task first runs delay ticks from now, then every period ticks. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, tick + delay, Math.max(1, period)));
        return tasks.size();
    }

    public void tick() {
        for (Task task : tasks) {
            if (task.next <= tick) {
                task.next = tick + task.period;
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        tick++;
    }

    private static class Task {

        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
