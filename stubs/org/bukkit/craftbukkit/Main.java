/** Stands in for the server's start: it loads the plug-in, plays a round with two players who move by their velocity, and prints what it sees. */
package org.bukkit.craftbukkit;

import net.minecraft.server.v1_8_R3.EntitySheep;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main {
	/**
	 * args is ignored, unlike CraftBukkit's, which parses its options.
	 */
	public static void main(String[] args) {
		World world = new World();
		Player[] players = { new Player("Alice", new Location(world, 0, 64, 0).setDirection(new Vector(1, 0, 0))), new Player("Bob", new Location(world, 0, 64, 30)) };
		com.cyvotix.simplesnake.Main plugin = new com.cyvotix.simplesnake.Main();
		plugin.onEnable();
		for (Player player : players) plugin.onCommand(player, new Command("snake"), "snake", new String[] { "join", "arena" });
		plugin.onCommand(players[0], new Command("snake"), "snake", new String[] { "start", "arena" });
		for (int tick = 0; tick < 130; tick++) {
			Bukkit.getServer().tick();
			for (Player player : players) {
				Location at = player.getLocation();
				// Velocity moves players by hand here, one step a tick.
				player.teleport(new Location(world, at.getX() + player.getVelocity().getX(), 64, at.getZ() + player.getVelocity().getZ()).setDirection(at.getDirection()));
			}
		}
		for (Player player : players) {
			System.out.printf("%s at %.1f %.1f, food %d, jump %b%n", player.getName(), player.getLocation().getX(), player.getLocation().getZ(), player.getFoodLevel(), player.hasPotionEffect(PotionEffectType.JUMP));
		}
		for (Entity entity : world.getEntities()) {
			if (entity instanceof CraftEntity) System.out.printf("%s sheep at %.1f %.1f%n", ((EntitySheep) ((CraftEntity) entity).getHandle()).getColor(), entity.getLocation().getX(), entity.getLocation().getZ());
		}
	}
}
