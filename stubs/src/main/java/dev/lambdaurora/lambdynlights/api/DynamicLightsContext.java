// Stand-in for LambDynamicLights' initializer context.
package dev.lambdaurora.lambdynlights.api;

import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;

public record DynamicLightsContext(EntityLightSourceManager entityLightSourceManager) {
}
