// Stand-in for Minecraft.
package net.minecraft;

public record class_9334<T>(String name) {
	public static final class_9334<class_9279> field_49628 = new class_9334<>("custom_data");
}
