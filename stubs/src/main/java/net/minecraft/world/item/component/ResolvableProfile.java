// Stand-in for Minecraft's player profile component of a player head.
package net.minecraft.world.item.component;

public record ResolvableProfile(String name) {
}
