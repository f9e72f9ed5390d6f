// Stand-in: Minecraft 1.21.11 Blocks; stone and obsidian need a tool to drop.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public enum Blocks implements Block {
	AIR, VOID_AIR, CAVE_AIR, STONE, OBSIDIAN, DIRT;

	@Override
	public Item asItem() {
		return name().endsWith("AIR") ? Items.AIR : Items.valueOf(name());
	}

	@Override
	public boolean requiresCorrectToolForDrops() {
		return this == STONE || this == OBSIDIAN;
	}
}
