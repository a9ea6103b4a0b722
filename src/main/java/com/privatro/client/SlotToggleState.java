/*
 * Holds one client-wide slot visibility flag that starts true and flips on each toggle.
 */
package com.privatro.client;

public class SlotToggleState {
    private static boolean slotsVisible = true;

    public static boolean areSlotsVisible() {
        return slotsVisible;
    }

    public static void toggle() {
        slotsVisible = !slotsVisible;
    }
}
