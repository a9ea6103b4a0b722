// Stand-in for Minecraft's registry: values by identifier.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> byId = new HashMap<>();
	private final Map<T, Identifier> ids = new HashMap<>();

	public <V extends T> V register(Identifier id, V value) {
		// A duplicate id silently replaces the old entry here; Minecraft's registry throws.
		byId.put(id, value);
		ids.put(value, id);
		return value;
	}

	public Optional<Holder<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)).map(Holder::new); }

	public T getValue(Identifier id) { return byId.get(id); }

	public Identifier getKey(T value) { return ids.get(value); }
}
