// Stand-in for Minecraft's player: its inventory, inventory menu, save data (left to mods) and projectile lookup.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Player extends Avatar {
	private final Inventory inventory;
	public final InventoryMenu inventoryMenu;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
		this.inventory = new Inventory();
		this.inventoryMenu = new InventoryMenu(this.inventory, !level.isClientSide, this);
	}

	public Inventory getInventory() { return inventory; }

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), stack);
		else super.setItemSlot(slot, stack);
	}

	/**
	 * Saves nothing here, where Minecraft's writes the inventory, experience, abilities and more.
	 */
	@Override protected void addAdditionalSaveData(ValueOutput output) {}

	@Override protected void readAdditionalSaveData(ValueInput input) {}

	public ItemStack getProjectile(ItemStack weapon) {
		if (!(weapon.getItem() instanceof ProjectileWeaponItem weaponItem)) return ItemStack.EMPTY;
		// Scans only inventory slots in order; Minecraft checks the hands first and gives creative
		// players an arrow.
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			ItemStack stack = inventory.getItem(i);
			if (weaponItem.getAllSupportedProjectiles().test(stack)) return stack;
		}
		return ItemStack.EMPTY;
	}
}
