/*
 * Builds, saves and reloads a per-world mapping from each eligible block to an item and a count of
 * 1 to 4. getOrCreate either loads the saved NBT under SAVE_KEY through fromNbt or derives a fresh
 * mapping from the world seed through generate. method_75 writes both maps out as one list that
 * fromNbt reads back, and getDropFor turns the stored pair into an item stack.
 */
package com.fenlevex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/**
 * Stores and generates the random block → item mapping per world.
 */
public class FenleVexState extends class_18 {

    private static final String SAVE_KEY = "fenlevex_mapping";

    /**
     * Both maps are filled together with the same block keys. Insertion order is kept, so saved
     * entries follow generation order.
     */
    private final Map<class_2248, class_1792> blockToItem = new LinkedHashMap<>();
    private final Map<class_2248, Integer> blockToCount = new LinkedHashMap<>(); // amount per block

    // Blocks that should never be remapped
    private static final Set<String> BLOCK_BLACKLIST = Set.of(
            "air", "void_air", "cave_air", "bedrock", "barrier",
            "command_block", "chain_command_block", "repeating_command_block",
            "structure_block", "structure_void", "jigsaw", "light",
            "moving_piston", "nether_portal", "end_portal", "end_gateway",
            "fire", "soul_fire", "water", "lava",
            "bubble_column", "kelp_plant", "tall_seagrass",
            "frosted_ice"
    );

    /**
     * The factory pairs generate, for worlds with no saved mapping, with fromNbt, for saved data;
     * the registries argument is not used.
     */
    public static FenleVexState getOrCreate(class_3218 world) {
        class_26 manager = world.method_17983();
        return manager.method_17924(
                new class_18.class_8645<>(
                        () -> generate(world),
                        (nbt, registries) -> fromNbt(nbt),
                        null
                ),
                SAVE_KEY
        );
    }

    private static FenleVexState generate(class_3218 world) {
        FenleVexState state = new FenleVexState();

        // Seed with world seed so it's consistent per world
        long seed = world.method_8412();
        // The shuffle and every count draw from this one generator in a fixed order, so the same
        // seed gives the same mapping. Reordering those calls or adding draws changes the results
        // for existing seeds.
        Random rng = new Random(seed);

        // Collect all valid blocks
        List<class_2248> blocks = new ArrayList<>();
        for (class_2248 block : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            String path = id.method_12832();
            // Besides the exact names in BLOCK_BLACKLIST, the substring checks drop whole
            // families. For example, "campfire" contains "fire" and "kelp_plant" ends with
            // "_plant".
            if (BLOCK_BLACKLIST.contains(path) || path.endsWith("_plant") || path.startsWith("attached_")
                    || path.equals("farmland") || path.contains("portal") || path.contains("fire")) continue;
            blocks.add(block);
        }

        // Collect all valid items
        List<class_1792> items = new ArrayList<>();
        for (class_1792 item : class_7923.field_41178) {
            class_2960 id = class_7923.field_41178.method_10221(item);
            if (id.method_12832().equals("air")) continue;
            items.add(item);
        }

        Collections.shuffle(items, rng);

        // Assign with potential repeats if more blocks than items
        for (int i = 0; i < blocks.size(); i++) {
            // The modulo reuses shuffled items when blocks outnumber items. With 1000 blocks and
            // 800 items, block 800 gets items[0] again.
            class_1792 mapped = items.get(i % items.size());
            // nextInt(4) yields 0 to 3, so the count is 1 to 4.
            int count = 1 + rng.nextInt(4); // 1 to 4 items per block
            state.blockToItem.put(blocks.get(i), mapped);
            state.blockToCount.put(blocks.get(i), count);
        }

        FenleVexMod.LOGGER.info("[FenleVex] Generated new mapping: " + blocks.size() + " blocks \u2192 random items (seed " + seed + ")");
        state.method_80();
        return state;
    }

    public class_1799 getDropFor(class_2248 block) {
        class_1792 item = blockToItem.get(block);
        // Blocks filtered out during generation, or absent from a loaded save, get field_8037
        // rather than a new stack.
        if (item == null) return class_1799.field_8037;
        // Falls back to a count of 1 if a block has an item but no stored count.
        int count = blockToCount.getOrDefault(block, 1);
        return new class_1799(item, count);
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        // Each entry is stored as registry id strings plus an int count, so the save does not
        // depend on in-memory object identity.
        class_2499 list = new class_2499();
        for (Map.Entry<class_2248, class_1792> entry : blockToItem.entrySet()) {
            class_2487 entryNbt = new class_2487();
            entryNbt.method_10582("block", class_7923.field_41175.method_10221(entry.getKey()).toString());
            entryNbt.method_10582("item", class_7923.field_41178.method_10221(entry.getValue()).toString());
            entryNbt.method_10569("count", blockToCount.getOrDefault(entry.getKey(), 1));
            list.add(entryNbt);
        }
        nbt.method_10566("mappings", list);
        return nbt;
    }

    public static FenleVexState fromNbt(class_2487 nbt) {
        FenleVexState state = new FenleVexState();
        // Type 10 is the NBT compound tag, matching the compounds that method_75 writes.
        class_2499 list = nbt.method_10554("mappings", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entryNbt = list.method_10602(i);
            class_2960 blockId = class_2960.method_60654(entryNbt.method_10558("block"));
            class_2960 itemId = class_2960.method_60654(entryNbt.method_10558("item"));
            class_2248 block = class_7923.field_41175.method_10223(blockId);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            int count = entryNbt.method_10550("count");
            state.blockToItem.put(block, item);
            state.blockToCount.put(block, count);
        }
        FenleVexMod.LOGGER.info("[FenleVex] Loaded saved mapping (" + state.blockToItem.size() + " entries)");
        return state;
    }
}
