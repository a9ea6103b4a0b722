/*
 * A slot that asks its container whether a stack may be placed, shows the plain slot sprite when
 * empty, and is active only while the shared slot toggle says slots are visible.
 */
package com.privatro.inventory;

import com.privatro.client.SlotToggleState;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CustomSlot extends Slot {

    private static final Identifier SLOT_SPRITE = Identifier.fromNamespaceAndPath("minecraft", "container/slot");

    public CustomSlot(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
    }

    public Identifier getNoItemIcon() {
        return SLOT_SPRITE;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return container.canPlaceItem(getContainerSlot(), stack);
    }

    /**
     * Read on every query rather than cached, so flipping the toggle takes effect without
     * rebuilding the menu.
     */
    public boolean isActive() {
        return SlotToggleState.areSlotsVisible();
    }
}
