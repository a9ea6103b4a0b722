// Stand-in for LambDynamicLights' entity light sources: the luminances registered for each entity type.
package dev.lambdaurora.lambdynlights.api.entity;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityLightSourceManager {
	private final Event<OnRegister> onRegister = new Event<>();
	private final Map<EntityType<?>, List<EntityLuminance>> luminances = new HashMap<>();

	public Event<OnRegister> onRegisterEvent() { return onRegister; }

	/** Fires the register event anew, as a resource reload does. */
	public void reload() {
		luminances.clear();
		onRegister.listeners.forEach(listener -> listener.onRegister((type, luminance) -> luminances.computeIfAbsent(type, t -> new ArrayList<>()).add(luminance)));
	}

	public int getLuminance(ItemLightSourceManager items, Entity entity) {
		return luminances.getOrDefault(entity.getType(), List.of()).stream().mapToInt(luminance -> luminance.getLuminance(items, entity)).max().orElse(0);
	}

	public interface OnRegister { void onRegister(RegisterContext context); }

	public interface RegisterContext { void register(EntityType<?> type, EntityLuminance luminance); }
}
