// Stand-in: Minecraft 1.21.1 MinecraftServer, whose worlds load and unload.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final Map<class_2960, class_26> states = new HashMap<>();
	private final long seed;

	public MinecraftServer(long seed) {
		this.seed = seed;
	}

	public class_3218 loadWorld(class_2960 key) {
		// Each load makes a new world but reuses its key's state manager in place of save files.
		class_3218 world = new class_3218(key, seed, states.computeIfAbsent(key, k -> new class_26()));
		ServerWorldEvents.LOAD.invoker().accept(this, world);
		return world;
	}

	public void unloadWorld(class_3218 world) {
		world.method_17983().save();
		ServerWorldEvents.UNLOAD.invoker().accept(this, world);
	}
}
