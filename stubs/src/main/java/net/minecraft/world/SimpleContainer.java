// Stand-in for Minecraft's simple container: a fixed list of stacks.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		clearContent();
	}

	@Override
	public int getContainerSize() { return items.length; }

	@Override
	public ItemStack getItem(int slot) { return slot >= 0 && slot < items.length ? items[slot] : ItemStack.EMPTY; }

	@Override
	public void setItem(int slot, ItemStack stack) {
		// No count cap here; Minecraft's trims the stack to the slot maximum before storing it.
		items[slot] = stack;
		setChanged();
	}

	public void clearContent() { Arrays.fill(items, ItemStack.EMPTY); }
}
