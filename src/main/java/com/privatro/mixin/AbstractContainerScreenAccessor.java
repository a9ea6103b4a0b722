package com.privatro.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the screen position of a container screen, which is not public.
 */
@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
	/**
	 * Mixin fills in the body; the string must match the field name in AbstractContainerScreen
	 * exactly.
	 */
	@Accessor("leftPos")
	int getLeftPos();

	@Accessor("topPos")
	int getTopPos();
}
