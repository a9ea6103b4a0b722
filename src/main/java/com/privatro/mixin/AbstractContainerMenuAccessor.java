/*
 * Mixin interface that exposes a container menu's slot list and its protected method for moving a
 * stack into a range of slots, so other code can call both after casting a menu.
 */
package com.privatro.mixin;

import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractContainerMenu.class)
public interface AbstractContainerMenuAccessor {
    @Accessor("slots")
    NonNullList<Slot> getSlots();

    @Invoker("moveItemStackTo")
    boolean invokeMoveItemStackTo(ItemStack stack, int start, int end, boolean reverse);
}
