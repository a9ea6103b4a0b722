/*
 * Lets code outside LivingEntityRenderer call its addLayer method by casting a renderer to this
 * interface, so extra render layers can be attached to it.
 */
package com.privatro.mixin;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntityRenderer.class)
public interface LivingEntityRendererInvoker {

	/**
	 * Mixin generates a body that forwards to the renderer's addLayer and returns its boolean
	 * result.
	 */
	@Invoker("addLayer")
	<S extends LivingEntityRenderState, M extends EntityModel<? super S>> boolean invokeAddLayer(RenderLayer<S, M> layer);
}
