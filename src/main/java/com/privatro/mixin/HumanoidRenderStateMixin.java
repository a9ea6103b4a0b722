/*
 * Adds an elytra stack field to every humanoid render state and implements its accessor. The field
 * starts empty and then holds whatever stack was last set, since the state object is reused across
 * frames.
 */
package com.privatro.mixin;

import com.privatro.inventory.HumanoidRenderStateAccessor;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(HumanoidRenderState.class)
public class HumanoidRenderStateMixin implements HumanoidRenderStateAccessor {
    @Unique
    private ItemStack privatro$customElytra = ItemStack.EMPTY;

    @Override
    public ItemStack privatro$getCustomElytra() {
        return privatro$customElytra;
    }

    @Override
    public void privatro$setCustomElytra(ItemStack stack) {
        this.privatro$customElytra = stack;
    }
}
