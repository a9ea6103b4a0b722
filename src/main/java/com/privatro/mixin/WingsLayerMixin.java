package com.privatro.mixin;

import com.privatro.inventory.HumanoidRenderStateAccessor;

import net.minecraft.client.renderer.entity.layers.WingsLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(WingsLayer.class)
public class WingsLayerMixin {
	/**
	 * When the chest holds no glider of its own, the wings layer draws the elytra of the custom slot
	 * as if it were worn.
	 */
	@Redirect(method = "submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;ILnet/minecraft/client/renderer/entity/state/HumanoidRenderState;FF)V",
			at = @At(value = "FIELD", target = "Lnet/minecraft/client/renderer/entity/state/HumanoidRenderState;chestEquipment:Lnet/minecraft/world/item/ItemStack;"))
	private ItemStack onGetChestEquipment(HumanoidRenderState renderState) {
		ItemStack customElytra = ((HumanoidRenderStateAccessor) renderState).privatro$getCustomElytra();
		// A worn glider wins over the slot, and an empty slot leaves the field as it is. In both
		// cases the layer sees the real chest item.
		if (renderState.chestEquipment.has(DataComponents.GLIDER) || customElytra.isEmpty()) return renderState.chestEquipment;
		return customElytra;
	}
}
