/*
 * Entry point for the dynamic-lights library. When the library fires its entity light source
 * registration event, this looks up the player entity type in the built-in registry and attaches
 * the torch-slot luminance to it.
 */
package com.privatro.dynamiclights;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class PrivaTroDynamicLights implements DynamicLightsInitializer {

    @Override
    public void onInitializeDynamicLights(DynamicLightsContext context) {
        // Registers once under the privatro:main id so every player entity uses the torch-slot
        // luminance.
        context.entityLightSourceManager().onRegisterEvent().register(
                Identifier.fromNamespaceAndPath("privatro", "main"),
                ctx -> {
                    // If the player type lookup comes back empty, nothing is registered and
                    // players give no light from this source.
                    BuiltInRegistries.ENTITY_TYPE.get(
                        Identifier.fromNamespaceAndPath("minecraft", "player")
                        ).ifPresent(
                                type -> ctx.register(
                                        type.value(),
                                        TorchSlotLuminance.INSTANCE
                                )
                        );
                }
        );
    }
}
