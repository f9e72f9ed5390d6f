/*
 * Builds and caches, per world seed, a table giving each non-air block a randomly picked item, and
 * rolls drop stack sizes. getMappedItem builds a seed's table lazily on first use from the block
 * and item registries, minus air variants and a banned item set.
 */
package com.fenlevex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class FenleVexManager {
	/**
	 * XORed into the world seed before seeding the picker.
	 */
	private static final long SALT = 0x52616e646f6d44L;
	private static final int MIN_COUNT = 1;
	private static final int MAX_COUNT = 64;

	private static final Set<Item> BANNED_ITEMS = buildBannedItems();
	/**
	 * Shared across all levels and threads; computeIfAbsent builds each seed's table once, and
	 * later calls with that seed reuse it.
	 */
	private static final Map<Long, Map<Block, Item>> MAPPINGS_BY_SEED = new ConcurrentHashMap<>();

	private FenleVexManager() {
	}

	public static Item getMappedItem(ServerLevel level, Block block) {
		Map<Block, Item> mapping = MAPPINGS_BY_SEED.computeIfAbsent(level.getSeed(), FenleVexManager::buildMapping);
		// Blocks absent from the table, including the three air blocks, map to AIR.
		return mapping.getOrDefault(block, Items.AIR);
	}

	public static int rollCount(RandomSource random) {
		// nextInt(64) yields 0 to 63, so counts range from 1 to 64.
		return MIN_COUNT + random.nextInt(MAX_COUNT);
	}

	private static Map<Block, Item> buildMapping(long worldSeed) {
		List<Block> blocks = new ArrayList<>();
		for (Block block : BuiltInRegistries.BLOCK) {
			if (block != Blocks.AIR && block != Blocks.VOID_AIR && block != Blocks.CAVE_AIR) {
				blocks.add(block);
			}
		}

		List<Item> items = new ArrayList<>();
		for (Item item : BuiltInRegistries.ITEM) {
			if (item != Items.AIR && !BANNED_ITEMS.contains(item)) {
				items.add(item);
			}
		}

		Map<Block, Item> mapping = new IdentityHashMap<>();
		// With no eligible items the table stays empty and every block maps to AIR.
		if (items.isEmpty()) {
			return mapping;
		}

		// One seeded Random drives all block->item picks, so the layout is shuffled
		// but the same worldSeed always reproduces the same table.
		RandomSource random = RandomSource.create(worldSeed ^ SALT);
		// Picks depend on registry order and list size, so adding or removing any registered block
		// or item reshuffles the table even for the same seed. Items may repeat: many blocks can
		// share one item.
		for (Block block : blocks) {
			Item picked = items.get(random.nextInt(items.size()));
			mapping.put(block, picked);
		}

		return mapping;
	}

	private static Set<Item> buildBannedItems() {
		Set<Item> banned = new HashSet<>();
		banned.add(Items.BARRIER);
		banned.add(Items.STRUCTURE_VOID);
		banned.add(Items.STRUCTURE_BLOCK);
		banned.add(Items.JIGSAW);
		banned.add(Items.COMMAND_BLOCK);
		banned.add(Items.CHAIN_COMMAND_BLOCK);
		banned.add(Items.REPEATING_COMMAND_BLOCK);
		banned.add(Items.COMMAND_BLOCK_MINECART);
		banned.add(Items.DEBUG_STICK);
		banned.add(Items.KNOWLEDGE_BOOK);
		banned.add(Items.LIGHT);
		banned.add(Items.FILLED_MAP);
		banned.add(Items.WRITTEN_BOOK);
		banned.add(Items.GOAT_HORN);
		return banned;
	}
}
