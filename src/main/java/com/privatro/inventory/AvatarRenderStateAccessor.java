/*
 * Lets callers reach three extra item render states attached to an avatar render state, and a flag
 * saying whether any was filled.
 */
package com.privatro.inventory;

import net.minecraft.client.renderer.item.ItemStackRenderState;

public interface AvatarRenderStateAccessor {
    ItemStackRenderState privatro$getClockState();
    ItemStackRenderState privatro$getTotemState();
    ItemStackRenderState privatro$getTorchState();
    boolean privatro$hasCustomItems();
    void privatro$setHasCustomItems(boolean hasCustomItems);
}
