/*
 * Spawns a sheep through the Bukkit world, then dyes its wool on the server's own sheep, reached
 * through the CraftEntity handle.
 */
package com.cyvotix.simplesnake;

import net.minecraft.server.v1_8_R3.EntitySheep;
import net.minecraft.server.v1_8_R3.EnumColor;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CustomEntityType {

	/**
	 * Spawns a sheep of this wool colour at the location.
	 */
	public static Entity spawn(Location location, EnumColor color) {
		Entity sheep = location.getWorld().spawnEntity(location, EntityType.SHEEP);
		((EntitySheep) ((CraftEntity) sheep).getHandle()).setColor(color);
		return sheep;
	}
}
