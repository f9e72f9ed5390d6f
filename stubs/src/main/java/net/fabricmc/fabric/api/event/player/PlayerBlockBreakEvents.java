// Stand-in: Fabric API's PlayerBlockBreakEvents for Minecraft 1.21.1.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class PlayerBlockBreakEvents {
	/** Any false cancels the break. */
	public static final Event<Before> BEFORE = new Event<>(listeners -> (world, player, pos, state, blockEntity) ->
			listeners.stream().allMatch(l -> l.beforeBlockBreak(world, player, pos, state, blockEntity)));

	public interface Before {
		/**
		 * blockEntity is an Object here, where Fabric API types it as a nullable BlockEntity.
		 */
		boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, Object blockEntity);
	}
}
