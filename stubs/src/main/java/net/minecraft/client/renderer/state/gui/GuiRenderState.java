// Stand-in for Minecraft's GUI render state: records what is drawn, by stratum, and the tooltip for the next frame.
package net.minecraft.client.renderer.state.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiRenderState {
	public final List<String> drawn = new ArrayList<>();
	public String tooltip;
	private int stratum;

	public void nextStratum() { stratum++; }

	public void add(String element) { drawn.add(stratum + " " + element); }
}
