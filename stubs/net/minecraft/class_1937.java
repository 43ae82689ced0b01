// Stand-in for Minecraft.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<class_2338> solidBlocks = new HashSet<>();
	public final List<Effect> effects = new ArrayList<>();

	public class_1937(boolean client) {
		field_9236 = client;
	}

	/**
	 * Tests each entity's position point against the box, while Minecraft tests the entity's
	 * bounding box.
	 */
	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return entities.stream().filter(e -> e != except && box.contains(e.position)).toList();
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		effect("sound", sound, x, y, z);
	}

	public void method_60511(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		effect("sound", sound, x, y, z);
	}

	void effect(String kind, Object what, double x, double y, double z) {
		Effect effect = new Effect(what, new class_243(x, y, z));
		effects.add(effect);
		System.out.println("  " + kind + " " + what + " at " + effect.position());
	}

	public DamageSources method_48963() {
		return new DamageSources("generic");
	}

	public BlockState method_8320(class_2338 pos) {
		return new BlockState(solidBlocks.contains(pos));
	}

	public record Effect(Object what, class_243 position) {
	}

	public record DamageSources(String method_48831) {
	}

	public record BlockState(boolean method_26225) {
	}
}
