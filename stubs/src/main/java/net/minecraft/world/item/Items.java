// Stand-in for Minecraft's items: the ones the mod and its jobs use.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.DeathProtection;
import net.minecraft.world.level.block.AbstractSkullBlock;
import net.minecraft.world.level.block.Block;

/**
 * Registers only the few items listed under "minecraft" names, each block item built on its own
 * fresh placeholder block, unlike Minecraft, whose Items holds every vanilla item tied to its real
 * blocks.
 */
public class Items {
	public static final Item AIR = register("air", new Item(64, 0));
	public static final Item CLOCK = register("clock", new Item(64, 0));
	public static final Item ARROW = register("arrow", new Item(64, 0));
	public static final Item TIPPED_ARROW = register("tipped_arrow", new Item(64, 0));
	public static final Item SPECTRAL_ARROW = register("spectral_arrow", new Item(64, 0));
	public static final Item ELYTRA = register("elytra", new Item(1, 432).component(DataComponents.GLIDER, true));
	public static final Item TORCH = register("torch", new BlockItem(new Block()));
	public static final Item SOUL_TORCH = register("soul_torch", new BlockItem(new Block()));
	public static final Item REDSTONE_TORCH = register("redstone_torch", new BlockItem(new Block()));
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying",
			new Item(1, 0).component(DataComponents.DEATH_PROTECTION, DeathProtection.TOTEM_OF_UNDYING));
	public static final Item CARVED_PUMPKIN = register("carved_pumpkin", new BlockItem(new Block()));
	public static final Item SKELETON_SKULL = register("skeleton_skull", new BlockItem(new AbstractSkullBlock("skeleton")));
	public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new BlockItem(new AbstractSkullBlock("wither_skeleton")));
	public static final Item ZOMBIE_HEAD = register("zombie_head", new BlockItem(new AbstractSkullBlock("zombie")));
	public static final Item CREEPER_HEAD = register("creeper_head", new BlockItem(new AbstractSkullBlock("creeper")));
	public static final Item PIGLIN_HEAD = register("piglin_head", new BlockItem(new AbstractSkullBlock("piglin")));
	public static final Item PLAYER_HEAD = register("player_head", new BlockItem(new AbstractSkullBlock("player")));
	public static final Item DRAGON_HEAD = register("dragon_head", new BlockItem(new AbstractSkullBlock("dragon")));
	public static final Item BOW = register("bow", new BowItem());
	public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new Item(1, 528));

	private static Item register(String path, Item item) {
		return BuiltInRegistries.ITEM.register(Identifier.fromNamespaceAndPath("minecraft", path), item);
	}
}
