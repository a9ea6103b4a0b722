// Stand-in for Minecraft's data components: the ones the mod reads.
package net.minecraft.core.component;

import net.minecraft.world.item.component.DeathProtection;
import net.minecraft.world.item.component.ResolvableProfile;

public class DataComponents {
	/**
	 * Typed Boolean here; Minecraft's glider component carries Unit.
	 */
	public static final DataComponentType<Boolean> GLIDER = new DataComponentType<>("glider");
	public static final DataComponentType<DeathProtection> DEATH_PROTECTION = new DataComponentType<>("death_protection");
	public static final DataComponentType<ResolvableProfile> PROFILE = new DataComponentType<>("profile");
}
