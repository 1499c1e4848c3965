/** Stands in for Bukkit's JavaPlugin: a plug-in as the server loads it, one instance a class. */
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	static Map<Class<?>, JavaPlugin> plugins = new HashMap<Class<?>, JavaPlugin>();

	public JavaPlugin() { plugins.put(getClass(), this); }

	/**
	 * Gives the last instance made, or null; Bukkit's throws instead.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugins.get(type)); }

	public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }

	public void onEnable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
