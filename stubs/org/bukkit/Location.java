/** Stands in for Bukkit's Location: a place in a world and a look direction. */
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	World world;
	double x, y, z;
	Vector direction = new Vector(0, 0, 1);

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector getDirection() { return new Vector(direction.getX(), direction.getY(), direction.getZ()); }

	public Location setDirection(Vector direction) {
		// Stored as given; Bukkit converts it to yaw and pitch.
		this.direction = direction;
		return this;
	}
}
