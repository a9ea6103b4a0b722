package com.privatro;

import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;
import com.privatro.network.TorchTransferPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivaTro implements ModInitializer {

    public static final String MOD_ID = "privatro";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final String GRAVES_MOD_ID = "universal-graves";

    @Override
    public void onInitialize() {
        // Registrar payloads
        PayloadTypeRegistry.serverboundPlay().register(
                TorchTransferPayload.TYPE,
                TorchTransferPayload.CODEC);

        // Registrar receptores
        ServerPlayNetworking.registerGlobalReceiver(TorchTransferPayload.TYPE, (payload, context) -> {
            // The packet arrives on the network thread, so the inventory is only touched after
            // handing the work to the server thread.
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                PrivaTroInventory inv = ((PrivaTroAccessor) player).privatro$getInventory();
                // An empty torch slot means there is nothing to move.
                ItemStack torchStack = inv.getItem(PrivaTroInventory.TORCH_SLOT);
                if (torchStack.isEmpty()) return;
                
                // Solo se transfieren antorchas normales, de almas y de redstone
                if (!torchStack.is(Items.TORCH) && !torchStack.is(Items.SOUL_TORCH) && !torchStack.is(Items.REDSTONE_TORCH)) return;

                // Inventario normal del jugador
                var playerInv = player.getInventory();
                
                int selectedSlot = playerInv.getSelectedSlot();
                ItemStack hotbarStack = playerInv.getItem(selectedSlot);

                // The held slot must be empty or already hold the same item with the same
                // components, otherwise the request is ignored.
                if (!hotbarStack.isEmpty() && !ItemStack.isSameItemSameComponents(hotbarStack, torchStack)) {
                    return; // Ya hay otro objeto en la mano
                }

                // The amount moved is capped by one full stack and by the room left in the held
                // stack, e.g. 40 torches onto 50 held with a max of 64 moves 14.
                int transfer = Math.min(torchStack.getCount(), torchStack.getMaxStackSize());
                if (!hotbarStack.isEmpty()) {
                    transfer = Math.min(transfer, torchStack.getMaxStackSize() - hotbarStack.getCount());
                }
                // Zero happens when the held stack is already full.
                if (transfer <= 0) return;

                if (hotbarStack.isEmpty()) {
                    // Si estaba vacío, asignamos la cantidad transferida al slot
                    playerInv.setItem(selectedSlot, torchStack.split(transfer));
                } else {
                    // Si ya tenía, sumamos la cantidad y se la quitamos a torchStack
                    hotbarStack.grow(transfer);
                    // grow and shrink must use the same amount or torches would be created or
                    // lost.
                    torchStack.shrink(transfer);
                }
            });
        });

        // Integracion con Universal Graves
        if (FabricLoader.getInstance().isModLoaded(GRAVES_MOD_ID)) {
            // Cargar la clase de integracion por reflexion solo si Graves esta instalado
            // para evitar crear una dependencia dura (mods deben funcionar sin el otro).
            try {
                // The class is named by string so it is only loaded once the graves mod is known
                // to be present.
                Class<?> integration = Class.forName("com.privatro.grave.PrivaTroGravesIntegration");
                integration.getMethod("register").invoke(null);
                LOGGER.info("Universal Graves detectado: integracion de tumbas activada");
            } catch (ReflectiveOperationException e) {
                LOGGER.warn("Universal Graves presente pero no se pudo registrar la integracion de tumbas", e);
            }
        } else {
            LOGGER.info("Universal Graves no encontrado: integracion de tumbas desactivada");
        }

        LOGGER.info("PrivaTro initialized");
    }

    /**
     * Builds an identifier in this mod's namespace.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
