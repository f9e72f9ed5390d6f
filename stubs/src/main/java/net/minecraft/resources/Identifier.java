// Stand-in: Minecraft 1.21.11 Identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
	/**
	 * There is no validation here, unlike Minecraft.
	 */
	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}
}
