// Stand-in for Minecraft's server: its players and the tasks queued for its next tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	public final List<ServerPlayer> players = new ArrayList<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public void execute(Runnable task) { tasks.add(task); }

	public void tickServer() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		players.forEach(ServerPlayer::tick);
	}
}
