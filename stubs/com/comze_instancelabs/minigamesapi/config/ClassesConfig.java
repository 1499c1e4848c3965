/** Stands in for MinigamesAPI's ClassesConfig: classes.yml in the plug-in's data folder. */
package com.comze_instancelabs.minigamesapi.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ClassesConfig {
	JavaPlugin plugin;
	FileConfiguration config = new FileConfiguration();

	public ClassesConfig(JavaPlugin plugin, boolean custom) { this.plugin = plugin; }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			config.save(new File(plugin.getDataFolder(), "classes.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
