// Stand-in for Minecraft.
package net.minecraft;

public enum class_8051 {
	field_48838
}
