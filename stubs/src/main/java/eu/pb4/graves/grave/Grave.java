// Stand-in for Universal Graves' grave: the items each mask put in it, with their slots.
package eu.pb4.graves.grave;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class Grave {
	public record Entry(GraveInventoryMask mask, ItemStack stack, int slot) {}

	public final List<Entry> entries = new ArrayList<>();

	/** Gives each item back through its mask, exact slot first, then the closest, then the main inventory. */
	public void collect(ServerPlayer player) {
		for (Entry entry : entries) {
			ItemStack stack = entry.stack();
			if (!stack.isEmpty()) entry.mask().moveToPlayerExactly(player, stack, entry.slot(), null);
			if (!stack.isEmpty()) entry.mask().moveToPlayerClosest(player, stack, entry.slot(), null);
			if (!stack.isEmpty()) player.getInventory().add(stack);
		}
		entries.clear();
	}
}
