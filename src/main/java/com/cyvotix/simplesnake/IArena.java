/*
 * A snake minigame arena. Each player who joins the lobby gets a random wool color, and once
 * started() runs every player is pushed forward nonstop while a repeating task grows a chain of
 * sheep in that color behind them. A player's first sheep is a primary that follows the player,
 * and each later sheep follows the previous link held in lastLinks; the whole chain is kept in
 * playerSheep. A collision task sends a player to spectate on touching any sheep other than their
 * own primary or first tail sheep. Every task reads the shared inGame flag that stop() clears, and
 * start() must seed lastLinks before started() runs.
 */
package com.cyvotix.simplesnake;

import com.comze_instancelabs.minigamesapi.Arena;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EnumColor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.util.Vector;

public class IArena extends Arena{

	/**
	 * Looks the name up among online players, then fetches the Player again by that player's UUID.
	 */
	public Player getPlayerByUuid(String username){
		final UUID uuid = Bukkit.getServer().getPlayer(username).getUniqueId();
	    return Bukkit.getPlayer(uuid);
	}

	/**
	 * Color of the last player to join; each player's own color is kept in playerColors.
	 */
	EnumColor sheepTailColor = EnumColor.WHITE;
	/**
	 * Maps each lobby player's name to their wool color; its keys are the roster that every loop
	 * in this class walks.
	 */
	HashMap<String,EnumColor> playerColors = new HashMap<String, EnumColor>();	
	/**
	 * The main task reassigns this to the chain of whichever player it handled last, so between
	 * runs it aliases one entry of playerSheep rather than holding every sheep.
	 */
	public List<Entity> allSheep = new ArrayList<Entity>(); 
	/**
	 * Each player's sheep in spawn order, primary first.
	 */
	HashMap<Player , List<Entity>> playerSheep = new HashMap<Player,List<Entity>>();
	/**
	 * Cleared by stop(), which ends every task of this arena that checks it.
	 */
	Boolean inGame = false;
	/**
	 * Lets the anonymous runnables below reach the arena, since `this` inside them is the
	 * runnable.
	 */
	final IArena arena = this;
	/**
	 * Newest link of each player's chain, which the next tail sheep follows; holds the Player
	 * itself until the primary has spawned.
	 */
	HashMap<Player, Entity> lastLinks = new HashMap<Player, Entity>();
	/**
	 * Sheep that follows the player directly; collisions with it are ignored.
	 */
	HashMap<Player, Entity> primaries = new HashMap<Player, Entity>();
	/**
	 * First tail sheep behind each primary, set once per player and also ignored by collisions.
	 */
	HashMap<Player, Entity> invincibleFollowers = new HashMap<Player, Entity>();
	BukkitTask collisionKickerTask;
	/**
	 * Static, so it holds only the most recently scheduled run task across all arenas.
	 */
	static BukkitTask running;
	BukkitTask IArenaMainTask;
	
	public IArena(JavaPlugin plugin, String name) {
		super(plugin, name);
	}

	/**
	 * Every 10 ticks, scans within 0.7 blocks horizontally and 1.0 vertically of each player and
	 * sends them to spectate on touching any sheep except their own primary and first tail,
	 * including sheep further back in their own chain.
	 */
	public void CollisionKicker(){
	this.collisionKickerTask =	new BukkitRunnable(){
				public void run(){
					// cancel() only stops later runs; the current run still finishes the loop
					// below.
					if(inGame.equals(false)){
					cancel();	
					}
				for (Map.Entry<String, EnumColor> entry : playerColors.entrySet()) {
				final String playerName = entry.getKey();
				final Player player = getPlayerByUuid(playerName);
					for(Entity ent: player.getNearbyEntities(0.7, 1.0, 0.7)){
					if(ent.getType().equals(EntityType.SHEEP) && !ent.equals(primaries.get(player)) && !ent.equals(invincibleFollowers.get(player))){
						arena.spectate(playerName);
					}
					}
				}//End for loop
				}//End run
			}.runTaskTimer(Main.getPlugin(Main.class), 0, 10);
	}	
	
	@Override
	public void joinPlayerLobby(String playername) {
	Random rand = new Random();
	EnumColor sheepColor = EnumColor.WHITE;
	Integer randWoolNumber = 0;
	
	// nextInt(16) yields 0 to 15, so one of the sixteen color branches below matches; for example
	// 9 picks CYAN.
	randWoolNumber = rand.nextInt(16);
		
		if   (randWoolNumber == 0)  	{sheepColor = EnumColor.WHITE; sheepTailColor = EnumColor.WHITE;} 
		else if(randWoolNumber == 1)  	{sheepColor = EnumColor.ORANGE; sheepTailColor = EnumColor.ORANGE;}
		else if(randWoolNumber == 2)  	{sheepColor = EnumColor.MAGENTA; sheepTailColor = EnumColor.MAGENTA;}
		else if(randWoolNumber == 3)  	{sheepColor = EnumColor.LIGHT_BLUE; sheepTailColor = EnumColor.LIGHT_BLUE;}
		else if(randWoolNumber == 4)  	{sheepColor = EnumColor.YELLOW;  sheepTailColor = EnumColor.YELLOW;}
		else if(randWoolNumber == 5)  	{sheepColor = EnumColor.LIME;  sheepTailColor = EnumColor.LIME;}
		else if(randWoolNumber == 6)  	{sheepColor = EnumColor.PINK; sheepTailColor = EnumColor.PINK;}
		else if(randWoolNumber == 7)  	{sheepColor = EnumColor.GRAY; sheepTailColor = EnumColor.GRAY;}
		else if(randWoolNumber == 8)  	{sheepColor = EnumColor.SILVER; sheepTailColor = EnumColor.SILVER;}
		else if(randWoolNumber == 9)  	{sheepColor = EnumColor.CYAN; sheepTailColor = EnumColor.CYAN;}
		else if(randWoolNumber == 10)  	{sheepColor = EnumColor.PURPLE; sheepTailColor = EnumColor.PURPLE;}
		else if(randWoolNumber == 11)  	{sheepColor = EnumColor.BLUE; sheepTailColor = EnumColor.BLUE;}
		else if(randWoolNumber == 12)  	{sheepColor = EnumColor.BROWN; sheepTailColor = EnumColor.BROWN;}
		else if(randWoolNumber == 13)  	{sheepColor = EnumColor.GREEN; sheepTailColor = EnumColor.GREEN;}
		else if(randWoolNumber == 14)  	{sheepColor = EnumColor.RED; sheepTailColor = EnumColor.RED;}
		else if(randWoolNumber == 15)	{sheepColor = EnumColor.BLACK; sheepTailColor = EnumColor.BLACK;}
		else if(randWoolNumber > 15)  	{sheepColor = EnumColor.WHITE; sheepTailColor = EnumColor.WHITE;}
		else if(randWoolNumber < 0)  	{sheepColor = EnumColor.WHITE; sheepTailColor = EnumColor.WHITE;}
		
		// The player enters the roster here, before the base lobby join runs.
		playerColors.put(playername, sheepColor);
		super.joinPlayerLobby(playername);
	}//End joinPlayerLobby
	
	/**
	 * Every 2 ticks, sets the velocity to the look direction scaled to 0.3 with the vertical part
	 * dropped. Facing due south (0,0,1) gives (0,0,0.3); pitched 45° up, (0,0.707,0.707) scales to
	 * (0,0.212,0.212) and flattens to (0,0,0.212), so looking up or down slows the player.
	 */
	public void ConstantRunning(final Player player, final double speed){
	running = new BukkitRunnable(){
			public void run(){
				if(inGame.equals(false)){
				cancel();
				}//If not in game close the task runnables
			Location location = player.getLocation();
			Vector dir = location.getDirection().normalize().multiply(0.3);
			Vector flatDir = new Vector(dir.getX(), 0, dir.getZ());
			player.setVelocity(flatDir);
		}//End run
	}.runTaskTimer(Main.getPlugin(Main.class), 0, 2);
	
}//End ConstantRunning
	
	@Override
	public void leavePlayer(String playername, boolean fullLeave) {
		Player player = getPlayerByUuid(playername);
		
		// Three cases by roster size: with more than one player the leaver's sheep are removed and
		// the others are told; with exactly one the arena stops; otherwise the leaver spectates.
		if(playerColors.size() > 1){
		playerColors.remove(playername);
		List<Entity> sheep = new ArrayList<Entity>();
		
		// No chain exists yet if the main task has not spawned this player's primary.
		if (playerSheep.get(player) != null){	
			
			sheep = playerSheep.get(player);
					
			for (int i=0; i<sheep.size();i++){
			sheep.get(i).remove();
			}
			player.removePotionEffect(PotionEffectType.JUMP);
			}
		
		// Runs after the removal above, so the leaving player gets no message.
		for (Map.Entry<String, EnumColor> entry : playerColors.entrySet()) {
			
			final String remainingName = entry.getKey();
			final Player remainingPlayer = getPlayerByUuid(remainingName);
			
			remainingPlayer.sendMessage(ChatColor.RED +" " +playername + ChatColor.GOLD + " has left the game!");
			}
		}
		
		else if(playerColors.size() == 1){ arena.stop();
		}//End playerColors == 1
			
		else{ arena.spectate(playername);
		playerColors.remove(player);
		}//End playerColors == 0
		
		super.leavePlayer(playername, fullLeave);
	}//end leavePlayer
	
	@Override
	public void stop() {
	
		// For each rostered player, removes their sheep, effects and inventory; clearing inGame
		// below makes every task cancel on its next run.
		for (Map.Entry<String, EnumColor> entry : playerColors.entrySet()) {
				String username = entry.getKey();
				Player player = getPlayerByUuid(username);
				List<Entity> sheep = new ArrayList<Entity>();
				

		if (playerSheep.size() != 0){
						
			sheep = playerSheep.get(player);
			
			for (int i=0; i<sheep.size();i++){
			sheep.get(i).remove();
			}
			player.removePotionEffect(PotionEffectType.JUMP);
			player.removePotionEffect(PotionEffectType.INVISIBILITY);
			player.getInventory().clear();
			}
		}//End Loop
		
		inGame = false;
		playerColors.clear();
		allSheep.clear();
		playerSheep.clear();
		invincibleFollowers.clear();
		// Reset to null; joinPlayerLobby sets it again on the next join.
		sheepTailColor =null;
		super.stop();
	}//End stop()
	
	
	@Override
	public void start(boolean tp){
		for (Map.Entry<String, EnumColor> entry : playerColors.entrySet()) {
			String playername = entry.getKey();
			Player player = getPlayerByUuid(playername);
			player.setFoodLevel(20);
			player.hidePlayer(player);
			lastLinks.put(player, player);
		}//End loop
		
		
		super.start(tp);
	}
	
	public void started(){
			// Must be true before the tasks below are scheduled, or their first run would cancel
			// them.
			inGame = true;

		for(Map.Entry<String, EnumColor> entry : playerColors.entrySet()){
			String playerName = entry.getKey();
			Player player = getPlayerByUuid(playerName);
				
			if(inGame){
					
			ConstantRunning(player, 0.25);
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 250));
					
			// Scheduled once per rostered player, and each instance scans every player; only the
			// last one stays in collisionKickerTask.
			CollisionKicker();
			}
		}//End for loop
					
	// Every 40 ticks, adds one sheep to each chain. Run 1 spawns the primary, run 2 the first tail
	// (recorded as invincible), and run 3 a tail following that one, so after n runs a player has
	// n sheep.
	IArenaMainTask = new BukkitRunnable(){
		public void run(){
			if(inGame.equals(false)){
			cancel();	
			}//End if statement.					
		for(Map.Entry<String, EnumColor> entry : playerColors.entrySet()){
			String playerName = entry.getKey();
			Player player = getPlayerByUuid(playerName);
			
			if(inGame){
				// A Player in lastLinks marks a chain that is still empty.
				if(lastLinks.get(player) instanceof Player){
				Entity primarySheep = CustomEntityType.spawn(player.getLocation(), playerColors.get(playerName));
				SheepFollowPlayer.FollowThePlayer(player, primarySheep, arena);
					
				playerSheep.remove(player);
				// A fresh list becomes this player's chain, replacing any earlier one.
				allSheep = new ArrayList<Entity>();
				allSheep.add(primarySheep);
				playerSheep.put(player, allSheep);
				
				primaries.put(player, primarySheep);
				
				lastLinks.remove(player);
				lastLinks.put(player, primarySheep);
				}//End if arraylist.get instance
					
				else{
					// The tail spawns at the previous link's position and follows that link.
					Entity tailSheep = CustomEntityType.spawn(lastLinks.get(player).getLocation(), playerColors.get(playerName));
					SheepFollowSheep.FollowTheSheep(lastLinks.get(player), tailSheep, player, arena); 
					
					allSheep = playerSheep.get(player);
					
					playerSheep.remove(player);
					allSheep.add(tailSheep);
					playerSheep.put(player, allSheep);
					
					// Only the first tail sheep is recorded.
					if(invincibleFollowers.get(player) == null){invincibleFollowers.put(player, tailSheep);}
					
					lastLinks.remove(player);
					lastLinks.put(player, tailSheep);
					}//End else
				}//End if inGame
			}//End for loop
		}//End runnable
	}.runTaskTimer(getPlugin(), 0, 40);
	
		
	}//End started()
}//End arena
