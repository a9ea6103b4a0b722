// Stand-in for Minecraft's projectile weapon: which stacks it shoots.
package net.minecraft.world.item;

import java.util.function.Predicate;

public abstract class ProjectileWeaponItem extends Item {
	protected ProjectileWeaponItem(int maxDamage) { super(1, maxDamage); }

	/**
	 * This stub returns a fixed list of three arrows, while in Minecraft this method is abstract
	 * and bows use the arrows tag.
	 */
	public Predicate<ItemStack> getAllSupportedProjectiles() {
		return stack -> stack.is(Items.ARROW) || stack.is(Items.TIPPED_ARROW) || stack.is(Items.SPECTRAL_ARROW);
	}
}
