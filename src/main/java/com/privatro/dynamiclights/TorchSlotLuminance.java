/*
 * Gives a player a dynamic light level from the item in their torch slot. The library's item light
 * manager supplies the value for that stack.
 */
package com.privatro.dynamiclights;

import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class TorchSlotLuminance implements EntityLuminance {

    /**
     * INSTANCE is declared before TYPE, so it is already set when static initialization passes it
     * to registerSimple.
     */
    public static final TorchSlotLuminance INSTANCE = new TorchSlotLuminance();
    /**
     * The type is registered once, when the class is first loaded, under privatro:torch_slot.
     */
    private static final Type TYPE = Type.registerSimple(
            Identifier.fromNamespaceAndPath("privatro", "torch_slot"),
            INSTANCE
    );

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private TorchSlotLuminance() {}

    @Override
    public Type type() {
        return TYPE;
    }

    @Override
    public int getLuminance(ItemLightSourceManager itemLightSourceManager, Entity entity) {
        // Only players have the PrivaTro inventory, so other entities always give 0.
        if (entity instanceof Player player) {
            PrivaTroInventory inv = ((PrivaTroAccessor) player).privatro$getInventory();
            var torch = inv.getItem(PrivaTroInventory.TORCH_SLOT);
            // Normal, soul and redstone torches each ask the manager in the same way. Any other
            // item, including an empty slot, falls through to 0.
            if (torch.is(Items.TORCH)) {
                return itemLightSourceManager.getLuminance(torch, false);
            } else if (torch.is(Items.SOUL_TORCH)) {
                return itemLightSourceManager.getLuminance(torch, false);
            } else if (torch.is(Items.REDSTONE_TORCH)) {
                return itemLightSourceManager.getLuminance(torch, false);
            }
        }
        return 0;
    }
}
