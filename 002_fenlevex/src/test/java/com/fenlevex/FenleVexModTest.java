/*
 * Tests the mod against the stub 1.21.1 server. The mod's activity follows the overworld's load
 * and unload, and breaks in server worlds drop only the FenleVexState mapped stack. The mapping
 * survives a save and reload, and the listed blocks map to an empty stack while counts stay within
 * 1 to 4.
 */
package com.fenlevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class FenleVexModTest {
	private final MinecraftServer server = new MinecraftServer(42);

	@BeforeAll
	static void load() throws Exception {
		Loader.start();
	}

	/**
	 * An unknown id gives air, because the stub registry falls back to its first entry.
	 */
	private static class_2248 block(String id) {
		return class_7923.field_41175.method_10223(class_2960.method_60654(id));
	}

	@Test
	void theOverworldAloneMakesTheModActiveUntilItUnloads() {
		server.loadWorld(class_1937.field_25180);
		assertFalse(FenleVexMod.isActive());
		class_3218 overworld = server.loadWorld(class_1937.field_25179);
		assertTrue(FenleVexMod.isActive());
		server.unloadWorld(overworld);
		assertFalse(FenleVexMod.isActive());
		// Once the overworld is unloaded, a break gives the block's own single item again.
		assertEquals("[1 minecraft:dirt]", overworld.playerBreaks("dirt").toString());
	}

	@Test
	void breaksInServerWorldsDropOnlyTheMappedItem() {
		class_3218 overworld = server.loadWorld(class_1937.field_25179);
		List<class_1799> mapped = List.of(FenleVexState.getOrCreate(overworld).getDropFor(block("stone")));
		assertEquals(mapped, overworld.playerBreaks("stone"));
		// A nether world of the same server drops the same stack that the overworld's state maps
		// stone to.
		assertEquals(mapped, server.loadWorld(class_1937.field_25180).playerBreaks("stone"));
		assertEquals(List.of(), overworld.playerBreaks("bedrock"));
		overworld.player = new class_1657(true);
		// A player whose method_7337 is true makes the stub break with drop false, so nothing
		// lands, yet the block is still removed.
		assertEquals(List.of(), overworld.playerBreaks("stone"));
		assertTrue(overworld.blocks.isEmpty());
		// A bare class_1937, which the stub treats as a client world, keeps the plain drop.
		assertEquals("[1 minecraft:stone]", new class_1937(class_1937.field_25179, 42).playerBreaks("stone").toString());
		server.unloadWorld(overworld);
	}

	@Test
	void theMappingIsSavedAsNbtAndReadBackToTheSameDrops() {
		class_3218 overworld = server.loadWorld(class_1937.field_25179);
		FenleVexState state = FenleVexState.getOrCreate(overworld);
		server.unloadWorld(overworld);
		overworld = server.loadWorld(class_1937.field_25179);
		FenleVexState read = FenleVexState.getOrCreate(overworld);
		server.unloadWorld(overworld);
		assertNotSame(state, read);
		for (class_2248 block : class_7923.field_41175) {
			assertEquals(state.getDropFor(block), read.getDropFor(block));
		}
	}

	@Test
	void filteredBlocksDropNothingAndCountsStayWithinOneToFour() {
		Set<Integer> counts = new HashSet<>();
		for (long seed = 0; seed < 20; seed++) {
			FenleVexState state = FenleVexState.getOrCreate(new MinecraftServer(seed).loadWorld(class_1937.field_25180));
			for (String id : "air bedrock water fire nether_portal kelp_plant farmland".split(" ")) {
				assertTrue(state.getDropFor(block(id)).method_7960());
			}
			counts.add(state.getDropFor(block("stone")).count());
			counts.add(state.getDropFor(block("dirt")).count());
		}
		assertEquals(Set.of(1, 2, 3, 4), counts);
	}
}
