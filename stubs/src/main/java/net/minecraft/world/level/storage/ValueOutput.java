// Stand-in for Minecraft's save-data writer: a JSON object.
package net.minecraft.world.level.storage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public class ValueOutput {
	public final JsonObject json = new JsonObject();

	public <T> TypedOutputList<T> list(String key, Codec<T> codec) {
		JsonArray array = new JsonArray();
		json.add(key, array);
		return value -> array.add(codec.encode(value));
	}

	public interface TypedOutputList<T> { void add(T value); }
}
