package com.privatro.mixin;

import com.privatro.client.SlotToggleState;
import com.privatro.inventory.CustomSlot;
import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds custom slots (46-51) to player inventory screens.
 * Injects after vanilla slots are created so IDs don't conflict.
 */
@Mixin(InventoryMenu.class)
public abstract class PlayerScreenHandlerMixin {

	/**
	 * Custom slots are added after all vanilla slots, so with vanilla ending at 45 they take menu
	 * indices 46 to 51.
	 */
	@Unique private static final int FIRST_CUSTOM_SLOT = 46; // vanilla player screen: 0-45
	@Unique private static final int CUSTOM_SLOT_COUNT = PrivaTroInventory.SIZE;

	@Inject(method = "<init>(Lnet/minecraft/world/entity/player/Inventory;ZLnet/minecraft/world/entity/player/Player;)V",
			at = @At("TAIL"))
	private void onInit(Inventory inventory, boolean active, Player player, CallbackInfo ci) {
		PrivaTroInventory equipInv = ((PrivaTroAccessor) player).privatro$getInventory();

		// Custom slot layout (screen pixel positions)
		AbstractContainerMenu handler = (AbstractContainerMenu) (Object) this;
		// Container indices 0 to 5 match the order of menu indices 46 to 51; adding them in a
		// different order would shift every menu index.
		handler.addSlot(new CustomSlot(equipInv, PrivaTroInventory.CLOCK_SLOT, 26, 8));
		handler.addSlot(new CustomSlot(equipInv, PrivaTroInventory.ARROW_SLOT, 44, 8));
		handler.addSlot(new CustomSlot(equipInv, PrivaTroInventory.ELYTRA_SLOT, 26, 26));
		handler.addSlot(new CustomSlot(equipInv, PrivaTroInventory.TORCH_SLOT, 26, 44));
		handler.addSlot(new CustomSlot(equipInv, PrivaTroInventory.TOTEM_SLOT, 44, 44));
		handler.addSlot(new CustomSlot(equipInv, PrivaTroInventory.HEAD_SLOT, 62, 8));
	}

	/**
	 * While custom slots are visible, shift-clicking an item in a vanilla slot
	 * first tries to move it into the first custom slot that accepts it.
	 * Shift-clicking out of custom slots is left to vanilla.
	 */
	@Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
	private void onQuickMoveStack(Player player, int index,
			CallbackInfoReturnable<ItemStack> cir) {
		// While custom slots are hidden, shift-click behaves exactly as vanilla does.
		if (!SlotToggleState.areSlotsVisible()) return;
		if (index >= FIRST_CUSTOM_SLOT) return; // shift-clicking out of custom slots: defer to vanilla
		AbstractContainerMenuAccessor accessor = (AbstractContainerMenuAccessor) this;
		Slot sourceSlot = accessor.getSlots().get(index);
		if (!sourceSlot.hasItem()) return;
		ItemStack result = sourceSlot.getItem();

		ItemStack copy = result.copy();
		// Targets are tried in index order and the first custom slot that takes any of the stack
		// wins; whatever is left stays in the source slot.
		for (int i = 0; i < CUSTOM_SLOT_COUNT; i++) {
			int targetIdx = FIRST_CUSTOM_SLOT + i;
			if (tryMoveToCustomSlot(accessor, result, copy, sourceSlot, player, targetIdx)) {
				// The copy is returned, as vanilla returns the pre-move stack, so the caller can
				// tell that something moved.
				cir.setReturnValue(copy);
				return;
			}
		}
	}

	/**
	 * Returns true once part or all of result was merged into targetIdx; result is changed in
	 * place.
	 */
	private boolean tryMoveToCustomSlot(AbstractContainerMenuAccessor accessor,
			ItemStack result, ItemStack original, Slot sourceSlot,
			Player player, int targetIdx) {
		// Only merge into a custom slot that accepts the item and is empty
		// or already holds the same item.
		Slot customSlot = accessor.getSlots().get(targetIdx);
		if (!customSlot.mayPlace(result)) return false;
		if (customSlot.hasItem() && !ItemStack.isSameItemSameComponents(customSlot.getItem(), result)) {
			return false;
		}
		// The range targetIdx to targetIdx + 1 limits the merge to this one slot.
		if (!accessor.invokeMoveItemStackTo(result, targetIdx, targetIdx + 1, false)) return false;
		if (result.isEmpty()) {
			// Passing the original lets the slot react to the full item being removed.
			sourceSlot.setByPlayer(ItemStack.EMPTY, original);
		}
		sourceSlot.setChanged();
		// onTake runs only when the count actually changed.
		if (result.getCount() != original.getCount()) {
			sourceSlot.onTake(player, result);
		}
		return true;
	}

}
