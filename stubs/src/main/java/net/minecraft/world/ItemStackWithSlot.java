// Stand-in for Minecraft's saved stack with its slot, and its codec.
package net.minecraft.world;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public record ItemStackWithSlot(int slot, ItemStack stack) {
	public static final Codec<ItemStackWithSlot> CODEC = Codec.of(entry -> {
		JsonObject json = new JsonObject();
		json.addProperty("Slot", entry.slot());
		json.addProperty("id", BuiltInRegistries.ITEM.getKey(entry.stack().getItem()).toString());
		json.addProperty("count", entry.stack().getCount());
		// Damage is its own field here, where Minecraft keeps it among the stack's components.
		json.addProperty("damage", entry.stack().getDamageValue());
		return json;
	}, element -> {
		JsonObject json = element.getAsJsonObject();
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(json.get("id").getAsString())), json.get("count").getAsInt());
		stack.setDamageValue(json.get("damage").getAsInt());
		return new ItemStackWithSlot(json.get("Slot").getAsInt(), stack);
	});

	public boolean isValidInContainer(int size) { return slot >= 0 && slot < size; }
}
