// Stand-in for Minecraft.
package net.minecraft;

public class class_1657 extends class_1309 {
	public String actionBar;

	public class_1657(class_1937 world, String name, class_243 position) {
		super(world, name, position);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		actionBar = message.string().replaceAll("§.", "");
		System.out.println("  " + (overlay ? "action bar: " : "chat: ") + actionBar);
	}
}
