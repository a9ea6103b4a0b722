// Stand-in for Minecraft's client main: loads the mods through the stand-in loader, makes both sides of a singleplayer game and runs one tick of each.
package net.minecraft.client.main;

import dev.lambdaurora.lambdynlights.LambDynLights;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.MixinEnvironment;

public class Main {
	public static void main(String[] args) {
		// Loads every mixin target once, so a mixin that cannot apply stops the start here.
		MixinEnvironment.getCurrentEnvironment().audit();
		Minecraft minecraft = start();
		minecraft.tick();
		minecraft.getSingleplayerServer().tickServer();
		System.out.println("Stand-in game ran one tick of each side");
	}

	/** Runs the mods' entrypoints once and makes the server with its player and the client with its own. */
	public static synchronized Minecraft start() {
		if (Minecraft.getInstance() != null) return Minecraft.getInstance();
		FabricLoader loader = FabricLoader.getInstance();
		loader.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
		loader.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		LambDynLights.init();
		MinecraftServer server = new MinecraftServer();
		server.players.add(new ServerPlayer(server, new ServerLevel()));
		Minecraft minecraft = new Minecraft(server);
		minecraft.level = new ClientLevel();
		minecraft.player = new LocalPlayer(minecraft.level);
		return minecraft;
	}
}
