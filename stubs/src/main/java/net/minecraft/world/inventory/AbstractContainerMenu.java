// Stand-in for Minecraft's container menu: its slots, the carried stack and slot clicks.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final NonNullList<Slot> slots = new NonNullList<>();
	private ItemStack carried = ItemStack.EMPTY;

	public Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) { return slots.get(index); }

	public int slotCount() { return slots.size(); }

	public ItemStack getCarried() { return carried; }

	public void setCarried(ItemStack carried) { this.carried = carried; }

	public abstract ItemStack quickMoveStack(Player player, int index);

	/** A click on a slot: shift-click moves its stack, a plain click places, takes, merges or swaps with the carried stack. */
	public void clicked(int index, boolean quickMove, Player player) {
		Slot slot = slots.get(index);
		if (!slot.isActive()) return;
		if (quickMove) {
			quickMoveStack(player, index);
			return;
		}
		ItemStack inSlot = slot.getItem();
		if (carried.isEmpty()) {
			carried = inSlot;
			slot.set(ItemStack.EMPTY);
		} else if (slot.mayPlace(carried)) {
			if (inSlot.isEmpty() || ItemStack.isSameItemSameComponents(inSlot, carried)) {
				ItemStack placed = carried.split(slot.getMaxStackSize(carried) - inSlot.getCount());
				placed.grow(inSlot.getCount());
				slot.set(placed);
			} else {
				slot.set(carried);
				carried = inSlot;
			}
		}
	}

	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		// First onto stacks of the same item, then into empty slots that take it.
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n : start + n);
				ItemStack inSlot = slot.getItem();
				int room = slot.getMaxStackSize(stack) - inSlot.getCount();
				// Empty slots keep taking items until the stack runs out; Minecraft fills only the
				// first empty one.
				boolean fits = pass == 0 ? !inSlot.isEmpty() && ItemStack.isSameItemSameComponents(inSlot, stack)
						: inSlot.isEmpty() && slot.mayPlace(stack);
				if (fits && room > 0) {
					ItemStack placed = stack.split(room);
					placed.grow(inSlot.getCount());
					slot.set(placed);
					moved = true;
				}
			}
		}
		return moved;
	}
}
