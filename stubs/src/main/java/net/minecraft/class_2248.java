// Stand-in: Minecraft 1.21.1 Block; its item has its id.
package net.minecraft;

import java.util.ArrayList;

public class class_2248 {
	public class_2680 method_9564() {
		return new class_2680(this);
	}

	public class_1792 method_8389() {
		return class_7923.field_41178.method_10223(class_7923.field_41175.method_10221(this));
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		if (!stack.method_7960()) {
			// The stack is kept in the world's map, where Minecraft spawns an item entity.
			world.items.computeIfAbsent(pos, p -> new ArrayList<>()).add(stack);
		}
	}
}
