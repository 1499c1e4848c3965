/** Stands in for Bukkit's ChatColor: the colour codes of chat text. */
package org.bukkit;

public enum ChatColor {
	/**
	 * Two of Bukkit's colours.
	 */
	RED('c'), GOLD('6');

	final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
