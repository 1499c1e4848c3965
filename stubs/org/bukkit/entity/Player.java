/** Stands in for Bukkit's Player: made, the player is logged in and in the world. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	String name;
	Vector velocity = new Vector(0, 0, 0);
	/**
	 * Starts at 0, not Bukkit's 20.
	 */
	int foodLevel;
	Set<PotionEffectType> effects = new HashSet<PotionEffectType>();
	List<String> inventory = new ArrayList<String>();
	List<String> messages = new ArrayList<String>();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
		Bukkit.getServer().players.add(this);
	}

	public String getName() { return name; }
	public boolean isOnline() { return Bukkit.getServer().players.contains(this); }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	/**
	 * Empty here; Bukkit's hides the given player.
	 */
	public void hidePlayer(Player player) {}
	/**
	 * Duration and amplifier are dropped; effects never expire here.
	 */
	public void addPotionEffect(PotionEffect effect) { effects.add(effect.getType()); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.contains(type); }
	public List<String> getInventory() { return inventory; }
	public void sendMessage(String message) { messages.add(message); }
	public List<String> getMessages() { return messages; }
}
