// Stand-in for Minecraft.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20;
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public class_1309(class_1937 world, String name, class_243 position) {
		super(world, name, position);
	}

	/**
	 * Takes off the full amount, with no armor or hurt cooldown as Minecraft applies.
	 */
	public void method_64397(class_3218 world, String source, float amount) {
		health -= amount;
		if (health <= 0) {
			method_5768(world);
		}
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(class_1304.MAINHAND);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, new class_1799(null));
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	@Override
	public String toString() {
		return super.toString() + ", health " + health;
	}
}
