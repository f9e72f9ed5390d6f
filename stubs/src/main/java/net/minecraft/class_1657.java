// Stand-in: Minecraft 1.21.1 PlayerEntity.
package net.minecraft;

public record class_1657(boolean method_7337) {
}
