/** Stands in for Bukkit's Command: a command a plug-in declares. */
package org.bukkit.command;

public class Command {
	/**
	 * The name is dropped, unlike Bukkit's.
	 */
	public Command(String name) {}
}
