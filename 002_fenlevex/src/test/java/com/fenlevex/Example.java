/*
 * Prints what a player's break drops for each block id after the seed. It does this in the
 * overworld and nether of one stub server, then in an overworld loaded again, and last in that
 * overworld after it is unloaded.
 */
package com.fenlevex;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/** A player breaks the blocks args[1..] in the worlds of seed args[0]. */
public final class Example {
	public static void main(String[] args) throws Exception {
		Loader.start();
		MinecraftServer server = new MinecraftServer(Long.parseLong(args[0]));
		class_3218 overworld = server.loadWorld(class_1937.field_25179);
		class_3218 nether = server.loadWorld(class_1937.field_25180);
		breakEach(args, "overworld", overworld);
		breakEach(args, "nether", nether);
		server.unloadWorld(nether);
		server.unloadWorld(overworld);
		// A reload gives a new world object that shares the server's kept state manager for this
		// key.
		overworld = server.loadWorld(class_1937.field_25179);
		breakEach(args, "overworld loaded again", overworld);
		server.unloadWorld(overworld);
		breakEach(args, "overworld unloaded", overworld);
	}

	private static void breakEach(String[] args, String where, class_1937 world) {
		for (int i = 1; i < args.length; i++) {
			System.out.println(where + ": " + args[i] + " drops " + world.playerBreaks(args[i]));
		}
	}
}
