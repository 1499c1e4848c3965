/** Stands in for the Minecraft server: its online players and its scheduler, run a tick at a time. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	public List<Player> players = new ArrayList<Player>();
	public List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	public long ticks;

	public Player getPlayer(String name) {
		// Exact names only; Bukkit's also matches a name prefix.
		for (Player player : players) if (player.getName().equals(name)) return player;
		return null;
	}

	public void tick() {
		ticks++;
		for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
			if (task.next > ticks) continue;
			task.next += task.period;
			try { task.run(); } catch (RuntimeException e) { e.printStackTrace(); }
		}
	}
}
