// Stand-in: Minecraft 1.21.11 ServerLevel, with the game's part for loot.
package net.minecraft.server.level;

import java.util.*;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

public record ServerLevel(long getSeed, RandomSource random) {
	public ServerLevel(long seed) {
		this(seed, RandomSource.create(seed));
	}

	/** Its own item, if it needs no tool to drop. */
	public List<ItemStack> breakByHand(Block block) {
		BlockState state = block.defaultBlockState();
		if (state.requiresCorrectToolForDrops()) {
			return List.of();
		}
		return roll("blocks/" + block, state, new ItemStack(block.asItem(), 1));
	}

	public List<ItemStack> rollChestLoot() {
		return roll("chests/simple_dungeon", null, new ItemStack(Items.BREAD, 1 + random.nextInt(4)));
	}

	/**
	 * One fixed stack goes to the listeners, where Minecraft rolls the table's pools.
	 */
	private List<ItemStack> roll(String table, BlockState state, ItemStack loot) {
		List<ItemStack> drops = new ArrayList<>(List.of(loot));
		LootTableEvents.MODIFY_DROPS.invoker().modifyLootTableDrops(table, new LootContext(this, random, state), drops);
		return drops;
	}
}
