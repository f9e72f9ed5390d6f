// Stand-in: Minecraft 1.21.11 BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
	/**
	 * These are plain lists without ids, not Minecraft registries.
	 */
	public static final List<Block> BLOCK = List.of(Blocks.values());
	public static final List<Item> ITEM = List.of(Items.values());
}
