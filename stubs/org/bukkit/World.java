/** Stands in for a Minecraft world: the entities in it. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntitySheep;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	List<Entity> entities = new ArrayList<Entity>();

	public List<Entity> getEntities() { return entities; }

	/**
	 * Any type gets a sheep handle, unlike Bukkit.
	 */
	public Entity spawnEntity(Location location, EntityType type) { return new CraftEntity(type, location, new EntitySheep()); }
}
