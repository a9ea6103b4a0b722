/*
 * Lets the player ask the server to move torches into their hand with a key. It registers a key
 * binding, bound to comma by default, under a category owned by this mod. At the end of each
 * client tick it sends a torch-transfer request for a consumed press, and the server alone decides
 * whether anything moves.
 */
package com.privatro;

import com.privatro.network.TorchTransferPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class PrivaTroClient implements ClientModInitializer {

    /**
     * The category id is built from the mod id as both namespace and path.
     */
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(PrivaTro.id(PrivaTro.MOD_ID));

    @Override
    public void onInitializeClient() {
        // Registrar mapeos de teclas
        KeyMapping transferTorchKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.privatro.transfer_torch", 
                GLFW.GLFW_KEY_COMMA, 
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            // Because this is an if and not a loop, at most one request goes out per tick. Any
            // extra queued presses are consumed on the ticks that follow.
            if (transferTorchKey.consumeClick()) {
                // Pedir al servidor que transfiera la antorcha
                ClientPlayNetworking.send(new TorchTransferPayload());
            }
        });
    }
}
