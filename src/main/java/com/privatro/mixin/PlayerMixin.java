package com.privatro.mixin;

import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives every player its equipment container, saves it with the player and makes the arrow slot a
 * quiver.
 */
@Mixin(Player.class)
public abstract class PlayerMixin implements PrivaTroAccessor {
	/**
	 * Initialised right after the super constructor call, so it exists before the player's
	 * InventoryMenu adds the custom slots backed by it.
	 */
	@Unique
	private final PrivaTroInventory privatro$inventory = new PrivaTroInventory();

	@Override
	public PrivaTroInventory privatro$getInventory() { return privatro$inventory; }

	/**
	 * Runs after the vanilla fields are written, so the six slots go into the same player output.
	 */
	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void onAddAdditionalSaveData(ValueOutput output, CallbackInfo ci) { privatro$inventory.writeTo(output); }

	/**
	 * Runs after the vanilla load, reading back what onAddAdditionalSaveData wrote.
	 */
	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void onReadAdditionalSaveData(ValueInput input, CallbackInfo ci) { privatro$inventory.readFrom(input); }

	/**
	 * A bow or crossbow shoots the arrows of the arrow slot when it accepts them; otherwise the
	 * lookup stays as it is.
	 */
	@Inject(method = "getProjectile", at = @At("HEAD"), cancellable = true)
	private void onGetProjectile(ItemStack weapon, CallbackInfoReturnable<ItemStack> cir) {
		ItemStack arrows = privatro$inventory.getItem(PrivaTroInventory.ARROW_SLOT);
		// With an empty slot, or arrows the weapon does not accept, nothing is set and the vanilla
		// search of hands and inventory runs.
		if (privatro$inventory.hasArrows() && weapon.getItem() instanceof ProjectileWeaponItem projectileWeapon
				&& projectileWeapon.getAllSupportedProjectiles().test(arrows)) {
			// The slot's own stack is returned, so a shot shrinks it in place: 3 spectral arrows
			// become 2 while the inventory keeps its 10.
			cir.setReturnValue(arrows);
		}
	}
}
