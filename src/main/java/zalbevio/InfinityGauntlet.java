/*
 * Registers the gauntlet item under the mod's id and, on initialization, adds a gauntlet stack
 * with every gem installed to two item-group entry lists. The key and item are static fields, so
 * registration happens when the class loads, before onInitialize runs. Each listener builds its
 * own stack and calls installAllGems on it, so every listed stack carries all six gem flags.
 */
package zalbevio;

import zalbevio.item.InfinityGauntletItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfinityGauntlet implements ModInitializer {
	public static final String MOD_ID = "infinity-gauntlet-ni7cedyd";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_5321<class_1792> INFINITY_GAUNTLET_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "infinity_gauntlet")
	);

	/**
	 * The key built above is passed both to the registry call and to the item's settings, so both
	 * refer to the id "infinity_gauntlet".
	 */
	public static final class_1792 INFINITY_GAUNTLET_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			INFINITY_GAUNTLET_ITEM_KEY,
			new InfinityGauntletItem(new class_1792.class_1793().method_63686(INFINITY_GAUNTLET_ITEM_KEY))
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Infinity Gauntlet Mod!");

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			// The cast holds because the registered object is constructed as an
			// InfinityGauntletItem; installAllGems writes only into this new stack.
			class_1799 gauntletStack = new class_1799(INFINITY_GAUNTLET_ITEM);

			((InfinityGauntletItem) INFINITY_GAUNTLET_ITEM).installAllGems(gauntletStack);
			entries.method_45420(gauntletStack);
		});

		// The second group gets its own separately built stack, so the two entries share no stack
		// object.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			class_1799 gauntletStack = new class_1799(INFINITY_GAUNTLET_ITEM);
			((InfinityGauntletItem) INFINITY_GAUNTLET_ITEM).installAllGems(gauntletStack);
			entries.method_45420(gauntletStack);
		});
	}
}
