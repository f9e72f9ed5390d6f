// Stand-in: Minecraft 1.21.11 ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
}
