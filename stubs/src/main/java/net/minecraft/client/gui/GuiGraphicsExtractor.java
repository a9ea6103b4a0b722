// Stand-in for Minecraft's GUI graphics: fills, text and tooltips go into the GUI render state.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
	private final GuiRenderState state;

	public GuiGraphicsExtractor(Minecraft minecraft, GuiRenderState state, int mouseX, int mouseY) {
		this.state = state;
	}

	public void fill(int x0, int y0, int x1, int y1, int color) {
		state.add(String.format("fill %d,%d,%d,%d %08X", x0, y0, x1, y1, color));
	}

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		text(font, text.getString(), x, y, color, shadow);
	}

	/**
	 * Shadow and colour are dropped; only position and text are recorded.
	 */
	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		state.add("text " + x + "," + y + " " + text);
	}

	public void setTooltipForNextFrame(Font font, Component text, int mouseX, int mouseY) {
		state.tooltip = text.getString();
	}
}
