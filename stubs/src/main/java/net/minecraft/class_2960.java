// Stand-in: Minecraft 1.21.1 Identifier.
package net.minecraft;

public record class_2960(String id) {
	public static class_2960 method_60654(String id) {
		// There is no character check, unlike Minecraft, which throws on an invalid id.
		return new class_2960(id.contains(":") ? id : "minecraft:" + id);
	}

	public String method_12832() {
		return id.substring(id.indexOf(':') + 1);
	}

	@Override
	public String toString() {
		return id;
	}
}
