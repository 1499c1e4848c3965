/** Stands in for the server's path: here only its end point. */
package net.minecraft.server.v1_8_R3;

public class PathEntity {
	public double x, y, z;

	public PathEntity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
