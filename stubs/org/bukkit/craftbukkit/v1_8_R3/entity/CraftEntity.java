/** Stands in for CraftBukkit's CraftEntity: a Bukkit entity over the server's own. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity extends Entity {
	net.minecraft.server.v1_8_R3.Entity handle;

	public CraftEntity(EntityType type, Location location, net.minecraft.server.v1_8_R3.Entity handle) {
		super(type, location);
		this.handle = handle;
	}

	public net.minecraft.server.v1_8_R3.Entity getHandle() { return handle; }
}
