// Stand-in for Minecraft.
package net.minecraft;

public class class_1792 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	/**
	 * Always false here; Minecraft's default glints for an enchanted stack.
	 */
	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.PASS;
	}

	@Override
	public String toString() {
		return settings.key.id().path();
	}

	public static class class_1793 {
		public class_5321<class_1792> key;
		public class_1740 armorMaterial;
		public class_8051 equipmentType;
		public int maxCount = 64;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_66332(class_1740 armorMaterial, class_8051 equipmentType) {
			this.armorMaterial = armorMaterial;
			this.equipmentType = equipmentType;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
