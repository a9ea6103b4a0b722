// Stand-in for Minecraft's entity: its type, level and save data.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Entity {
	private final EntityType<?> type;
	private final Level level;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() { return type; }

	public Level level() { return level; }

	public void tick() {
	}

	/**
	 * Writes only the subclass data; Minecraft's also saves position, motion, UUID and more first.
	 */
	public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }

	public void load(ValueInput input) { readAdditionalSaveData(input); }

	protected void addAdditionalSaveData(ValueOutput output) {
	}

	protected void readAdditionalSaveData(ValueInput input) {
	}
}
