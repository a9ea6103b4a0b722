package com.privatro.grave;

import com.privatro.PrivaTro;
import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;

import eu.pb4.graves.grave.GraveInventoryMask;

import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Mascara de inventario de tumbas que mueve los 6 slots de PrivaTro a la tumba al morir
 * y permite recuperarlos al abrirla.
 */
public class PrivaTroGraveInventoryMask implements GraveInventoryMask {

    public static final Identifier ID = Identifier.fromNamespaceAndPath(PrivaTro.MOD_ID, "grave_inventory");

    @Override
    public void addToGrave(ServerPlayer player, ItemConsumer consumer) {
        PrivaTroInventory equipInv = ((PrivaTroAccessor) player).privatro$getInventory();
        // Recorremos los 6 slots fijos. Sacamos cada item de PrivaTro a la tumba
        // y vaciamos el slot del inventario.
        for (int i = 0; i < PrivaTroInventory.SIZE; i++) {
            ItemStack stack = equipInv.getItem(i);
            if (!stack.isEmpty()) {
                // A copy goes to the grave before the slot is cleared, so the grave never shares
                // the stack the player still has.
                consumer.addItem(stack.copy(), i);
                equipInv.setItem(i, ItemStack.EMPTY);
            }
        }
    }

    @Override
    public boolean moveToPlayerExactly(ServerPlayer player, ItemStack stack, int slot, Tag tag) {
        PrivaTroInventory equipInv = ((PrivaTroAccessor) player).privatro$getInventory();
        // Only slots 0 to 5 exist; any other saved slot is refused so the graves mod places the
        // item elsewhere.
        if (slot < 0 || slot >= PrivaTroInventory.SIZE) {
            return false;
        }
        // Lo que se mueve al slot se descuenta de `stack`.
        ItemStack existing = equipInv.getItem(slot);
        if (existing.isEmpty()) {
            // El slot esta vacio: lo ocupamos entero con el stack de la tumba.
            equipInv.setItem(slot, stack.copy());
            // Setting the count to 0 tells the caller the whole stack was taken.
            stack.setCount(0);
            return true;
        }
        // Only stacks with the same item and the same components may merge.
        if (ItemStack.isSameItemSameComponents(existing, stack)) {
            // Mismo item: fusionar hasta el max stack del slot y descontar de `stack` lo movido.
            int space = existing.getMaxStackSize() - existing.getCount();
            // With no room left the slot is full and false is returned with stack untouched.
            if (space > 0) {
                // The move is capped by the room left, e.g. 3 in the grave onto 62 of 64 moves 2
                // and leaves 1 in stack.
                int toAdd = Math.min(stack.getCount(), space);
                existing.grow(toAdd);
                stack.shrink(toAdd);
                if (stack.isEmpty()) {
                    stack.setCount(0);
                }
                return toAdd > 0;
            }
            return false;
        }
        // El slot ya tiene otro objeto: no fusionar.
        return false;
    }

    @Override
    public boolean moveToPlayerClosest(ServerPlayer player, ItemStack stack, int slot, Tag tag) {
        PrivaTroInventory equipInv = ((PrivaTroAccessor) player).privatro$getInventory();
        // Se usa la primera ranura que acepte el item: libre, o con el mismo item y espacio.
        for (int i = 0; i < PrivaTroInventory.SIZE; i++) {
            ItemStack existing = equipInv.getItem(i);
            // canPlaceItem keeps each item out of slots meant for other kinds.
            if (existing.isEmpty() && equipInv.canPlaceItem(i, stack)) {
                equipInv.setItem(i, stack.copy());
                stack.setCount(0);
                return true;
            }
            // A slot that is full or holds something else is skipped and the search goes on.
            if (!existing.isEmpty() && equipInv.canPlaceItem(i, stack) && ItemStack.isSameItemSameComponents(existing, stack)) {
                int space = existing.getMaxStackSize() - existing.getCount();
                if (space > 0) {
                    int toAdd = Math.min(stack.getCount(), space);
                    existing.grow(toAdd);
                    stack.shrink(toAdd);
                    if (stack.isEmpty()) {
                        stack.setCount(0);
                    }
                    // Returns after the first merge even if part of stack is left over.
                    return toAdd > 0;
                }
            }
        }
        return false;
    }

    @Override
    public Identifier getId() {
        return ID;
    }
}
