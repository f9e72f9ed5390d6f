// Stand-in: Minecraft 1.21.1 PersistentStateManager; the server keeps it across loads.
package net.minecraft;

import java.util.*;

public class class_26 {
	private final Map<String, class_2487> saved = new HashMap<>();
	private final Map<String, class_18> loaded = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		return (T) loaded.computeIfAbsent(id, key -> saved.containsKey(id)
				? type.deserializer().apply(saved.get(id), null) : type.constructor().get());
	}

	public void save() {
		loaded.forEach((id, state) -> {
			if (state.dirty) {
				saved.put(id, state.method_75(new class_2487(), null));
			}
		});
		// Loaded states are dropped, so the next lookup builds a new object; Minecraft keeps them
		// cached.
		loaded.clear();
	}
}
