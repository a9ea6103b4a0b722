// Stand-in for Fabric API's client play networking: a payload goes through its registered codec to the singleplayer server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
	public static void send(CustomPacketPayload payload) { sendTyped(payload.type(), payload); }

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void sendTyped(CustomPacketPayload.Type<T> type, CustomPacketPayload payload) {
		StreamCodec<? super RegistryFriendlyByteBuf, T> codec = PayloadTypeRegistry.serverboundPlay().get(type);
		if (codec == null) throw new IllegalArgumentException("Payload type " + type.id() + " is not registered");
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, (T) payload);
		// Delivered at once to the first server player, with no connection, unlike Fabric API,
		// which sends a packet to the server.
		ServerPlayNetworking.receive(type, codec.decode(buffer), Minecraft.getInstance().getSingleplayerServer().players.get(0));
	}
}
