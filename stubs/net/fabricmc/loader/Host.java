// Stand-in for the host: Fabric Loader in Minecraft.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Host {
	// Calls each main, then each client entrypoint in fabric.mod.json.
	public static List<Object> start() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		List<Object> started = new ArrayList<>();
		for (String side : List.of("main", "client")) {
			for (JsonElement name : entrypoints.getAsJsonArray(side)) {
				Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
				if (side.equals("main")) {
					((ModInitializer) entrypoint).onInitialize();
				} else {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
				started.add(entrypoint);
			}
		}
		return started;
	}

	public static List<class_1799> tab(class_5321<?> key) {
		return ItemGroupEvents.modifyEntriesEvent(key).build();
	}

	public static void main(String[] args) throws Exception {
		start();
		for (class_5321<?> key : List.of(class_7706.field_41060, class_7706.field_40202)) {
			System.out.println("tab " + key.id().path() + ": " + tab(key));
		}
		class_3218 world = new class_3218();
		for (int z = -60; z <= 60; z++) {
			world.solidBlocks.add(new class_2338(0, 63, z));
		}
		class_1657 player = new class_1657(world, "player", new class_243(0, 64, 0));
		new class_1657(world, "other player", new class_243(5, 64, 5));
		new class_1309(world, "near mob", new class_243(3, 64, 0));
		new class_1309(world, "mob", new class_243(-5, 64, 6));
		new class_1309(world, "far mob", new class_243(40, 64, 0));
		for (String action : args) {
			System.out.println("> " + action);
			switch (action) {
				case "tab" -> player.method_5673(class_1304.MAINHAND, tab(class_7706.field_41060).get(0));
				case "give" -> player.method_5673(class_1304.MAINHAND, tab(class_7706.field_41060).get(0).item.method_7854());
				case "use", "sneak" -> {
					player.sneaking = action.equals("sneak");
					class_1799 held = player.method_5998(class_1268.MAIN_HAND);
					if (!held.method_7960()) {
						held.item.method_7836(world, player, class_1268.MAIN_HAND);
					}
				}
			}
			System.out.println("  hand: " + player.method_5998(class_1268.MAIN_HAND) + "; chest: " + player.method_6118(class_1304.field_6174));
		}
		System.out.println("world:");
		world.entities.forEach(entity -> System.out.println("  " + entity));
	}
}
