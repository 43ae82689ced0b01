// Stand-in for Minecraft.
package net.minecraft;

public enum class_1304 {
	MAINHAND, field_6174
}
