// Stand-in for Minecraft's packet buffer: the bytes a payload codec writes and reads.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class RegistryFriendlyByteBuf extends ByteArrayOutputStream {
}
