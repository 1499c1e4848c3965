/** Stands in for Bukkit's BukkitRunnable: a task that the server's tick() runs when it is due. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends BukkitTask implements Runnable {
	public long next, period;

	/**
	 * Scheduling twice is not refused here, unlike Bukkit's.
	 */
	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		next = Bukkit.getServer().ticks + Math.max(delay, 1);
		this.period = period;
		Bukkit.getServer().tasks.add(this);
		return this;
	}

	public void cancel() { Bukkit.getServer().tasks.remove(this); }
}
