// Stand-in: Minecraft 1.21.11 Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public interface Block {
	Item asItem();

	boolean requiresCorrectToolForDrops();

	default BlockState defaultBlockState() {
		// Each call returns a new state, where Minecraft returns one shared default state.
		return new BlockState(this);
	}
}
