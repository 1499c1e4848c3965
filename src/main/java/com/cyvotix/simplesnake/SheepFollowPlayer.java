/*
 * Makes a sheep trail a player. A task every 2 ticks steers the sheep's navigation toward the
 * player, turns it to the player's look direction and sets its movement speed from the player's
 * clamped velocity. The task ends once the sheep is gone, the player is offline or the arena's
 * inGame flag is false.
 */
package com.cyvotix.simplesnake;

import net.minecraft.server.v1_8_R3.AttributeInstance;
import net.minecraft.server.v1_8_R3.EntityInsentient;
import net.minecraft.server.v1_8_R3.GenericAttributes;
import net.minecraft.server.v1_8_R3.PathEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class SheepFollowPlayer extends JavaPlugin{

	public static void FollowThePlayer(final Player target, final Entity pet, final IArena arena){
	    new BukkitRunnable(){
	        @Override
	        public void run(){
	            // cancel() only stops later runs; this run still carries on through the steps
	            // below.
	            if(!pet.isValid() || !target.isOnline() || arena.inGame.equals(false)){
	                cancel();
	            }
	            
	        // The player's speed, clamped to 0.2-0.4.
	        double speed = target.getVelocity().length();
	        // For example, the 0.3 that ConstantRunning applies stays 0.3, while a player standing
	        // still at 0 gives the floor of 0.2.
	        if (speed > 0.4){
	        	speed = 0.4;
	        }	        
	        else if(speed < 0.2){
	            speed = 0.2;
	        }
	          
	        net.minecraft.server.v1_8_R3.Entity petHandle = ((CraftEntity)pet).getHandle();
	        ((EntityInsentient) petHandle).getNavigation().a(2.0f);
	        Location targetLocation = target.getLocation();
	        PathEntity path = ((EntityInsentient) petHandle).getNavigation().a(targetLocation.getX(), targetLocation.getY(), targetLocation.getZ());
	        if (path != null)
	        {
	            ((EntityInsentient) petHandle).getNavigation().a(path, 1.0D);
	            ((EntityInsentient) petHandle).getNavigation().a(2D);
	        }
	           // Teleports the sheep onto its own spot with the player's facing, so it looks where
	           // the player looks.
	           pet.teleport(pet.getLocation().setDirection(target.getLocation().getDirection()));
	       
	        // Reapplied on every run, so the sheep's speed follows the player's current velocity.
	        AttributeInstance attributes = ((EntityInsentient) ((CraftEntity) pet).getHandle()).getAttributeInstance(GenericAttributes.MOVEMENT_SPEED);
	                attributes.setValue(speed);
	        }   
	    
	    }.runTaskTimer(getPlugin(Main.class), 0, 2);
	    
	}
}
