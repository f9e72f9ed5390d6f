// Stand-in: Minecraft 1.21.1 ItemStack.
package net.minecraft;

/**
 * Stacks are equal by item and count here, unlike Minecraft's ItemStack, which keeps identity
 * equality.
 */
public record class_1799(class_1792 item, int count) {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	public boolean method_7960() {
		return count <= 0 || class_7923.field_41178.method_10221(item).method_12832().equals("air");
	}

	@Override
	public String toString() {
		return count + " " + class_7923.field_41178.method_10221(item);
	}
}
