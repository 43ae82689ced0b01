// Stand-in for Minecraft.
package net.minecraft;

public enum class_1740 {
	field_21977
}
