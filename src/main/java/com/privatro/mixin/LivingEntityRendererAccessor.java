/*
 * Exposes LivingEntityRenderer's item model resolver field, so code can cast a renderer to this
 * interface and read it.
 */
package com.privatro.mixin;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for the item model resolver of LivingEntityRenderer.
 */
@Mixin(LivingEntityRenderer.class)
public interface LivingEntityRendererAccessor {

	/**
	 * Mixin generates the body, which returns the renderer's current field value.
	 */
	@Accessor("itemModelResolver")
	ItemModelResolver getItemModelResolver();
}
