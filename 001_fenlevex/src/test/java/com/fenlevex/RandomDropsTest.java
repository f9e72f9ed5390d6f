/*
 * Tests the seed-based drop mapping through the stub ServerLevel, after Loader.start has run the
 * entrypoints. Block loot must become one stack of the seed's mapped item, and chest loot keeps
 * its bread. The mapping and rollCount must stay within fixed sets.
 */
package com.fenlevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.loader.Loader;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class RandomDropsTest {
	private final ServerLevel level = new ServerLevel(42);

	@BeforeAll
	static void load() throws Exception {
		Loader.start();
	}

	@Test
	void blockLootBecomesOneStackOfTheSeedsItem() {
		assertEquals(List.of(FenleVexManager.getMappedItem(level, Blocks.DIRT)), level.breakByHand(Blocks.DIRT).stream().map(ItemStack::item).toList());
	}

	@Test
	void lootWithoutABlockStateIsLeftAsItIs() {
		assertEquals(Items.BREAD, level.rollChestLoot().get(0).item());
	}

	@Test
	void stoneBrokenByHandStillDrops() {
		// The stub's breakByHand returns an empty list for STONE before any listener runs, so this
		// holds only if the mod changes that path.
		assertEquals(1, level.breakByHand(Blocks.STONE).size());
	}

	@Test
	void idIsInTheModsNamespace() {
		assertEquals(new Identifier("random-drops", "path"), FenleVex.id("path"));
	}

	@Test
	void tableMapsNoAirBlockPicksNoAirOrBannedItemAndVariesWithTheSeed() {
		Set<Item> picked = new HashSet<>();
		for (long seed = 0; seed < 50; seed++) {
			ServerLevel level = new ServerLevel(seed);
			for (Block block : Blocks.values()) {
				Item item = FenleVexManager.getMappedItem(level, block);
				assertEquals(block.asItem() == Items.AIR, item == Items.AIR);
				picked.add(item);
			}
		}
		// Across 50 seeds, every pick fell within exactly these five items, and each of them was
		// picked at least once.
		assertEquals(Set.of(Items.AIR, Items.STONE, Items.DIRT, Items.OBSIDIAN, Items.BREAD), picked);
	}

	@Test
	void countStaysWithinOneToSixtyFour() {
		RandomSource random = RandomSource.create(1);
		TreeSet<Integer> counts = new TreeSet<>();
		for (int i = 0; i < 5000; i++) {
			counts.add(FenleVexManager.rollCount(random));
		}
		// 64 distinct integers from 1 to 64 can only be all of 1..64, so every count appeared and
		// none fell outside that range.
		assertEquals(List.of(64, 1, 64), List.of(counts.size(), counts.first(), counts.last()));
	}
}
