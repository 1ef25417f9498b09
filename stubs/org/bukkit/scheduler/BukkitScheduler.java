// Stand-in for the Bukkit server API (not served by any reachable registry): runs repeating tasks on
// the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<long[]> times = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long tick;

    /** The task first runs delay ticks from now, then every period ticks. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        times.add(new long[] {tick + delay, Math.max(1, period)});
        tasks.add(task);
        return tasks.size();
    }

    public void tick() {
        for (int i = 0; i < tasks.size(); i++) {
            long[] time = times.get(i);
            if (time[0] <= tick) {
                time[0] = tick + time[1];
                try {
                    tasks.get(i).run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        tick++;
    }
}
