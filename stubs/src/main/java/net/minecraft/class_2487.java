// Stand-in: Minecraft 1.21.1 NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
	private final Map<String, Object> entries = new HashMap<>();

	public void method_10582(String key, String value) {
		entries.put(key, value);
	}

	public void method_10569(String key, int value) {
		entries.put(key, value);
	}

	public void method_10566(String key, class_2499 value) {
		entries.put(key, value);
	}

	public class_2499 method_10554(String key, int type) {
		return type == 10 && entries.get(key) instanceof class_2499 list ? list : new class_2499();
	}

	public String method_10558(String key) {
		return (String) entries.get(key);
	}

	public int method_10550(String key) {
		// A missing key throws on unboxing, where Minecraft's getInt returns 0.
		return (int) entries.get(key);
	}
}
