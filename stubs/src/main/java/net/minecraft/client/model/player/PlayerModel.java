// Stand-in for Minecraft's player model: the parts items are attached to.
package net.minecraft.client.model.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class PlayerModel extends EntityModel<AvatarRenderState> {
	public final ModelPart body = new ModelPart(0.0F, 0.0F, 0.0F);
	public final ModelPart leftArm = new ModelPart(5.0F, 2.0F, 0.0F);
}
