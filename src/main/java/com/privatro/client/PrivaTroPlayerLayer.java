/*
 * Draws three extra items on a player model when the render state reports custom items: a torch
 * and a totem at the belt, attached to the body, and a clock item on the left arm. Each item gets
 * its own push and pop pose block, so its transforms do not leak into the next item or into later
 * layers.
 */
package com.privatro.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.privatro.inventory.AvatarRenderStateAccessor;

import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;

import org.joml.Matrix4f;

public class PrivaTroPlayerLayer extends RenderLayer<AvatarRenderState, PlayerModel> {
    public PrivaTroPlayerLayer(RenderLayerParent<AvatarRenderState, PlayerModel> renderer) {
        super(renderer);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, AvatarRenderState renderState, float yRot, float xRot) {
        AvatarRenderStateAccessor accessor = (AvatarRenderStateAccessor) renderState;
        // Without custom items no pose is pushed and nothing is drawn.
        if (!accessor.privatro$hasCustomItems()) return;

        // Con pechera o pantalones los objetos del cinturon se adelantan a 0.12
        // para no quedar dentro de la armadura; sin armadura quedan en 0.0
        boolean hasArmor = !renderState.chestEquipment.isEmpty() || !renderState.legsEquipment.isEmpty();
        // For example, a player wearing only leggings gets a beltZ of 0.12, and the same offset
        // applies to both belt items.
        float beltZ = hasArmor ? 0.12f : 0.0f;

        PlayerModel model = this.getParentModel();

        // Torch
        poseStack.pushPose();
        // Applying the body part's current transform first makes the item follow the body as it
        // leans or rotates.
        model.body.translateAndRotate(poseStack);
        // An x of -0.25 here and +0.25 for the totem puts the two belt items on opposite sides of
        // the body.
        poseStack.translate(-0.25, 1.0, beltZ);
        poseStack.scale(0.5f, 0.5f, 0.5f);
        // Passing the render state's outline color lets the item share the player's outline.
        accessor.privatro$getTorchState().submit(poseStack, collector, packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor);
        poseStack.popPose();

        // Totem
        poseStack.pushPose();
        model.body.translateAndRotate(poseStack);
        poseStack.translate(0.25, 1.0, beltZ);
        // The 90 degree turn about the negative Y axis makes the totem face sideways compared with
        // the torch.
        poseStack.mulPose(Axis.YN.rotateDegrees(new Matrix4f(), 90f));
        poseStack.scale(0.5f, 0.5f, 0.5f);
        accessor.privatro$getTotemState().submit(poseStack, collector, packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor);
        poseStack.popPose();

        // Pocket Watch
        poseStack.pushPose();
        // Starting from the left arm's transform makes the clock swing with that arm.
        model.leftArm.translateAndRotate(poseStack);
        // En el brazo izquierdo
        poseStack.translate(0.06, 0.5, -0.12);
        // At 0.2 the clock is drawn smaller than the belt items, which are at 0.5.
        poseStack.scale(0.2f, 0.2f, 0.2f);
        accessor.privatro$getClockState().submit(poseStack, collector, packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor);
        poseStack.popPose();
    }
}
