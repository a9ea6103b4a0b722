// Stand-in for Minecraft's wings layer: draws the glider worn on the chest.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class WingsLayer<S extends HumanoidRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
	public WingsLayer(RenderLayerParent<S, M> renderer) { super(renderer); }

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S renderState, float yRot, float xRot) {
		ItemStack stack = renderState.chestEquipment;
		// Only records a label with the pose here, where Minecraft's layer draws the glider's wing
		// model.
		if (stack.has(DataComponents.GLIDER)) collector.submit("wings " + stack.getItem(), poseStack);
	}
}
