/*
 * Holds one client-wide armor visibility flag that starts true and flips on each toggle.
 */
package com.privatro.client;

public class ArmorToggleState {
    private static boolean armorVisible = true;

    public static boolean isArmorVisible() {
        return armorVisible;
    }

    public static void toggle() {
        armorVisible = !armorVisible;
    }
}
