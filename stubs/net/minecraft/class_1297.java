// Stand-in for Minecraft.
package net.minecraft;

import java.util.Set;

public class class_1297 {
	public final String name;
	public class_243 position;
	public class_243 velocity = new class_243(0, 0, 0);
	public float yaw;
	public float pitch;
	public boolean sneaking;
	public boolean field_6007;

	public class_1297(class_1937 world, String name, class_243 position) {
		this.name = name;
		this.position = position;
		world.entities.add(this);
	}

	public class_243 method_19538() {
		return position;
	}

	public double method_23317() {
		return position.x();
	}

	public double method_23318() {
		return position.y();
	}

	public double method_23321() {
		return position.z();
	}

	public float method_5739(class_1297 other) {
		class_243 d = position.method_1019(other.position.method_1021(-1));
		return (float) Math.sqrt(d.x() * d.x() + d.y() * d.y() + d.z() * d.z());
	}

	public void method_5768(class_3218 world) {
		world.entities.remove(this);
		System.out.println("  " + name + " is killed");
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	// Yaw 0 looks along +z, pitch 90 straight down; both in degrees.
	public class_243 method_5720() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	/**
	 * The eye here always sits 1.6 above the feet; Minecraft uses each entity's own eye height.
	 */
	public class_243 method_33571() {
		return position.method_1019(new class_243(0, 1.6, 0));
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	/**
	 * Only the position changes here: rotation and flags are ignored, while Minecraft's teleport
	 * also applies yaw and pitch.
	 */
	public void method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		position = new class_243(x, y, z);
	}

	public boolean method_5715() {
		return sneaking;
	}

	@Override
	public String toString() {
		return name + " at " + position + ", velocity " + velocity;
	}
}
