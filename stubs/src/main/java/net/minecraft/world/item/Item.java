// Stand-in for Minecraft's item: stack size, durability and default components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
	final int maxStackSize;
	final int maxDamage;
	final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public Item(int maxStackSize, int maxDamage) {
		this.maxStackSize = maxStackSize;
		this.maxDamage = maxDamage;
	}

	public <T> Item component(DataComponentType<T> type, T value) {
		components.put(type, value);
		return this;
	}

	@Override
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
