// Stand-in for Minecraft.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static class_2338 method_49638(class_243 position) {
		return new class_2338((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
	}

	public class_2338 method_10074() {
		return new class_2338(method_10263, method_10264 - 1, method_10260);
	}

	public class_2338 method_10084() {
		return new class_2338(method_10263, method_10264 + 1, method_10260);
	}
}
