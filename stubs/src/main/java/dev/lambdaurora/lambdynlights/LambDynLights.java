// Stand-in for LambDynamicLights itself: runs the initializer entrypoints and gives an entity's light level.
package dev.lambdaurora.lambdynlights;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.entity.Entity;

public class LambDynLights {
	public static final ItemLightSourceManager ITEMS = new ItemLightSourceManager();
	public static final EntityLightSourceManager ENTITIES = new EntityLightSourceManager();

	public static void init() {
		DynamicLightsContext context = new DynamicLightsContext(ENTITIES);
		FabricLoader.getInstance().invokeEntrypoints("lambdynlights:initializer", DynamicLightsInitializer.class,
				initializer -> initializer.onInitializeDynamicLights(context));
		ENTITIES.reload();
	}

	public static int getLightLevel(Entity entity) { return ENTITIES.getLuminance(ITEMS, entity); }
}
