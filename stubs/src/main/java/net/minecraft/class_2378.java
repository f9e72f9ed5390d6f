// Stand-in: Minecraft 1.21.1 Registry, defaulting to its first entry (air).
package net.minecraft;

import java.util.*;

public class class_2378<T> implements Iterable<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	void register(String id, T entry) {
		entries.put(class_2960.method_60654(id), entry);
	}

	public class_2960 method_10221(T entry) {
		// An entry not in the registry gives null, where Minecraft's defaulted registries give the
		// default id.
		return entries.keySet().stream().filter(id -> entries.get(id) == entry).findFirst().orElse(null);
	}

	public T method_10223(class_2960 id) {
		return entries.getOrDefault(id, iterator().next());
	}

	@Override
	public Iterator<T> iterator() {
		return entries.values().iterator();
	}
}
