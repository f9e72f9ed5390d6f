// Stand-in: Minecraft 1.21.11 LootContextParams; a parameter's class is its key.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.level.block.state.BlockState;

public final class LootContextParams {
	public static final Class<BlockState> BLOCK_STATE = BlockState.class;
}
