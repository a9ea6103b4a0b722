// Stand-in for Minecraft's player renderer: the player model with the armor and wings layers.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.WingsLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EquipmentSlot;

public class AvatarRenderer extends LivingEntityRenderer<Avatar, AvatarRenderState, PlayerModel> {
	/**
	 * The slim flag is ignored here; Minecraft picks the slim-armed player model from it.
	 */
	public AvatarRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel());
		addLayer(new HumanoidArmorLayer<>(this));
		addLayer(new WingsLayer<>(this));
	}

	@Override
	public AvatarRenderState createRenderState() { return new AvatarRenderState(); }

	@Override
	public void extractRenderState(Avatar entity, AvatarRenderState renderState, float partialTick) {
		renderState.headEquipment = entity.getItemBySlot(EquipmentSlot.HEAD).copy();
		renderState.chestEquipment = entity.getItemBySlot(EquipmentSlot.CHEST).copy();
		renderState.legsEquipment = entity.getItemBySlot(EquipmentSlot.LEGS).copy();
		renderState.feetEquipment = entity.getItemBySlot(EquipmentSlot.FEET).copy();
		// Always cleared here, where Minecraft fills both from a skull block worn on the head.
		renderState.wornHeadType = null;
		renderState.wornHeadProfile = null;
	}
}
