// Stand-in for LambDynamicLights' initializer entrypoint.
package dev.lambdaurora.lambdynlights.api;

public interface DynamicLightsInitializer { void onInitializeDynamicLights(DynamicLightsContext context); }
