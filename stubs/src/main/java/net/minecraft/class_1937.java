// Stand-in: Minecraft 1.21.1 World (a client's, unless a class_3218).
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_1937 {
	public static final class_2960 field_25179 = class_2960.method_60654("overworld");
	public static final class_2960 field_25180 = class_2960.method_60654("the_nether");
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public class_1657 player = new class_1657(false);
	final Map<class_2338, List<class_1799>> items = new HashMap<>();
	private final class_2960 key;
	private final long seed;

	public class_1937(class_2960 key, long seed) {
		this.key = key;
		this.seed = seed;
	}

	public class_2960 method_27983() {
		return key;
	}

	public long method_8412() {
		return seed;
	}

	public boolean method_8651(class_2338 pos, boolean drop, class_1657 breaker) {
		class_2680 state = blocks.remove(pos);
		if (state != null && drop) {
			// The block drops one of its own item, where Minecraft rolls the block's loot table.
			class_2248.method_9577(this, pos, new class_1799(state.method_26204().method_8389(), 1));
		}
		return state != null;
	}

	/** Its player places a block, breaks it and picks up what then lies there. */
	public List<class_1799> playerBreaks(String id) {
		class_2338 pos = new class_2338(0, 64, 0);
		blocks.put(pos, class_7923.field_41175.method_10223(class_2960.method_60654(id)).method_9564());
		if (PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(this, player, pos, blocks.get(pos), null)) {
			method_8651(pos, !player.method_7337(), player);
		}
		return Objects.requireNonNullElse(items.remove(pos), List.of());
	}
}
