// Stand-in: Minecraft 1.21.11 BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState extends BlockBehaviour.BlockStateBase {
	/**
	 * Takes only a block; Minecraft's states also carry property values.
	 */
	public BlockState(Block block) {
		super(block);
	}
}
