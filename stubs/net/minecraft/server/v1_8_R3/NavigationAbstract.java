/** Stands in for the server's mob navigation: it keeps the path and speed it is given; nothing moves by itself. */
package net.minecraft.server.v1_8_R3;

public class NavigationAbstract {
	public double speed;
	public PathEntity path;

	public void a(double speed) { this.speed = speed; }
	/**
	 * Never null here, unlike the server's pathfinding.
	 */
	public PathEntity a(double x, double y, double z) { return new PathEntity(x, y, z); }

	public void a(PathEntity path, double speed) {
		this.path = path;
		this.speed = speed;
	}
}
