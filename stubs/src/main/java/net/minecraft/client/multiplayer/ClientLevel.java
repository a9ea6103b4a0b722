// Stand-in for Minecraft's client level: its world clock.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public long overworldClockTime;

	public ClientLevel() { super(true); }

	public long getOverworldClockTime() { return overworldClockTime; }
}
