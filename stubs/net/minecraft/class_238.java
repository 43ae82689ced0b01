// Stand-in for Minecraft.
package net.minecraft;

public record class_238(class_243 center, double dx, double dy, double dz) {
	public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
		return new class_238(center, dx, dy, dz);
	}

	/**
	 * Both faces count as inside here; Minecraft leaves out the max faces.
	 */
	public boolean contains(class_243 p) {
		return Math.abs(p.x() - center.x()) <= dx / 2 && Math.abs(p.y() - center.y()) <= dy / 2 && Math.abs(p.z() - center.z()) <= dz / 2;
	}
}
