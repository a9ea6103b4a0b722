// Stand-in for Universal Graves' inventory mask: moves one inventory's items into a grave and back.
package eu.pb4.graves.grave;

import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public interface GraveInventoryMask {
	void addToGrave(ServerPlayer player, ItemConsumer consumer);

	boolean moveToPlayerExactly(ServerPlayer player, ItemStack stack, int slot, Tag tag);

	boolean moveToPlayerClosest(ServerPlayer player, ItemStack stack, int slot, Tag tag);

	Identifier getId();

	interface ItemConsumer { void addItem(ItemStack stack, int slot); }
}
