// Stand-in for Minecraft's container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	default int getMaxStackSize() { return 99; }

	default boolean canPlaceItem(int slot, ItemStack stack) { return true; }

	/**
	 * Abstract in Minecraft; a no-op by default here.
	 */
	default void setChanged() {
	}
}
