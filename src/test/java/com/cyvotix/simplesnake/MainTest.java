/*
 * Drives the plugin through the snake command on the stub server, which advances only when the
 * test calls tick(), so each check is tied to a tick count. Each test gets a new Server and Main
 * from enable(); players stand 10 apart on x so their sheep are never near each other, and nothing
 * moves except by teleport.
 */
package com.cyvotix.simplesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityInsentient;
import net.minecraft.server.v1_8_R3.EntitySheep;
import net.minecraft.server.v1_8_R3.EnumColor;
import net.minecraft.server.v1_8_R3.GenericAttributes;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	World world = new World();
	Main plugin;

	@Before
	public void enable() {
		// A new Server drops earlier tests' players and tasks; the new Main becomes what getPlugin
		// returns.
		Bukkit.server = new Server();
		plugin = new Main();
		plugin.onEnable();
	}

	Location at(double x) {
		return new Location(world, x, 64, 0).setDirection(new Vector(0.6, -0.8, 0));
	}

	boolean snake(Player player, String... args) {
		return plugin.onCommand(player, new Command("snake"), "snake", args);
	}

	Player join(String name, double x) {
		Player player = new Player(name, at(x));
		assertTrue(snake(player, "join", "arena"));
		return player;
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++) Bukkit.getServer().tick();
	}

	List<Entity> sheep() {
		List<Entity> sheep = new ArrayList<Entity>();
		for (Entity entity : world.getEntities()) if (entity.getType() == EntityType.SHEEP) sheep.add(entity);
		return sheep;
	}

	EntityInsentient handle(Entity sheep) {
		return (EntityInsentient) ((CraftEntity) sheep).getHandle();
	}

	@Test
	public void enablingWritesTheClassesConfigWithItsHeader() throws Exception {
		File config = new File("plugins/Main/classes.yml");
		config.delete();
		// The file was deleted after the onEnable in enable(), so finding it proves this call
		// writes it.
		plugin.onEnable();
		assertEquals(Arrays.asList("# Classes are not suppored in the free version of this plugin."), Files.readAllLines(config.toPath()));
	}

	@Test
	public void joinPutsPlayersOnTheRosterAndNeedsAnArena() {
		Player alice = join("alice", 0);
		join("bob", 10);
		assertEquals(Arrays.asList("alice", "bob"), plugin.arenas.get("arena").getAllPlayers());
		assertFalse(snake(alice, "join"));
	}

	@Test
	public void startFeedsThePlayersAndSetsThemRunning() {
		Player alice = join("alice", 0);
		snake(alice, "start", "arena");
		// One tick runs any task scheduled with no delay, which the stub sets due on the next
		// tick.
		ticks(1);
		assertEquals(20, alice.getFoodLevel());
		assertTrue(alice.hasPotionEffect(PotionEffectType.JUMP));
		assertEquals(0.18, alice.getVelocity().getX(), 1e-9);
		assertEquals(0, alice.getVelocity().getY(), 1e-9);
		assertEquals(0, alice.getVelocity().getZ(), 1e-9);
	}

	@Test
	public void eachSnakeGrowsBySheepEveryFortyTicks() {
		Player alice = join("alice", 0);
		snake(alice, "start", "arena");
		ticks(1);
		Entity primary = sheep().get(0);
		alice.teleport(at(3));
		// Ticks 2 to 40: still one sheep, since the next is due at tick 41.
		ticks(39);
		assertEquals(1, sheep().size());
		ticks(1);
		Entity tail = sheep().get(1);
		primary.teleport(at(2));
		ticks(1);
		// At tick 42 the first sheep paths to alice at x 3 and the tail to the first sheep at x 2;
		// alice's run of length 0.18 gives the tail the 0.2 floor.
		assertEquals(3, handle(primary).getNavigation().path.x, 0);
		assertEquals(2, handle(tail).getNavigation().path.x, 0);
		assertEquals(0.2, handle(tail).getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).getValue(), 1e-9);
		ticks(39);
		// Ticks 43 to 81 bring the third sheep at tick 81.
		assertEquals(3, sheep().size());
	}

	@Test
	public void eachPlayersSheepAreInTheirOwnColour() {
		Player alice = join("alice", 0), bob = join("bob", 10);
		IArena arena = plugin.arenas.get("arena");
		arena.playerColors.put("alice", EnumColor.RED);
		arena.playerColors.put("bob", EnumColor.BLUE);
		snake(alice, "start", "arena");
		// 41 ticks give each snake two sheep, found within a block of their unmoved player.
		ticks(41);
		for (Entity sheep : alice.getNearbyEntities(1, 1, 1)) assertEquals(EnumColor.RED, ((EntitySheep) handle(sheep)).getColor());
		for (Entity sheep : bob.getNearbyEntities(1, 1, 1)) assertEquals(EnumColor.BLUE, ((EntitySheep) handle(sheep)).getColor());
	}

	@Test
	public void touchingAnySheepButYourFirstTwoSendsYouToSpectate() {
		Player alice = join("alice", 0), bob = join("bob", 10), carol = join("carol", 20);
		List<String> spectators = plugin.arenas.get("arena").getSpectators();
		snake(alice, "start", "arena");
		ticks(1);
		alice.teleport(at(10));
		ticks(10);
		assertEquals(Arrays.asList("alice"), spectators);
		ticks(30);
		carol.teleport(at(10));
		ticks(10);
		assertEquals(Arrays.asList("alice", "carol"), spectators);
		// Ticks 52 to 91 include tick 81, when bob's third sheep appears where he stands; it is
		// not one of his first two, so he goes out too.
		ticks(40);
		assertEquals(Arrays.asList("alice", "carol", "bob"), spectators);
	}

	@Test
	public void aLeaverTakesOnlyTheirOwnSheepAndTheRestAreTold() {
		Player alice = join("alice", 0), bob = join("bob", 10);
		snake(alice, "start", "arena");
		ticks(41);
		List<Entity> bobsSheep = bob.getNearbyEntities(1, 1, 1);
		snake(alice, "leave");
		assertFalse(alice.hasPotionEffect(PotionEffectType.JUMP));
		assertEquals(bobsSheep, sheep());
		assertEquals(Arrays.asList("\u00a7c alice\u00a76 has left the game!"), bob.getMessages());
		assertTrue(alice.getMessages().isEmpty());
		ticks(40);
		// Ticks 42 to 81 add only bob's third sheep, so alice's growth stopped when she left.
		assertEquals(3, sheep().size());
	}

	@Test
	public void theLastPlayerLeavingEndsTheRound() {
		Player alice = join("alice", 0), bob = join("bob", 10);
		snake(alice, "start", "arena");
		ticks(41);
		bob.getInventory().add("wool");
		snake(alice, "leave");
		snake(bob, "leave");
		assertTrue(sheep().isEmpty());
		assertFalse(bob.hasPotionEffect(PotionEffectType.JUMP));
		assertTrue(bob.getInventory().isEmpty());
		ticks(40);
		// Every follow and growth task cancelled itself within 40 ticks of the round ending.
		assertTrue(Bukkit.getServer().tasks.isEmpty());
		snake(bob, "join", "arena");
		snake(bob, "start", "arena");
		ticks(51);
		// The same IArena runs the new round, and by tick 51 bob has only his first two sheep.
		assertTrue(plugin.arenas.get("arena").getSpectators().isEmpty());
	}

	@Test
	public void endingOneArenaLeavesAnotherRunning() {
		Player alice = join("alice", 0), bob = new Player("bob", at(10));
		snake(bob, "join", "other");
		snake(bob, "start", "other");
		snake(alice, "start", "arena");
		snake(alice, "leave");
		ticks(41);
		// Only bob's sheep, from ticks 1 and 41, exist; alice left before any tick.
		assertEquals(2, sheep().size());
	}
}
