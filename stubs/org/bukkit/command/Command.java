/** Stands in for Bukkit's Command: a command a plug-in declares. */
package org.bukkit.command;

public class Command {
	public String name;

	public Command(String name) { this.name = name; }
}
