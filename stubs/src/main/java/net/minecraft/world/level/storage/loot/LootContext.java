// Stand-in: Minecraft 1.21.11 LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record LootContext(ServerLevel getLevel, RandomSource getRandom, BlockState blockState) {
	public <T> T getOptionalParameter(Class<T> key) {
		// Only the block state is held, so any other key gives null.
		return key.isInstance(blockState) ? key.cast(blockState) : null;
	}
}
