/*
 * Implements the gauntlet, an item whose six gems are stored as boolean flags in an NBT compound
 * on the stack, together with a selected-gem index. Using it with an empty chest slot moves one
 * item into that slot, sneaking cycles the index, and otherwise the selected gem's effect runs on
 * the server if its flag is set. Every change goes through getOrCreateNbt and updateNbt: the
 * compound is read, edited, then written back as a new component. installGem and installAllGems
 * use the same pattern to set flags from outside.
 */
package zalbevio.item;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8051;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class InfinityGauntletItem extends class_1792 {

	/**
	 * Flag keys; their order in gemKeys inside activateSelectedGem maps indices 0-5 to Orange
	 * through Blue, matching both the switch and gemNames.
	 */
	private static final String ORANGE_GEM_KEY = "OrangeGem";
	private static final String YELLOW_GEM_KEY = "YellowGem";
	private static final String RED_GEM_KEY = "RedGem";
	private static final String PURPLE_GEM_KEY = "PurpleGem";
	private static final String GREEN_GEM_KEY = "GreenGem";
	private static final String BLUE_GEM_KEY = "BlueGem";
	/**
	 * Holds the selected index 0-5; a missing entry reads as 0 (Orange).
	 */
	private static final String SELECTED_GEM_KEY = "SelectedGem";

	public InfinityGauntletItem(class_1792.class_1793 settings) {
		super(settings
				.method_66332(class_1740.field_21977, class_8051.field_48838)
				.method_7889(1)
		);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	/**
	 * Builds a new stack from this item alone, without the installAllGems step the item-group
	 * entries apply.
	 */
	@Override
	public class_1799 method_7854() {
		return new class_1799(this);
	}

	/**
	 * Three outcomes are checked in order: equip when the chest slot is empty, cycle when
	 * sneaking, otherwise activate. The first two branches run on both sides, and all three return
	 * the same result.
	 */
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 heldStack = user.method_5998(hand);
		class_1799 chestStack = user.method_6118(class_1304.field_6174);

		// With an empty chest slot the gauntlet is equipped instead of used
		if (chestStack.method_7960()) {
			// Because this check comes first, using the gauntlet with an empty chest slot never
			// cycles or activates a gem; one item is split off the held stack into that slot.
			user.method_5673(class_1304.field_6174, heldStack.method_7971(1));
			return class_1269.field_5812;
		}

		if (user.method_5715()) {
			cycleSelectedGem(heldStack, user);
			return class_1269.field_5812;
		}

		activateSelectedGem(world, user, heldStack);
		return class_1269.field_5812;
	}

	private void cycleSelectedGem(class_1799 stack, class_1657 user) {
		class_2487 nbt = getOrCreateNbt(stack);
		// A fresh stack reads 0, so its first cycle selects 1 (Yellow); from 5 the modulo wraps
		// back to 0 (Orange).
		int currentGem = nbt.method_10550(SELECTED_GEM_KEY).orElse(0);
		int nextGem = (currentGem + 1) % 6;

		nbt.method_10569(SELECTED_GEM_KEY, nextGem);
		updateNbt(stack, nbt);

		String[] gemNames = {"Orange (Soul)", "Yellow (Mind)", "Red (Reality)", "Purple (Power)", "Green (Time)", "Blue (Space)"};
		// gemNames follows the same 0-5 order as gemKeys and the switch, so the message names the
		// gem that activation will use.
		user.method_7353(class_2561.method_30163("§6Selected Gem: §e" + gemNames[nextGem]), true);
	}

	private void activateSelectedGem(class_1937 world, class_1657 user, class_1799 stack) {
		// Returns early when world.field_9236 is set; every effect below casts world to class_3218
		// and only runs past this check.
		if (world.field_9236) return;

		class_2487 nbtCompound = getOrCreateNbt(stack);
		int selectedGem = nbtCompound.method_10550(SELECTED_GEM_KEY).orElse(0);

		String[] gemKeys = {ORANGE_GEM_KEY, YELLOW_GEM_KEY, RED_GEM_KEY, PURPLE_GEM_KEY, GREEN_GEM_KEY, BLUE_GEM_KEY};
		// A missing flag reads as false. For example, a stack given only installGem(stack,
		// "BlueGem") activates at index 5 but stops here at index 0.
		if (!nbtCompound.method_10577(gemKeys[selectedGem]).orElse(false)) {
			user.method_7353(class_2561.method_30163("§cThis gem is not installed!"), true);
			return;
		}

		switch (selectedGem) {
			case 0 -> activateOrangeGem(world, user);
			case 1 -> activateYellowGem(world, user);
			case 2 -> activateRedGem(world, user);
			case 3 -> activatePurpleGem(world, user);
			case 4 -> activateGreenGem(world, user);
			case 5 -> activateBlueGem(world, user);
		}
	}

	private void activateOrangeGem(class_1937 world, class_1657 user) {

		List<class_1297> entities = world.method_8335(user,
				class_238.method_30048(user.method_19538(), 20, 20, 20));

		class_1297 target = null;
		double closestDistance = Double.MAX_VALUE;

		// closestDistance starts at Double.MAX_VALUE, so any candidate replaces it. The strict <
		// keeps the first-seen entity when distances tie. Players are skipped, so only non-player
		// class_1309 entities can be chosen.
		for (class_1297 entity : entities) {
			if (entity instanceof class_1309 && !(entity instanceof class_1657)) {
				double distance = entity.method_5739(user);
				if (distance < closestDistance) {
					closestDistance = distance;
					target = entity;
				}
			}
		}

		if (target != null) {
			target.method_5768((class_3218) world);
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
					class_3417.field_15136, class_3419.field_15248, 1.0F, 0.5F);
			user.method_7353(class_2561.method_30163("§6Soul Stone activated! Target eliminated."), true);
		} else {
			user.method_7353(class_2561.method_30163("§cNo valid targets found."), true);
		}
	}

	private void activateYellowGem(class_1937 world, class_1657 user) {

		List<class_1297> entities = world.method_8335(user,
				class_238.method_30048(user.method_19538(), 15, 15, 15));

		// Each non-player class_1309 in the box takes 10.0F. The count goes into the message, and
		// the sound plays even when it is zero.
		int damaged = 0;
		for (class_1297 entity : entities) {
			if (entity instanceof class_1309 livingEntity && !(entity instanceof class_1657)) {
				livingEntity.method_64397((class_3218) world, world.method_48963().method_48831(), 10.0F);
				damaged++;
			}
		}

		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
				class_3417.field_14865, class_3419.field_15248, 0.8F, 1.2F);
		user.method_7353(class_2561.method_30163("§6Mind Stone activated! Damaged " + damaged + " entities."), true);
	}

	private void activateRedGem(class_1937 world, class_1657 user) {

		class_3218 serverWorld = (class_3218) world;
		Random random = new Random();

		// Each of the 5 points is offset by (r - 0.5) * 20 on x and z, which spans -10 to 10, and
		// by half that on y; for example, r = 0.75 gives +5 on x.
		for (int i = 0; i < 5; i++) {
			double x = user.method_23317() + (random.nextDouble() - 0.5) * 20;
			double y = user.method_23318() + (random.nextDouble() - 0.5) * 10;
			double z = user.method_23321() + (random.nextDouble() - 0.5) * 20;

			// Spawns one particle at each point with zero spread and speed.
			serverWorld.method_65096(class_2398.field_11221,
					x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);

			world.method_60511(null, x, y, z,
					class_3417.field_15152, class_3419.field_15248, 0.5F, 1.0F);
		}

		user.method_7353(class_2561.method_30163("§6Reality Stone activated! Illusions created."), true);
	}

	private void activatePurpleGem(class_1937 world, class_1657 user) {

		List<class_1297> entities = world.method_8335(user,
				class_238.method_30048(user.method_19538(), 30, 30, 30));

		int killed = 0;
		for (class_1297 entity : entities) {
			// Unlike the other area effects, this one selects only class_1657 instances other than
			// the user, within a box sized 30.
			if (entity instanceof class_1657 player && player != user) {
				player.method_5768((class_3218) world);
				killed++;
			}
		}

		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
				class_3417.field_14792, class_3419.field_15248, 1.0F, 0.3F);
		user.method_7353(class_2561.method_30163("§6Power Stone activated! Eliminated " + killed + " players."), true);
	}

	private void activateGreenGem(class_1937 world, class_1657 user) {

		List<class_1297> entities = world.method_8335(user,
				class_238.method_30048(user.method_19538(), 25, 25, 25));

		int affected = 0;
		for (class_1297 entity : entities) {
			// Only class_1309 is checked, so players in the box are included too. Velocity is
			// zeroed and field_6007 is set on each one.
			if (entity instanceof class_1309) {
				entity.method_18800(0, 0, 0);
				entity.field_6007 = true;
				affected++;
			}
		}

		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
				class_3417.field_14802, class_3419.field_15248, 1.0F, 0.1F);
		user.method_7353(class_2561.method_30163("§6Time Stone activated! Froze " + affected + " entities."), true);
	}

	private void activateBlueGem(class_1937 world, class_1657 user) {

		// The aim point lies 50 units along the normalized look vector from the position returned
		// by method_33571.
		class_243 lookDirection = user.method_5720().method_1029();
		class_243 startPos = user.method_33571();
		class_243 endPos = startPos.method_1019(lookDirection.method_1021(50));

		class_2338 targetPos = class_2338.method_49638(endPos);

		// Rise out of ground first.
		while (world.method_8320(targetPos).method_26225()) {
			targetPos = targetPos.method_10084();
		}
		// Drop down from the aimed point until a block is found, then stand on top of it
		while (targetPos.method_10264() > 0 && !world.method_8320(targetPos).method_26225()) {
			targetPos = targetPos.method_10074();
		}
		targetPos = targetPos.method_10084();

		// Adding 0.5 to x and z centres the user on the block; the current yaw and pitch are
		// passed back unchanged.
		user.method_48105((class_3218) world, targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5,
				Set.of(), user.method_36454(), user.method_36455(), false);

		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
				class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
		user.method_7353(class_2561.method_30163("§6Space Stone activated! Teleported."), true);
	}

	private class_2487 getOrCreateNbt(class_1799 stack) {

		// A stack without the component falls back to class_9279.field_49302, so callers always
		// receive a compound; edits reach the stack only through updateNbt.
		class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
		return nbtComponent.method_57461();
	}

	private void updateNbt(class_1799 stack, class_2487 nbt) {
		// Wraps the edited compound in a new component and sets it on the stack, replacing the
		// previous one.
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	/**
	 * gemType changes activation only when it equals one of the key strings, such as "BlueGem";
	 * any other string is stored but never read by this class.
	 */
	public void installGem(class_1799 stack, String gemType) {
		class_2487 nbt = getOrCreateNbt(stack);
		nbt.method_10556(gemType, true);
		updateNbt(stack, nbt);
	}

	/**
	 * Sets all six flags in one read-edit-write pass and leaves the selected index as it was.
	 */
	public void installAllGems(class_1799 stack) {
		class_2487 nbt = getOrCreateNbt(stack);
		nbt.method_10556(ORANGE_GEM_KEY, true);
		nbt.method_10556(YELLOW_GEM_KEY, true);
		nbt.method_10556(RED_GEM_KEY, true);
		nbt.method_10556(PURPLE_GEM_KEY, true);
		nbt.method_10556(GREEN_GEM_KEY, true);
		nbt.method_10556(BLUE_GEM_KEY, true);
		updateNbt(stack, nbt);
	}
}
