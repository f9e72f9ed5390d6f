package com.fenlevex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FenleVexMod implements ModInitializer {
    public static final String MOD_ID = "fenlevex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Holds one mapping for all worlds. It is set when the overworld loads and cleared when it
     * unloads, so breaks in any server world use the overworld's mapping.
     */
    private static FenleVexState activeState = null;

    @Override
    public void onInitialize() {
        ServerWorldEvents.LOAD.register((server, world) -> {
            if (world.method_27983() == class_1937.field_25179) { // overworld only
                activeState = FenleVexState.getOrCreate(world);
                LOGGER.info("[FenleVex] Mapping loaded for seed: " + world.method_8412());
            }
        });

        ServerWorldEvents.UNLOAD.register((server, world) -> {
            if (world.method_27983() == class_1937.field_25179) {
                activeState = null;
            }
        });

        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // Returning true lets the break go ahead normally for any world that is not a server
            // world, or for a player in creative mode.
            if (!(world instanceof class_3218 serverWorld) || player.method_7337()) return true;
            // With no mapping loaded, the break also goes ahead normally.
            if (activeState == null) return true;

            class_1799 drop = activeState.getDropFor(state.method_26204());

            // remove the block without its vanilla drops, then spawn the mapped item
            serverWorld.method_8651(pos, false, player); // false = don't drop items
            if (!drop.method_7960()) {
                class_2248.method_9577(serverWorld, pos, drop);
            }
            // The block is already removed above, so returning false from BEFORE stops Fabric's
            // normal break, which would otherwise give vanilla drops.
            return false; // cancel vanilla break handling
        });
    }

    public static boolean isActive() {
        return activeState != null;
    }
}
