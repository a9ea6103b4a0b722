/*
 * Stops a player's armor from being drawn while the client armor toggle is off, without removing
 * the armor. The injection runs at the head of renderArmorPiece and cancels it before the piece is
 * submitted, so the worn items stay in their equipment slots.
 */
package com.privatro.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.privatro.client.ArmorToggleState;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidArmorLayer.class)
public class HumanoidArmorLayerMixin {
	/**
	 * While the armor toggle is off no piece worn by a player is drawn; the armor stays worn.
	 */
	@Inject(method = "renderArmorPiece", at = @At("HEAD"), cancellable = true)
	private void onRenderArmorPiece(PoseStack poseStack, SubmitNodeCollector collector, ItemStack stack, EquipmentSlot slot, int packedLight, HumanoidRenderState renderState, CallbackInfo ci) {
		// The toggle is read again for every piece, so flipping it takes effect on the next frame.
		// The instanceof check limits the skip to avatar render states, so other humanoid render
		// states, such as mobs, still draw their armor.
		if (!ArmorToggleState.isArmorVisible() && renderState instanceof AvatarRenderState) ci.cancel();
	}
}
