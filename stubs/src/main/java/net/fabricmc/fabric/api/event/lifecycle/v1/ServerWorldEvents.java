// Stand-in: Fabric API's ServerWorldEvents for Minecraft 1.21.1.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public final class ServerWorldEvents {
	/**
	 * These events take plain BiConsumer listeners, where Fabric API defines its own Load and
	 * Unload interfaces.
	 */
	public static final Event<BiConsumer<MinecraftServer, class_3218>> LOAD = event(), UNLOAD = event();

	private static Event<BiConsumer<MinecraftServer, class_3218>> event() {
		return new Event<>(listeners -> (server, world) -> listeners.forEach(l -> l.accept(server, world)));
	}
}
