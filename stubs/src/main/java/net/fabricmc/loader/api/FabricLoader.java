// Stand-in for Fabric Loader's API: the mods are the fabric.mod.json files on the class path and those stubs/ stands in for.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	private final List<JsonObject> mods = new ArrayList<>();
	/**
	 * These ids count as loaded without any fabric.mod.json, unlike Fabric Loader, which knows
	 * only the mods it found.
	 */
	private final Set<String> modIds = new LinkedHashSet<>(List.of("minecraft", "fabricloader", "fabric-api", "universal-graves", "lambdynlights"));

	private FabricLoader() {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
					mods.add(mod);
					modIds.add(mod.get("id").getAsString());
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the mods' fabric.mod.json", e);
		}
	}

	public static FabricLoader getInstance() { return INSTANCE; }

	public boolean isModLoaded(String id) { return modIds.contains(id); }

	public Set<String> getModIds() { return modIds; }

	public List<String> mixinConfigs() {
		List<String> configs = new ArrayList<>();
		for (JsonObject mod : mods) {
			if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
		}
		return configs;
	}

	public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<? super T> invoker) {
		for (JsonObject mod : mods) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints == null || !entrypoints.has(key)) continue;
			for (JsonElement entrypoint : entrypoints.getAsJsonArray(key)) {
				try {
					// Only plain class names with a public no-argument constructor work here;
					// Fabric Loader also takes object entries and ClassName::member forms.
					invoker.accept(type.cast(Class.forName(entrypoint.getAsString()).getConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + entrypoint, e);
				}
			}
		}
	}
}
