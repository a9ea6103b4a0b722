// Stand-in for Minecraft's client: its player, level and font, the singleplayer server, and the client tick.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;

	public final Font font = new Font();
	public final MinecraftServer server;
	public ClientLevel level;
	public LocalPlayer player;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft getInstance() { return instance; }

	public MinecraftServer getSingleplayerServer() { return server; }

	/**
	 * A tick here only runs the end-tick listeners, with no game update before them.
	 */
	public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
}
