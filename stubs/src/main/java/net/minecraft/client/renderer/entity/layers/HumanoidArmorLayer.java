// Stand-in for Minecraft's armor layer: draws each worn armor piece.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class HumanoidArmorLayer<S extends HumanoidRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
	public HumanoidArmorLayer(RenderLayerParent<S, M> renderer) { super(renderer); }

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S renderState, float yRot, float xRot) {
		renderArmorPiece(poseStack, collector, renderState.chestEquipment, EquipmentSlot.CHEST, packedLight, renderState);
		renderArmorPiece(poseStack, collector, renderState.legsEquipment, EquipmentSlot.LEGS, packedLight, renderState);
		renderArmorPiece(poseStack, collector, renderState.feetEquipment, EquipmentSlot.FEET, packedLight, renderState);
		renderArmorPiece(poseStack, collector, renderState.headEquipment, EquipmentSlot.HEAD, packedLight, renderState);
	}

	private void renderArmorPiece(PoseStack poseStack, SubmitNodeCollector collector, ItemStack stack, EquipmentSlot slot, int packedLight, S renderState) {
		// Any non-empty stack is submitted, whatever the item or slot, where Minecraft draws only
		// items equippable in that slot with an armor model.
		if (!stack.isEmpty()) collector.submit("armor " + stack.getItem(), poseStack);
	}
}
