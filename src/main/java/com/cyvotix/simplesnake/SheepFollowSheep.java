/*
 * Keeps one tail sheep trailing the sheep ahead by re-pathing to the leader's current spot on a
 * repeating task, with the follower's speed tied to the player's. The task cancels itself once
 * either sheep is invalid, the player is offline or the arena's inGame is false.
 */
package com.cyvotix.simplesnake;

import net.minecraft.server.v1_8_R3.EntityInsentient;
import net.minecraft.server.v1_8_R3.GenericAttributes;
import net.minecraft.server.v1_8_R3.PathEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SheepFollowSheep {

	/**
	 * SheepFollowPlayer.FollowThePlayer for a tail sheep: every 2 ticks it paths to the sheep ahead.
	 */
	public static void FollowTheSheep(final Entity leader, final Entity follower, final Player player, final IArena arena){
		new BukkitRunnable(){
			@Override
			public void run(){
				if(!follower.isValid() || !leader.isValid() || !player.isOnline() || arena.inGame.equals(false)){
					cancel();
					return;
				}
				// Clamped to 0.2 to 0.4: a still player or a run of length 0.18 gives 0.2, and a
				// length of 1 gives 0.4.
				double speed = Math.min(0.4, Math.max(0.2, player.getVelocity().length()));
				EntityInsentient handle = (EntityInsentient) ((CraftEntity) follower).getHandle();
				Location leaderLocation = leader.getLocation();
				PathEntity path = handle.getNavigation().a(leaderLocation.getX(), leaderLocation.getY(), leaderLocation.getZ());
				if (path != null){
					handle.getNavigation().a(path, 1.0D);
				}
				handle.getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).setValue(speed);
			}
		}.runTaskTimer(Main.getPlugin(Main.class), 0, 2);
	}
}
