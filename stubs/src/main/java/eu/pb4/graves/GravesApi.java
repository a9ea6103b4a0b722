// Stand-in for Universal Graves' API: the registered masks, and a grave made on a player's death.
package eu.pb4.graves;

import eu.pb4.graves.grave.Grave;
import eu.pb4.graves.grave.GraveInventoryMask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class GravesApi {
	private static final Map<Identifier, GraveInventoryMask> MASKS = new LinkedHashMap<>();
	public static final List<Grave> GRAVES = new ArrayList<>();

	public static void registerInventoryMask(Identifier id, GraveInventoryMask mask) { MASKS.put(id, mask); }

	public static void onPlayerDeath(ServerPlayer player) {
		Grave grave = new Grave();
		MASKS.values().forEach(mask -> mask.addToGrave(player, (stack, slot) -> grave.entries.add(new Grave.Entry(mask, stack, slot))));
		GRAVES.add(grave);
	}
}
