// Stand-in for Minecraft's living entity renderer: a frame extracts a render state and submits each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> implements RenderLayerParent<S, M> {
	protected final ItemModelResolver itemModelResolver;
	protected final M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();
	private final S reusedState = createRenderState();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model) {
		this.itemModelResolver = context.getItemModelResolver();
		this.model = model;
	}

	@Override
	public M getModel() { return model; }

	protected final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }

	public abstract S createRenderState();

	public abstract void extractRenderState(T entity, S renderState, float partialTick);

	/** Draws one frame of the entity and returns the render state it was drawn from, reused every frame. */
	public S submit(T entity, PoseStack poseStack, SubmitNodeCollector collector) {
		S renderState = reusedState;
		extractRenderState(entity, renderState, 0.0F);
		// Light is always full brightness and the angles zero here, while Minecraft passes the
		// entity's light and head rotation.
		for (RenderLayer<S, M> layer : layers) layer.submit(poseStack, collector, 0xF000F0, renderState, 0.0F, 0.0F);
		return renderState;
	}
}
