// Stand-in for Minecraft.
package net.minecraft;

public record class_243(double x, double y, double z) {
	/**
	 * A zero vector gives NaN here, while Minecraft returns the zero vector.
	 */
	public class_243 method_1029() {
		return method_1021(1 / Math.sqrt(x * x + y * y + z * z));
	}

	public class_243 method_1019(class_243 other) {
		return new class_243(x + other.x, y + other.y, z + other.z);
	}

	public class_243 method_1021(double factor) {
		return new class_243(x * factor, y * factor, z * factor);
	}

	@Override
	public String toString() {
		return String.format("(%.2f, %.2f, %.2f)", x, y, z);
	}
}
