// Stand-in: Minecraft 1.21.1 NbtList.
package net.minecraft;

public class class_2499 extends java.util.ArrayList<class_2487> {
	public class_2487 method_10602(int index) {
		// An index out of range throws here, where Minecraft returns an empty compound.
		return get(index);
	}
}
