// Stand-in for Minecraft's server player: stats and triggers awarded, and a grave on death.
package net.minecraft.server.level;

import eu.pb4.graves.GravesApi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final List<String> awarded = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public void awardStat(String stat) { awarded.add(stat); }

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Minecraft's die makes no such call; here it runs right after the base death.
		GravesApi.onPlayerDeath(this);
	}
}
