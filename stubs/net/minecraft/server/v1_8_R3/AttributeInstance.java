/** Stands in for the server's attribute value. */
package net.minecraft.server.v1_8_R3;

public class AttributeInstance {
	double value;

	public void setValue(double value) { this.value = value; }
	public double getValue() { return value; }
}
