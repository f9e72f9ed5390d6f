/*
 * Replaces the drops of any loot roll that carries a block state with one stack of the item
 * FenleVexManager maps to that block for the world's seed. The stack size comes from
 * FenleVexManager.rollCount using the loot context's own random source.
 */
package com.fenlevex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FenleVex implements ModInitializer {
    public static final String MOD_ID = "random-drops";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LootTableEvents.MODIFY_DROPS.register((entry, context, drops) -> {
            BlockState state = context.getOptionalParameter(LootContextParams.BLOCK_STATE);
            // Loot rolled without a block state parameter keeps its normal drops.
            if (state == null) {
                return;
            }

            Block sourceBlock = state.getBlock();
            ServerLevel level = context.getLevel();
            Item target = FenleVexManager.getMappedItem(level, sourceBlock);

            // Drops are cleared before the air check, so a block with no mapped item drops
            // nothing.
            drops.clear();

            if (target != Items.AIR) {
                drops.add(new ItemStack(target, FenleVexManager.rollCount(context.getRandom())));
            }
        });
        LOGGER.info("Random Drops is active - good luck!");
    }

    /**
     * Builds an identifier in the MOD_ID namespace, e.g. id("x") gives random-drops:x.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
