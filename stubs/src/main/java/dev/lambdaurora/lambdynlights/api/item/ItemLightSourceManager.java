// Stand-in for LambDynamicLights' item light table.
package dev.lambdaurora.lambdynlights.api.item;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ItemLightSourceManager {
	private final Map<Item, Integer> lights = Map.of(Items.TORCH, 14, Items.SOUL_TORCH, 10, Items.REDSTONE_TORCH, 7);

	public int getLuminance(ItemStack stack, boolean submergedInWater) {
		// The table is fixed and the water flag ignored here, while LambDynamicLights loads light
		// sources from data and can turn them off under water.
		return lights.getOrDefault(stack.getItem(), 0);
	}
}
