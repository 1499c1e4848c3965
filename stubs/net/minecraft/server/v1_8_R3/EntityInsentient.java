/** Stands in for the server's mob: its navigation and its movement speed. */
package net.minecraft.server.v1_8_R3;

public class EntityInsentient extends Entity {
	NavigationAbstract navigation = new NavigationAbstract();
	AttributeInstance movementSpeed = new AttributeInstance();

	public NavigationAbstract getNavigation() { return navigation; }
	/**
	 * Any attribute returns movement speed here.
	 */
	public AttributeInstance getAttributeInstance(GenericAttributes attribute) { return movementSpeed; }
}
