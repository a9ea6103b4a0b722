// Stand-in for Minecraft's HUD: extracts into the GUI render state (the vanilla HUD itself is not drawn).
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

public class Gui {
	private GuiRenderState guiRenderState;

	public Gui(GuiRenderState guiRenderState) { this.guiRenderState = guiRenderState; }

	public void extractRenderState(DeltaTracker deltaTracker, boolean extractBackgroundAndHotbar, boolean extractOverlays) {}
}
