// Stand-in: Minecraft 1.21.11 BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	public abstract static class BlockStateBase {
		private final Block block;

		protected BlockStateBase(Block block) {
			this.block = block;
		}

		public Block getBlock() {
			return block;
		}

		/**
		 * Asks the block here; Minecraft's state reads a flag it set from the block's properties.
		 */
		public boolean requiresCorrectToolForDrops() {
			return block.requiresCorrectToolForDrops();
		}
	}
}
