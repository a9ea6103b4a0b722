// Stand-in for Minecraft's bow: a release asks the player for its ammunition and uses one up.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends ProjectileWeaponItem {
	public BowItem() { super(384); }

	public boolean releaseUsing(ItemStack bow, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player)) return false;
		// Any draw time fires here; Minecraft's bow fails when the charge is too low.
		ItemStack projectile = player.getProjectile(bow);
		if (projectile.isEmpty()) return false;
		projectile.shrink(1);
		return true;
	}
}
