package com.fenlevex;

import net.fabricmc.loader.Loader;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

/** Breaks the blocks args[1..] by hand in a level of seed args[0], then rolls a chest. */
public final class Example {
	public static void main(String[] args) throws Exception {
		Loader.start();
		ServerLevel level = new ServerLevel(Long.parseLong(args[0]));
		for (int i = 1; i < args.length; i++) {
			System.out.println(args[i] + " broken by hand drops " + level.breakByHand(Blocks.valueOf(args[i].toUpperCase())));
		}
		System.out.println("chest roll: " + level.rollChestLoot());
	}
}
