// Stand-in for Minecraft's death-protection component: the effects a totem gives.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public record DeathProtection(List<String> deathEffects) {
	public static final DeathProtection TOTEM_OF_UNDYING = new DeathProtection(List.of("regeneration", "absorption", "fire_resistance"));

	/**
	 * Clears unconditionally; Minecraft clears only via listed effects.
	 */
	public void applyEffects(ItemStack stack, LivingEntity entity) {
		entity.effects.clear();
		entity.effects.addAll(deathEffects);
	}
}
