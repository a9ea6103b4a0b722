// Stand-in for Minecraft's built-in registries: items and entity types.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>();
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();

	static {
		// As the game's bootstrap does, the built-in entries are registered before anything looks them up.
		Object[] bootstrap = {EntityType.PLAYER, Items.AIR};
	}
}
