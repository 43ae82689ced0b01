// Stand-in for Minecraft.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public final class_1792 item;
	public int count;
	private final Map<class_9334<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
		this.count = item == null ? 0 : 1;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public class_1799 method_7971(int n) {
		class_1799 split = new class_1799(item);
		split.count = Math.min(n, count);
		split.components.putAll(components);
		count -= split.count;
		return split;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9334<? extends T> type, T fallback) {
		return components.containsKey(type) ? (T) components.get(type) : fallback;
	}

	public <T> void method_57379(class_9334<T> type, T value) {
		components.put(type, value);
	}

	@Override
	public String toString() {
		return method_7960() ? "empty" : count + " " + item + " " + method_58695(class_9334.field_49628, class_9279.field_49302).nbt();
	}
}
