/*
 * Adds three reusable item render states (clock, totem and torch) and a flag to each avatar render
 * state, and implements the accessor that reads them. The states are created once per render state
 * object and refilled in place by the renderer on each extraction. The flag starts false until it
 * is set.
 */
package com.privatro.mixin;

import com.privatro.inventory.AvatarRenderStateAccessor;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(AvatarRenderState.class)
public class AvatarRenderStateMixin implements AvatarRenderStateAccessor {
    @Unique
    private final ItemStackRenderState privatro$clockState = new ItemStackRenderState();
    @Unique
    private final ItemStackRenderState privatro$totemState = new ItemStackRenderState();
    @Unique
    private final ItemStackRenderState privatro$torchState = new ItemStackRenderState();
    @Unique
    private boolean privatro$hasCustomItems = false;

    @Override
    public ItemStackRenderState privatro$getClockState() {
        return privatro$clockState;
    }

    @Override
    public ItemStackRenderState privatro$getTotemState() {
        return privatro$totemState;
    }

    @Override
    public ItemStackRenderState privatro$getTorchState() {
        return privatro$torchState;
    }

    @Override
    public boolean privatro$hasCustomItems() {
        return privatro$hasCustomItems;
    }

    @Override
    public void privatro$setHasCustomItems(boolean hasCustomItems) {
        this.privatro$hasCustomItems = hasCustomItems;
    }
}
