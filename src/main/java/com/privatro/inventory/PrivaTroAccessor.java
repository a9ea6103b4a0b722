/*
 * Returns the extra inventory that callers reach by casting a player.
 */
package com.privatro.inventory;

public interface PrivaTroAccessor {
    PrivaTroInventory privatro$getInventory();
}
