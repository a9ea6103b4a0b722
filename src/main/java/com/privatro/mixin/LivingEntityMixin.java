package com.privatro.mixin;

import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;

import java.util.List;

import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DeathProtection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Injects the elytra from the custom slot into the vanilla fall-flying logic.
 *
 * Extends canGlide() so a glider in the custom slot allows gliding.
 * Redirects Util.getRandom() in updateFallFlying() so it picks CHEST
 * when no vanilla gliding equipment exists (only elytra in our custom slot).
 * Redirects hurtAndBreak() to skip the call for that synthetic CHEST pick.
 * Damages the elytra in our slot only when no vanilla gliding item is equipped.
 * Handles totem death protection via our custom slot.
 */
@Mixin(LivingEntity.class)
public class LivingEntityMixin {

	@Shadow private int fallFlyTicks;
	@Shadow private static boolean canGlideUsing(ItemStack stack, EquipmentSlot slot) { throw new UnsupportedOperationException(); }

	/** Tracks whether the redirected Util.getRandom() returned our synthetic CHEST. */
	@Unique private boolean privatro$glidingOnlyFromModSlot;

	@Inject(method = "canGlide", at = @At("TAIL"), cancellable = true)
	private void onCanGlide(CallbackInfoReturnable<Boolean> cir) {
		// Another glider already allows gliding, so the custom slot is checked only when vanilla
		// said no.
		if (cir.getReturnValue()) return;
		// Only players have the custom inventory; other living entities keep the vanilla result.
		if (!((Object) this instanceof Player player)) return;

		PrivaTroInventory inv = ((PrivaTroAccessor) player).privatro$getInventory();
		ItemStack elytraStack = inv.getItem(PrivaTroInventory.ELYTRA_SLOT);

		// Allow gliding from our slot, but not if the next damage would break the glider.
		if (!elytraStack.isEmpty()
				&& elytraStack.has(DataComponents.GLIDER)
				&& !elytraStack.nextDamageWillBreak()) {
			cir.setReturnValue(true);
		}
	}

	// ── Redirect 1: Util.getRandom(list, random) in updateFallFlying ─────
	// When the equipment list is empty (no vanilla gliding items), return
	// CHEST and remember it, so the following hurtAndBreak call is skipped.
	// Our mixin at updateFallFlying's TAIL handles the actual elytra damage.

	@Redirect(
		method = "updateFallFlying",
		at = @At(value = "INVOKE",
			target = "Lnet/minecraft/util/Util;getRandom(Ljava/util/List;Lnet/minecraft/util/RandomSource;)Ljava/lang/Object;")
	)
	private Object onGetRandom(List<?> list, RandomSource random) {
		// A non-empty list means a vanilla gliding item is equipped, so vanilla's own pick and
		// damage apply unchanged.
		if (!list.isEmpty()) {
			return Util.getRandom(list, random);
		}
		// Only our custom elytra keeps gliding; pick a dummy CHEST slot —
		// our mixin damages the elytra in updateFallFlying's TAIL.
		privatro$glidingOnlyFromModSlot = true;
		// Returning CHEST sets the flag that makes the next hurtAndBreak redirect skip its call,
		// so the stack in the real chest slot is never damaged for this pick.
		return EquipmentSlot.CHEST;
	}

	// ── Redirect 2: stack.hurtAndBreak in updateFallFlying ───────────────
	// Skip the call for the synthetic CHEST pick; otherwise damage
	// non-empty stacks as vanilla does.

	@Redirect(
		method = "updateFallFlying",
		at = @At(value = "INVOKE",
			target = "Lnet/minecraft/world/item/ItemStack;hurtAndBreak(ILnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/EquipmentSlot;)V")
	)
	private void onHurtAndBreak(ItemStack stack, int amount, LivingEntity entity, EquipmentSlot slot) {
		// The flag is cleared on first use, so only the hurtAndBreak right after a synthetic pick
		// is skipped.
		if (privatro$glidingOnlyFromModSlot) {
			privatro$glidingOnlyFromModSlot = false;
			return;
		}
		// Calls with an empty stack are dropped instead of reaching hurtAndBreak.
		if (!stack.isEmpty()) {
			stack.hurtAndBreak(amount, entity, slot);
		}
	}

	// ── Durability: applied once per second, only when no other glider ───

	@Inject(method = "updateFallFlying", at = @At("TAIL"))
	private void onUpdateFallFlyingTail(CallbackInfo ci) {
		// The accessor check also covers non-player entities, which return here.
		if (!((Object) this instanceof PrivaTroAccessor accessor)) return;
		PrivaTroInventory inv = accessor.privatro$getInventory();
		ItemStack elytra = inv.getItem(PrivaTroInventory.ELYTRA_SLOT);
		if (elytra.isEmpty()) return;

		// If a vanilla glider is equipped, vanilla already damages it,
		// so we skip our own damage.
		LivingEntity self = (LivingEntity) (Object) this;
		boolean hasVanillaElytra = false;
		// This mirrors the vanilla equipment search; if any slot can glide, vanilla damages that
		// item and this slot is left alone.
		for (EquipmentSlot slot : EquipmentSlot.VALUES) {
			ItemStack stack = self.getItemBySlot(slot);
			if (canGlideUsing(stack, slot)) {
				hasVanillaElytra = true;
				break;
			}
		}

		if (!hasVanillaElytra) {
			// Damage once per second (20 ticks) when gliding ONLY from our slot
			int i = fallFlyTicks + 1;
			// With i = fallFlyTicks + 1, damage lands when i is a multiple of 20 (for example 20,
			// 40, 60), so one point is taken every 20 ticks.
			if (i % 10 == 0) {
				if (i / 10 % 2 == 0) {
					// CHEST is passed as the slot for the break callback even though the stack
					// lives in the custom inventory.
					elytra.hurtAndBreak(1, self, EquipmentSlot.CHEST);
				}
			}
		}
	}

	// ── Totem of Undying: check custom slot before vanilla ───────────────

	@Inject(method = "checkTotemDeathProtection", at = @At("HEAD"), cancellable = true)
	private void onCheckTotemDeathProtection(DamageSource source,
			CallbackInfoReturnable<Boolean> cir) {
		// Damage that bypasses invulnerability cannot be stopped by a totem, matching vanilla, so
		// nothing is consumed.
		if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return;
		if (!((Object) this instanceof PrivaTroAccessor accessor)) return;

		PrivaTroInventory inv = accessor.privatro$getInventory();
		ItemStack totemStack = inv.getItem(PrivaTroInventory.TOTEM_SLOT);
		if (totemStack.isEmpty()) return;

		DeathProtection protection =
				totemStack.get(DataComponents.DEATH_PROTECTION);
		if (protection == null) return;

		LivingEntity self = (LivingEntity) (Object) this;
		// Leave it to vanilla when a hand already holds a totem
		for (InteractionHand hand : InteractionHand.values()) {
			// A totem in either hand is left to vanilla, so the hand totem is used first and the
			// slot totem stays intact.
			if (self.getItemInHand(hand).has(DataComponents.DEATH_PROTECTION)) {
				return;
			}
		}

		// Replicate vanilla's totem activation
		ItemStack consumed = totemStack.copy();
		totemStack.shrink(1);
		self.setHealth(1.0F);
		protection.applyEffects(consumed, self);
		// Entity event 35 plays the totem animation and sound on clients.
		self.level().broadcastEntityEvent(self, (byte) 35);

		if (self instanceof ServerPlayer serverPlayer) {
			serverPlayer.awardStat(Stats.ITEM_USED.get(consumed.getItem()));
			CriteriaTriggers.USED_TOTEM.trigger(serverPlayer, consumed);
		}

		// Returning true here skips the vanilla body, so only one totem is used per death.
		cir.setReturnValue(true);
	}
}
