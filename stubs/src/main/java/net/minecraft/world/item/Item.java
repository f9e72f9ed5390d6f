// Stand-in: Minecraft 1.21.11 Item.
package net.minecraft.world.item;

public interface Item {
}
