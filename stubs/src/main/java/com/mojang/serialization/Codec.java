// Stand-in for DataFixerUpper's codec: a value to and from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Function;

/**
 * Works on JSON only and returns no DataResult, unlike DataFixerUpper's Codec.
 */
public interface Codec<T> {
	JsonElement encode(T value);

	T decode(JsonElement element);

	static <T> Codec<T> of(Function<T, JsonElement> encoder, Function<JsonElement, T> decoder) {
		return new Codec<>() {
			@Override public JsonElement encode(T value) { return encoder.apply(value); }
			@Override public T decode(JsonElement element) { return decoder.apply(element); }
		};
	}
}
