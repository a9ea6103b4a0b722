/*
 * Gets and sets an extra elytra stack on humanoid render states.
 */
package com.privatro.inventory;

import net.minecraft.world.item.ItemStack;

public interface HumanoidRenderStateAccessor {
    ItemStack privatro$getCustomElytra();
    void privatro$setCustomElytra(ItemStack stack);
}
