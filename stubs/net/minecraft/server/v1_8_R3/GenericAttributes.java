/** Stands in for the server's attribute names. */
package net.minecraft.server.v1_8_R3;

public class GenericAttributes {
	public static final GenericAttributes MOVEMENT_SPEED = new GenericAttributes();
}
