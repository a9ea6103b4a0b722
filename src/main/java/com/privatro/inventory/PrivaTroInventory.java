/*
 * A six-slot container where each index accepts only one kind of item: a clock, arrows, an elytra,
 * torches, a totem, or a head item. canPlaceItem decides what a slot may receive when placement is
 * checked. readFrom and writeTo move the contents through a list named "items" of stacks tagged
 * with their slot. A separate visible flag is kept on the object, but neither method stores or
 * loads it.
 */
package com.privatro.inventory;

import net.minecraft.world.ItemStackWithSlot;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class PrivaTroInventory extends SimpleContainer {

    /**
     * Fixed indices: the renderer and HUD mixins fetch items by these constants, so renumbering
     * one changes what that slot is used for.
     */
    public static final int CLOCK_SLOT = 0;
    public static final int ARROW_SLOT = 1;
    public static final int ELYTRA_SLOT = 2;
    public static final int TORCH_SLOT = 3;
    public static final int TOTEM_SLOT = 4;
    public static final int HEAD_SLOT = 5;
    public static final int SIZE = 6;

    private boolean visible = false;

    public PrivaTroInventory() {
        super(SIZE);
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // Any other index, including one at or beyond SIZE, rejects every stack.
        return switch (slot) {
            case CLOCK_SLOT -> stack.is(Items.CLOCK);
            case ARROW_SLOT -> stack.is(Items.ARROW) || stack.is(Items.TIPPED_ARROW) || stack.is(Items.SPECTRAL_ARROW);
            case ELYTRA_SLOT -> stack.is(Items.ELYTRA);
            case TORCH_SLOT -> stack.is(Items.TORCH) || stack.is(Items.SOUL_TORCH) || stack.is(Items.REDSTONE_TORCH);
            case TOTEM_SLOT -> stack.is(Items.TOTEM_OF_UNDYING);
            case HEAD_SLOT -> isHeadItem(stack);
            default -> false;
        };
    }

    private boolean isHeadItem(ItemStack stack) {
        return stack.is(Items.CARVED_PUMPKIN)
            || stack.is(Items.SKELETON_SKULL)
            || stack.is(Items.WITHER_SKELETON_SKULL)
            || stack.is(Items.ZOMBIE_HEAD)
            || stack.is(Items.CREEPER_HEAD)
            || stack.is(Items.PIGLIN_HEAD)
            || stack.is(Items.PLAYER_HEAD)
            || stack.is(Items.DRAGON_HEAD);
    }

    @Override
    public int getMaxStackSize() {
        return 64;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void toggleVisible() {
        this.visible = !this.visible;
    }

    public boolean hasClock() {
        // readFrom fills slots through setItem, which does not apply canPlaceItem, so the item
        // type is checked again here and not just emptiness.
        return !getItem(CLOCK_SLOT).isEmpty() && getItem(CLOCK_SLOT).is(Items.CLOCK);
    }

    public boolean hasArrows() {
        ItemStack arrows = getItem(ARROW_SLOT);
        return !arrows.isEmpty() && (arrows.is(Items.ARROW) || arrows.is(Items.TIPPED_ARROW) || arrows.is(Items.SPECTRAL_ARROW));
    }

    public void readFrom(ValueInput input) {
        // Clearing first means slots missing from the saved list end up empty instead of keeping
        // their old stacks.
        clearContent();
        for (ItemStackWithSlot entry : input.listOrEmpty("items", ItemStackWithSlot.CODEC)) {
            // Entries whose slot lies outside 0 to 5 are dropped; for example, a saved slot 6 is
            // ignored.
            if (entry.isValidInContainer(SIZE)) {
                setItem(entry.slot(), entry.stack().copy());
            }
        }
    }

    public void writeTo(ValueOutput output) {
        ValueOutput.TypedOutputList<ItemStackWithSlot> list = output.list("items", ItemStackWithSlot.CODEC);
        for (int i = 0; i < SIZE; i++) {
            ItemStack stack = getItem(i);
            // Empty slots are skipped, so an empty inventory saves an empty list, and readFrom's
            // clear restores those slots as empty.
            if (!stack.isEmpty()) {
                list.add(new ItemStackWithSlot(i, stack.copy()));
            }
        }
    }
}
