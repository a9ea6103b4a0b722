// Stand-in for Minecraft's stream codec: a value to and from a buffer.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
	void encode(B buffer, V value);

	V decode(B buffer);

	static <B, V> StreamCodec<B, V> unit(V instance) {
		return new StreamCodec<>() {
			// The value is ignored here; Minecraft's unit codec throws when it differs from the
			// instance.
			@Override public void encode(B buffer, V value) {}
			@Override public V decode(B buffer) { return instance; }
		};
	}
}
