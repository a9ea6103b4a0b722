// Stand-in for Minecraft's player inventory: 36 slots, the first 9 the hotbar, one of them selected.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	private int selected;

	public Inventory() { super(36); }

	public int getSelectedSlot() { return selected; }

	public ItemStack getSelectedItem() { return getItem(selected); }

	/** Puts the stack into the first empty slot. */
	public boolean add(ItemStack stack) {
		// Never merges onto matching stacks, unlike Minecraft's inventory, which fills those
		// first.
		for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++) if (getItem(i).isEmpty()) setItem(i, stack.split(stack.getCount()));
		return stack.isEmpty();
	}
}
