/*
 * Defines a network payload that carries no data; its arrival alone signals a torch transfer
 * request.
 */
package com.privatro.network;

import com.privatro.PrivaTro;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Empty payload signalling a torch transfer request.
 */
public record TorchTransferPayload() implements CustomPacketPayload {
	/**
	 * The mod's torch_transfer id; type() returns it so the networking layer can match this
	 * payload to its codec.
	 */
	public static final Type<TorchTransferPayload> TYPE = new Type<>(PrivaTro.id("torch_transfer"));

	/**
	 * The unit codec writes no bytes and decodes every packet to this one shared empty instance.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TorchTransferPayload> CODEC =
		StreamCodec.unit(new TorchTransferPayload());

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
