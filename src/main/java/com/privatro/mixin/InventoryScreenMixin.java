/*
 * Adds two small toggle buttons to the top-left of the player inventory screen, one for an armor
 * visibility state and one for a slot visibility state. Drawing, click handling and hover tooltips
 * each rebuild the button rectangles from the screen's left and top offsets and the shared
 * constants, so all three agree only while they use the same constants. Releasing the primary
 * button over a button flips its state and consumes the event. Hovering a button shows its label.
 * While slots are visible, hovering an empty menu slot from 46 to 51 names the item that slot
 * takes.
 */
package com.privatro.mixin;

import com.privatro.client.ArmorToggleState;
import com.privatro.client.SlotToggleState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(InventoryScreen.class)
public abstract class InventoryScreenMixin {

    /**
     * Offsets from the screen's top-left corner. With BUTTON_SIZE 4, the armor button covers x 10
     * to 13 and the slot button x 15 to 18; their one-pixel borders both reach column 14.
     */
    @Unique
    private static final int BUTTON_X = 10;
    @Unique
    private static final int BUTTON_Y = 2;
    @Unique
    private static final int BUTTON_SIZE = 4;
    @Unique
    private static final int SLOT_BUTTON_X = 15;
    @Unique
    private static final int SLOT_BUTTON_Y = 2;
    /**
     * This value is compared against event.button(); the handler reacts only to releases of the
     * primary (left) button, which is 0.
     */
    @Unique
    private static final int PRIMARY_MOUSE_BUTTON = 0;

    @Inject(method = "extractBackground", at = @At("TAIL"))
    private void onExtractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        AbstractContainerScreenAccessor accessor = (AbstractContainerScreenAccessor) this;
        int leftPos = accessor.getLeftPos();
        int topPos = accessor.getTopPos();

        int x = leftPos + BUTTON_X;
        int y = topPos + BUTTON_Y;

        // Lighter greys when the state is on, darker greys when it is off.
        int borderColor = ArmorToggleState.isArmorVisible() ? 0xFF6A6A6A : 0xFF3A3A3A;
        int bgColor = ArmorToggleState.isArmorVisible() ? 0xFF4A4A4A : 0xFF1A1A1A;

        // The outer fill is one pixel larger on each side and the inner fill is drawn over it,
        // which leaves a one-pixel frame.
        guiGraphics.fill(x - 1, y - 1, x + BUTTON_SIZE + 1, y + BUTTON_SIZE + 1, borderColor);
        guiGraphics.fill(x, y, x + BUTTON_SIZE, y + BUTTON_SIZE, bgColor);

        int sx = leftPos + SLOT_BUTTON_X;
        int sy = topPos + SLOT_BUTTON_Y;

        int slotBorderColor = SlotToggleState.areSlotsVisible() ? 0xFF6A6A6A : 0xFF3A3A3A;
        int slotBgColor = SlotToggleState.areSlotsVisible() ? 0xFF4A4A4A : 0xFF1A1A1A;

        guiGraphics.fill(sx - 1, sy - 1, sx + BUTTON_SIZE + 1, sy + BUTTON_SIZE + 1, slotBorderColor);
        guiGraphics.fill(sx, sy, sx + BUTTON_SIZE, sy + BUTTON_SIZE, slotBgColor);
    }

    @Inject(method = "mouseReleased", at = @At("HEAD"), cancellable = true)
    private void onMouseReleased(MouseButtonEvent event, CallbackInfoReturnable<Boolean> cir) {
        if (event.button() != PRIMARY_MOUSE_BUTTON) return;

        AbstractContainerScreenAccessor accessor = (AbstractContainerScreenAccessor) this;
        int x = accessor.getLeftPos() + BUTTON_X;
        int y = accessor.getTopPos() + BUTTON_Y;
        double mx = event.x();
        double my = event.y();

        // Half-open bounds match the inner fill. For example, with leftPos 100 the armor button
        // takes x from 110 up to but not including 114; clicks on the border do not count.
        if (mx >= x && mx < x + BUTTON_SIZE && my >= y && my < y + BUTTON_SIZE) {
            ArmorToggleState.toggle();
            cir.setReturnValue(true);
            return;
        }

        int sx = accessor.getLeftPos() + SLOT_BUTTON_X;
        int sy = accessor.getTopPos() + SLOT_BUTTON_Y;

        // A release that misses both buttons falls through to the screen's normal handling.
        if (mx >= sx && mx < sx + BUTTON_SIZE && my >= sy && my < sy + BUTTON_SIZE) {
            SlotToggleState.toggle();
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void onExtractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        AbstractContainerScreenAccessor accessor = (AbstractContainerScreenAccessor) this;
        int leftPos = accessor.getLeftPos();
        int topPos = accessor.getTopPos();

        int x = leftPos + BUTTON_X;
        int y = topPos + BUTTON_Y;

        if (mouseX >= x && mouseX < x + BUTTON_SIZE && mouseY >= y && mouseY < y + BUTTON_SIZE) {
            guiGraphics.setTooltipForNextFrame(
                Minecraft.getInstance().font,
                Component.translatable("privatro.toggle.armor"),
                mouseX, mouseY
            );
        }

        int sx = leftPos + SLOT_BUTTON_X;
        int sy = topPos + SLOT_BUTTON_Y;

        if (mouseX >= sx && mouseX < sx + BUTTON_SIZE && mouseY >= sy && mouseY < sy + BUTTON_SIZE) {
            guiGraphics.setTooltipForNextFrame(
                Minecraft.getInstance().font,
                Component.translatable("privatro.toggle.slots"),
                mouseX, mouseY
            );
        }

        // The cast assumes this screen's menu is the player's InventoryMenu.
        InventoryMenu menu = (InventoryMenu) ((MenuAccess) this).getMenu();

        // Indices 46 to 51 are taken to be the six extra slots in PrivaTroInventory order (clock,
        // arrow, elytra, torch, totem, head); if the menu's slot order changes, these labels land
        // on the wrong slots.
        addSlotTooltipIfEmpty(guiGraphics, mouseX, mouseY, leftPos, topPos,
            menu.getSlot(46),
            Component.translatable("item.minecraft.clock"));

        addSlotTooltipIfEmpty(guiGraphics, mouseX, mouseY, leftPos, topPos,
            menu.getSlot(47),
            Component.translatable("item.minecraft.arrow"));

        addSlotTooltipIfEmpty(guiGraphics, mouseX, mouseY, leftPos, topPos,
            menu.getSlot(48),
            Component.translatable("item.minecraft.elytra"));

        addSlotTooltipIfEmpty(guiGraphics, mouseX, mouseY, leftPos, topPos,
            menu.getSlot(49),
            Component.translatable("block.minecraft.torch"));

        addSlotTooltipIfEmpty(guiGraphics, mouseX, mouseY, leftPos, topPos,
            menu.getSlot(50),
            Component.translatable("item.minecraft.totem_of_undying"));

        addSlotTooltipIfEmpty(guiGraphics, mouseX, mouseY, leftPos, topPos,
            menu.getSlot(51),
            Component.translatable("privatro.slot.head"));
    }

    @Unique
    private void addSlotTooltipIfEmpty(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY,
                                        int leftPos, int topPos, Slot slot, Component text) {
        // Hidden slots get no label.
        if (!SlotToggleState.areSlotsVisible()) return;
        // A filled slot gets no label from here.
        if (!slot.getItem().isEmpty()) return;

        int sx = leftPos + slot.x;
        int sy = topPos + slot.y;

        if (mouseX >= sx && mouseX < sx + 18 && mouseY >= sy && mouseY < sy + 18) {
            guiGraphics.setTooltipForNextFrame(
                Minecraft.getInstance().font,
                text,
                mouseX, mouseY
            );
        }
    }
}
