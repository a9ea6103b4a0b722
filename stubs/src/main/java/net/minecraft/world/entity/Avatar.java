// Stand-in for Minecraft's avatar: a living entity drawn with the player model.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Avatar extends LivingEntity {
	protected Avatar(EntityType<?> type, Level level) { super(type, level); }
}
