/*
 * Starts the mod once for the whole class, then calls the registered gauntlet item's use method
 * directly against a test world and checks the results: entities, equipment, the stack's custom
 * data, action-bar text and recorded effects. Building an entity adds it to the world's entity
 * list, so the order in which a test creates entities fixes the list order that several assertions
 * compare. armed builds the usual setup: a gauntlet in the chest slot, the creative-tab stack with
 * every gem in the main hand, and a number of sneaking uses that select a gem. A plain use then
 * fires the selected gem, and with an empty chest slot it equips the held stack instead.
 */
package zalbevio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import zalbevio.item.InfinityGauntletItem;

class InfinityGauntletTest {
	/**
	 * Entrypoint instances in the order Host.start made them, all main entrypoints before all
	 * client ones; one test expects the client initializer at index 1.
	 */
	static List<Object> started;
	/**
	 * Receives only what was written to System.err while the entrypoints ran, so the mod's
	 * start-up message can be checked later.
	 */
	static ByteArrayOutputStream log = new ByteArrayOutputStream();
	static InfinityGauntletItem item;
	/**
	 * Not static: JUnit builds a new test instance for each test method by default, so each test
	 * starts from an empty server world.
	 */
	class_1937 world = new class_3218();

	@BeforeAll
	static void start() throws Exception {
		PrintStream err = System.err;
		System.setErr(new PrintStream(log, true));
		started = Host.start();
		// Restoring stderr here keeps the buffer limited to start-up output.
		System.setErr(err);
		// Looks the item up in the item registry under the mod's id; the cast fails if some other
		// item was registered there.
		item = (InfinityGauntletItem) class_7923.field_41178.entries.get(class_2960.method_60655("infinity-gauntlet-ni7cedyd", "infinity_gauntlet"));
	}

	/**
	 * Returns a copy of the custom-data compound, or an empty compound when the stack has none, so
	 * editing the result never changes the stack.
	 */
	static class_2487 data(class_1799 stack) {
		return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
	}

	/**
	 * Calls the registered item on the test world whatever the player holds, and the sneaking flag
	 * stays set for later calls.
	 */
	void use(class_1657 player, boolean sneak) {
		player.sneaking = sneak;
		item.method_7836(world, player, class_1268.MAIN_HAND);
	}

	class_1657 player(double x, double z) {
		return new class_1657(world, "player", new class_243(x, 64, z));
	}

	class_1309 mob(double x, double z) {
		return new class_1309(world, "mob", new class_243(x, 64, z));
	}

	// An equipped player at the origin holding a tab's gauntlet, the gem selected.
	class_1657 armed(int gem) {
		var player = player(0, 0);
		// A filled chest slot makes later plain uses fire a gem instead of equipping.
		player.method_5673(class_1304.field_6174, new class_1799(item));
		player.method_5673(class_1304.MAINHAND, Host.tab(class_7706.field_41060).get(0));
		// Each sneak moves the selection one step from 0, so gem is the selected index, 0 to 5.
		for (int i = 0; i < gem; i++) {
			use(player, true);
		}
		return player;
	}

	@Test
	void modStartRegistersItemAndFillsBothTabs() {
		assertTrue(log.toString().contains("Initializing Infinity Gauntlet Mod!"));
		for (var tab : List.of(class_7706.field_41060, class_7706.field_40202)) {
			List<class_1799> stacks = Host.tab(tab);
			assertEquals(1, stacks.size());
			assertSame(item, stacks.get(0).item);
			// Six true values means every gem is installed on the tab stack.
			assertEquals(6, Collections.frequency(data(stacks.get(0)).values(), true));
		}
	}

	@Test
	void clientStartRegistersNothing() {
		assertTrue(started.get(1) instanceof InfinityGauntletClient);
		// The registry holds only the mod's item, so the client initializer added none.
		assertEquals(1, class_7923.field_41178.entries.size());
	}

	@Test
	void rightClickWithEmptyChestEquipsOnly() {
		var mob = mob(2, 0);
		var player = player(0, 0);
		player.method_5673(class_1304.MAINHAND, Host.tab(class_7706.field_41060).get(0));
		// With the chest slot empty, the plain use moves the held stack to the chest and fires
		// nothing: the mob lives and no effect is recorded.
		use(player, false);
		assertEquals(1, player.method_6118(class_1304.field_6174).count);
		assertTrue(player.method_5998(class_1268.MAIN_HAND).method_7960());
		assertTrue(world.entities.contains(mob) && world.effects.isEmpty());
	}

	@Test
	void sneakCyclesSelectedGemAndWraps() {
		var player = armed(0);
		String[] names = {"Orange (Soul)", "Yellow (Mind)", "Red (Reality)", "Purple (Power)", "Green (Time)", "Blue (Space)"};
		for (int i = 1; i <= 6; i++) {
			use(player, true);
			// i % 6 runs 1 to 5 and then gives 0 on the sixth sneak, so the selection wraps from
			// Blue back to Orange.
			assertEquals(i % 6, data(player.method_5998(class_1268.MAIN_HAND)).method_10550("SelectedGem").orElseThrow());
			assertEquals("Selected Gem: " + names[i % 6], player.actionBar);
		}
	}

	@Test
	void gemNotInstalledIsRefusedAndInstallGemEnablesOnlyThatGem() {
		var mob = mob(2, 0);
		var player = armed(0);
		// A stack made straight from the item has no gems, and then only Yellow (index 1) is
		// installed.
		var stack = item.method_7854();
		player.method_5673(class_1304.MAINHAND, stack);
		item.installGem(stack, "YellowGem");
		// The selection is still 0 (Soul), which is not installed.
		use(player, false);
		assertEquals("This gem is not installed!", player.actionBar);
		assertTrue(world.entities.contains(mob) && world.effects.isEmpty());
		// One sneak selects index 1, Mind, and firing it takes the mob from 20 down to 10 health.
		use(player, true);
		use(player, false);
		assertEquals(10, mob.health);
	}

	@Test
	void noGemFiresOnClientWorld() {
		// A client world, swapped in before any entity exists so that every entity is created
		// inside it.
		world = new class_1937(true);
		var mob = mob(2, 0);
		use(armed(0), false);
		assertTrue(world.entities.contains(mob) && world.effects.isEmpty());
	}

	@Test
	void soulKillsNearestNonPlayerInBox() {
		// Distances from the user at the origin: the other player 1, near 4, farther 6; outside
		// sits at z 10.5.
		class_1309 near = mob(4, 0), farther = mob(-6, 0), outside = mob(0, 10.5);
		class_1657 other = player(1, 0), player = armed(0);
		// The closer player is skipped and near dies. The second use kills farther and the third
		// finds nothing, so the search reaches 6 on x but not 10.5 on z.
		use(player, false);
		assertEquals(List.of(farther, outside, other, player), world.entities);
		use(player, false);
		use(player, false);
		assertEquals("No valid targets found.", player.actionBar);
		assertEquals(List.of(outside, other, player), world.entities);
	}

	@Test
	void mindDamagesEachMobInReachAndCountsThem() {
		// mob is about 9.9 away and gets hit, while outside is 8 away and does not, so reach is
		// checked per axis like a box (x 7 inside, x 8 outside), not by distance.
		class_1309 mob = mob(7, -7), outside = mob(8, 0);
		class_1657 other = player(1, 0), player = armed(1);
		use(player, false);
		// Only mob loses 10 health; the other player keeps 20, so players are not targets.
		assertEquals(List.of(10f, 20f, 20f), List.of(mob.health, outside.health, other.health));
		assertEquals("Mind Stone activated! Damaged 1 entities.", player.actionBar);
	}

	@Test
	void realityMakesFiveExplosionsNearTheUser() {
		use(armed(2), false);
		assertEquals(5, world.effects.stream().filter(effect -> effect.what() == class_2398.field_11221).count());
		// Ten effects in all, five of them the particle above.
		assertEquals(10, world.effects.size());
		for (var effect : world.effects) {
			class_243 p = effect.position();
			// Each effect must lie within 10 of the user on x and z, and within 5 on y.
			assertTrue(Math.abs(p.x()) <= 10 && Math.abs(p.y() - 64) <= 5 && Math.abs(p.z()) <= 10);
		}
	}

	@Test
	void powerKillsOtherPlayersOnly() {
		// Two other players, each 14 away on a different axis.
		player(14, 0);
		player(0, -14);
		var mob = mob(1, 0);
		var player = armed(3);
		use(player, false);
		// Both players are removed, while the mob and the user stay.
		assertEquals(List.of(mob, player), world.entities);
		assertEquals("Power Stone activated! Eliminated 2 players.", player.actionBar);
	}

	@Test
	void timeStopsPlayersAndMobsInBox() {
		class_1297 mob = mob(12, 0), outside = mob(13, 0), other = player(0, -12);
		// Runs before armed creates the user, so only the three targets start with velocity (1, 0,
		// 1).
		world.entities.forEach(entity -> entity.velocity = new class_243(1, 0, 1));
		var player = armed(4);
		use(player, false);
		// x 12 is within reach and x 13 is not.
		assertEquals(List.of(true, true, false), List.of(mob.field_6007, other.field_6007, outside.field_6007));
		assertEquals(List.of(mob.velocity, other.velocity), List.of(new class_243(0, 0, 0), new class_243(0, 0, 0)));
		assertEquals("Time Stone activated! Froze 2 entities.", player.actionBar);
	}

	@Test
	void spaceLandsOnFirstSolidBlockUnderAimPoint() {
		// Two solid blocks in column (0, 50), with air at y 59 between them.
		world.solidBlocks.addAll(List.of(new class_2338(0, 60, 50), new class_2338(0, 58, 50)));
		var player = armed(5);
		// Yaw and pitch are 0, so the user faces +z and aims at column (0, 50). The first solid
		// block going down is y 60 rather than 58, so the user lands centred on top, at (0.5, 61,
		// 50.5).
		use(player, false);
		assertEquals(new class_243(0.5, 61, 50.5), player.position);
		// Aimed inside ground: lands on top.
		world.solidBlocks.addAll(List.of(new class_2338(0, 62, 100), new class_2338(0, 63, 100)));
		// From (0.5, 61, 50.5) the aim moves on to column (0, 100), and the landing rises past the
		// solid blocks at 62 and 63 to y 64.
		use(player, false);
		assertEquals(new class_243(0.5, 64, 100.5), player.position);
	}

	@Test
	void publicCallsAndSettings() {
		var stack = item.method_7854();
		assertTrue(data(stack).isEmpty());
		item.installGem(stack, "RedGem");
		// Only the installed gem's key is written.
		assertEquals("{RedGem=true}", data(stack).toString());
		item.installAllGems(stack);
		assertEquals(6, Collections.frequency(data(stack).values(), true));
		// True for this stack, where the base item gives false.
		assertTrue(item.method_7886(stack));
		var settings = item.settings;
		// A stack limit of 1, along with the armor material and equipment type.
		assertEquals(List.of(class_1740.field_21977, class_8051.field_48838, 1), List.of(settings.armorMaterial, settings.equipmentType, settings.maxCount));
	}
}
