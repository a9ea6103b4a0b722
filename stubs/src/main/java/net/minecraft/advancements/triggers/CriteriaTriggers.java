// Stand-in for Minecraft's advancement triggers: a trigger is recorded on the player.
package net.minecraft.advancements.triggers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
	public static final Trigger USED_TOTEM = new Trigger("used_totem");

	public record Trigger(String name) {
		/**
		 * Records a stat here, not advancement criteria.
		 */
		public void trigger(ServerPlayer player, ItemStack stack) { player.awardStat(name + ":" + stack.getItem()); }
	}
}
