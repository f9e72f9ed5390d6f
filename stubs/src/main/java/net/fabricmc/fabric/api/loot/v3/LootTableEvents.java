// Stand-in: Fabric API's LootTableEvents for Minecraft 1.21.11.
package net.fabricmc.fabric.api.loot.v3;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public final class LootTableEvents {
	public static final Event<ModifyDrops> MODIFY_DROPS = new Event<>(listeners -> (table, context, drops) ->
			listeners.forEach(l -> l.modifyLootTableDrops(table, context, drops)));

	public interface ModifyDrops {
		/**
		 * table is a String here, where Fabric API passes the loot table's registry entry.
		 */
		void modifyLootTableDrops(String table, LootContext context, List<ItemStack> drops);
	}
}
