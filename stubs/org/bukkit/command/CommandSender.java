/** Stands in for Bukkit's CommandSender: who sent a command. */
package org.bukkit.command;

public interface CommandSender {
	String getName();
}
