/** Stands in for the server's sheep. */
package net.minecraft.server.v1_8_R3;

public class EntitySheep extends EntityInsentient {
	EnumColor color = EnumColor.WHITE;

	public void setColor(EnumColor color) { this.color = color; }
	public EnumColor getColor() { return color; }
}
