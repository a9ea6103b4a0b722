// Stand-in for Minecraft's level: its side and the entity events broadcast in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
	public final boolean isClientSide;
	public final List<Byte> entityEvents = new ArrayList<>();

	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

	public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(event); }
}
