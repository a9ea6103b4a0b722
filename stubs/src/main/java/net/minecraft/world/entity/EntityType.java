// Stand-in for Minecraft's entity types: the ones the jobs use.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class EntityType<T extends Entity> {
	public static final EntityType<Entity> PLAYER = register("player");
	public static final EntityType<Entity> ITEM = register("item");

	private static EntityType<Entity> register(String path) {
		return BuiltInRegistries.ENTITY_TYPE.register(Identifier.fromNamespaceAndPath("minecraft", path), new EntityType<>());
	}
}
