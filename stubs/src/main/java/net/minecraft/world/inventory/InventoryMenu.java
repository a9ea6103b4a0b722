// Stand-in for Minecraft's player inventory menu: 46 slots, 0-45 (result, crafting, armor, main, hotbar, offhand).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		// Result, crafting grid, armor and offhand are not backed by the player in this stand-in.
		SimpleContainer other = new SimpleContainer(10);
		for (int i = 0; i < 9; i++) addSlot(new Slot(other, i, 8, 8 + i * 18));
		for (int i = 0; i < 27; i++) addSlot(new Slot(inventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		for (int i = 0; i < 9; i++) addSlot(new Slot(inventory, i, 8 + i * 18, 142));
		addSlot(new Slot(other, 9, 77, 62));
	}

	/** Vanilla shift-click, not needed by the jobs, moves nothing in this stand-in. */
	@Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
}
