// Stand-in for Minecraft's model part: its pivot, in pixels.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

public class ModelPart {
	public float x;
	public float y;
	public float z;

	public ModelPart(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Only translates, while Minecraft's part also rotates and scales.
	 */
	public void translateAndRotate(PoseStack poseStack) { poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F); }
}
