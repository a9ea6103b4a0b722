// Stand-in for Minecraft's entity renderer provider and its context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.item.ItemModelResolver;

public interface EntityRendererProvider {
	class Context {
		public ItemModelResolver getItemModelResolver() { return new ItemModelResolver(); }
	}
}
