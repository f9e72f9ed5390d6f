// Stand-in: Minecraft 1.21.1 ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_26 states;

	public class_3218(class_2960 key, long seed, class_26 states) {
		super(key, seed);
		this.states = states;
	}

	/**
	 * Returns the manager given to the constructor; Minecraft's gets it from the chunk manager.
	 */
	public class_26 method_17983() {
		return states;
	}
}
