// Stand-in for Minecraft's damage source: a damage type with its tags.
package net.minecraft.world.damagesource;

import java.util.Set;

public record DamageSource(String type, Set<String> tags) {
	public boolean is(String tag) { return tags.contains(tag); }
}
