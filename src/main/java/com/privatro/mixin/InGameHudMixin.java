/*
 * After the HUD extracts its render state each frame, this adds a day counter and a clock time in
 * the top-left corner. Both appear only when the local player's clock slot holds a clock. The time
 * is read from the overworld clock in ticks and turned into a day number and a 24-hour HH:MM
 * string.
 */
package com.privatro.mixin;

import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class InGameHudMixin {

    @Shadow
    private GuiRenderState guiRenderState;

    @Inject(method = "extractRenderState(Lnet/minecraft/client/DeltaTracker;ZZ)V", at = @At("TAIL"))
    private void onExtractRenderState(DeltaTracker deltaTracker, boolean extractBackgroundAndHotbar, boolean extractOverlays, CallbackInfo ci) {
        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;

        // Nothing to draw before a player and a level exist, for example on the title screen.
        if (player == null || client.level == null) return;

        // Starts a new stratum so the text sits above everything the HUD already extracted; this
        // runs before the clock check, so the stratum is opened even when nothing is drawn.
        guiRenderState.nextStratum();

        GuiGraphicsExtractor guiGraphics = new GuiGraphicsExtractor(client, guiRenderState, 0, 0);
        Font font = client.font;

        PrivaTroInventory inv = ((PrivaTroAccessor) player).privatro$getInventory();

        // Show the time only when a clock is in the clock slot
        if (!inv.hasClock()) return;

        // Get MC time (in ticks)
        long mcTime = client.level.getOverworldClockTime();
        // Example: 50000 ticks gives day 50000 / 24000 + 1 = 3 and time of day 50000 % 24000 =
        // 2000.
        long day = (mcTime / 24000L) + 1; // Day count (starts at 1)
        long timeOfDay = mcTime % 24000L;

        // Convert ticks to clock time
        // 0 ticks = 6:00 AM, 6000 = noon, 12000 = 6:00 PM, 18000 = midnight
        int hours = (int) ((timeOfDay / 1000 + 6) % 24);
        // Example: for time of day 2000, hours = (2 + 6) % 24 = 8 and minutes = 0, giving 08:00;
        // for 23500, hours = (23 + 6) % 24 = 5 and minutes = 500 * 60 / 1000 = 30, giving 05:30.
        int minutes = (int) ((timeOfDay % 1000) * 60 / 1000);

        Component dayText = Component.translatable("time.privatro.day", day);
        String timeText = String.format("%02d:%02d", hours, minutes);

        // The time line sits 10 pixels below the day line; both use ARGB white with a shadow.
        int x = 2;
        int y = 2;
        guiGraphics.text(font, dayText, x, y, 0xFFFFFFFF, true);
        guiGraphics.text(font, timeText, x, y + 10, 0xFFFFFFFF, true);
    }
}
