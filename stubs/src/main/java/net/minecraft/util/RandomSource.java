// Stand-in: Minecraft 1.21.11 RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * Extends java.util.Random; in Minecraft, RandomSource is an interface.
 */
public final class RandomSource extends Random {
	private RandomSource(long seed) {
		super(seed);
	}

	public static RandomSource create(long seed) {
		return new RandomSource(seed);
	}
}
