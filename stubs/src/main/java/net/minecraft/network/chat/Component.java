// Stand-in for Minecraft's text component: a translation key resolved through the lang files of the mods present.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public record Component(String key, Object... args) {
	private static Map<String, String> language;

	public static Component translatable(String key, Object... args) { return new Component(key, args); }

	public String getString() { return String.format(language().getOrDefault(key, key), args); }

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (String mod : FabricLoader.getInstance().getModIds()) {
					// Only en_us files on the system class path are read, whatever language the
					// game is set to.
					for (URL url : Collections.list(ClassLoader.getSystemResources("assets/" + mod + "/lang/en_us.json"))) {
						try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
							JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read the lang files", e);
			}
		}
		return language;
	}
}
