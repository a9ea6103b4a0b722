// Stand-in for Minecraft's item render state: the item whose model was resolved.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

public class ItemStackRenderState {
	ItemStack stack = ItemStack.EMPTY;

	public void clear() { stack = ItemStack.EMPTY; }

	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, int packedOverlay, int outlineColor) {
		if (!stack.isEmpty()) collector.submit("item " + stack.getItem(), poseStack);
	}
}
