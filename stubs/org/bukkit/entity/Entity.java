/** Stands in for Bukkit's Entity: a thing in a world. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;

public class Entity {
	UUID id = UUID.randomUUID();
	EntityType type;
	Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
		location.getWorld().getEntities().add(this);
	}

	public UUID getUniqueId() { return id; }
	public EntityType getType() { return type; }
	public Location getLocation() { return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ()).setDirection(location.getDirection()); }
	/**
	 * No event or return value here, unlike Bukkit's teleport.
	 */
	public void teleport(Location location) { this.location = location; }
	public boolean isValid() { return location.getWorld().getEntities().contains(this); }
	public void remove() { location.getWorld().getEntities().remove(this); }

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity other : location.getWorld().getEntities()) {
			// Positions only; Bukkit grows the entities' bounding boxes.
			if (other != this && Math.abs(other.location.getX() - location.getX()) <= x && Math.abs(other.location.getY() - location.getY()) <= y
					&& Math.abs(other.location.getZ() - location.getZ()) <= z) near.add(other);
		}
		return near;
	}
}
