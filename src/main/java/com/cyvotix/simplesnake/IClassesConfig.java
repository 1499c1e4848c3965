/*
 * Builds the minigame API's classes config with a header saying classes are unsupported, copies
 * its defaults in and saves it.
 */
package com.cyvotix.simplesnake;

import com.comze_instancelabs.minigamesapi.config.ClassesConfig;

import org.bukkit.plugin.java.JavaPlugin;

public class IClassesConfig extends ClassesConfig {

	public IClassesConfig(JavaPlugin plugin) {
		super(plugin, true);
		getConfig().options().header("Classes are not suppored in the free version of this plugin.");
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
