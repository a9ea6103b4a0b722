// Stand-in for Minecraft's save-data reader: a JSON object.
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

public class ValueInput {
	private final JsonObject json;

	public ValueInput(JsonObject json) { this.json = json; }

	public <T> Iterable<T> listOrEmpty(String key, Codec<T> codec) {
		List<T> values = new ArrayList<>();
		if (json.has(key)) json.getAsJsonArray(key).forEach(element -> values.add(codec.decode(element)));
		return values;
	}
}
