// Stand-in: Minecraft 1.21.1 Registries.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();

	static {
		// Only these ids exist, far fewer than in Minecraft's registries.
		for (String id : "air stone dirt bedrock water fire nether_portal kelp_plant farmland".split(" ")) {
			field_41175.register(id, new class_2248());
		}
		for (String id : "air stone dirt bedrock apple bread".split(" ")) {
			field_41178.register(id, new class_1792());
		}
	}
}
