/*
 * Routes the snake command to IArena objects kept by arena name: join and start create an arena on
 * first mention, and leave searches every arena for the sender.
 */
package com.cyvotix.simplesnake;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Nothing in this class removes an entry, so a name keeps its IArena between rounds.
	 */
	HashMap<String, IArena> arenas = new HashMap<String, IArena>();

	@Override
	public void onEnable() {
		new IClassesConfig(this);
	}

	/**
	 * /snake join <arena>, /snake start <arena> and /snake leave; an arena is made on its first use.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 1 && args[0].equals("leave")) {
			for (IArena arena : arenas.values()) {
				if (arena.getAllPlayers().contains(sender.getName())) {
					arena.leavePlayer(sender.getName(), true);
				}
			}
			return true;
		}
		// A lone word other than leave, a missing arena name or another verb returns false, which
		// makes Bukkit print the command's usage.
		if (args.length < 2 || !(args[0].equals("join") || args[0].equals("start"))) {
			return false;
		}
		if (!arenas.containsKey(args[1])) {
			arenas.put(args[1], new IArena(this, args[1]));
		}
		if (args[0].equals("join")) {
			arenas.get(args[1]).joinPlayerLobby(sender.getName());
		} else {
			arenas.get(args[1]).start(true);
		}
		return true;
	}
}
