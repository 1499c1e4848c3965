/** Stands in for MinigamesAPI's Arena: its roster, its spectators and the start of a round, with no countdown. */
package com.comze_instancelabs.minigamesapi;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class Arena {
	JavaPlugin plugin;
	List<String> players = new ArrayList<String>();
	List<String> spectators = new ArrayList<String>();

	/**
	 * The arena name is ignored in this stub, while MinigamesAPI's Arena keeps it as its internal
	 * name.
	 */
	public Arena(JavaPlugin plugin, String name) { this.plugin = plugin; }

	public JavaPlugin getPlugin() { return plugin; }
	public List<String> getAllPlayers() { return players; }
	public void joinPlayerLobby(String playername) { players.add(playername); }
	public void leavePlayer(String playername, boolean fullLeave) { players.remove(playername); }
	public List<String> getSpectators() { return spectators; }
	public void start(boolean tp) { started(); }
	public void started() {}

	public void spectate(String playername) {
		if (!spectators.contains(playername)) spectators.add(playername);
	}

	public void stop() {
		players.clear();
		spectators.clear();
	}
}
