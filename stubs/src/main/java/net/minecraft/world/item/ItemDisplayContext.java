// Stand-in for Minecraft's item display context.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	NONE
}
