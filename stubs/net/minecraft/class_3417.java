// Stand-in for Minecraft.
package net.minecraft;

public enum class_3417 {
	field_15136, field_14865, field_15152, field_14792, field_14802, field_14879
}
