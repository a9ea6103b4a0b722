/*
 * Mixin invoker exposing the armor layer's private method that draws one armor piece for an
 * equipment slot, so other code can draw any stack through that same path with its own pose,
 * collector, light and render state.
 */
package com.privatro.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(HumanoidArmorLayer.class)
public interface HumanoidArmorLayerInvoker {
    @Invoker("renderArmorPiece")
    void invokeRenderArmorPiece(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, ItemStack itemStack, EquipmentSlot slot, int packedLight, HumanoidRenderState renderState);
}
