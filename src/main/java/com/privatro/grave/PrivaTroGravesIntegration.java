package com.privatro.grave;

import eu.pb4.graves.GravesApi;

/**
 * Punto unico de integracion con la API de Graves.
 *
 * Esta clase SOLO debe cargarse cuando el mod "universal-graves" esta presente;
 * se invoca por reflexion desde {@code PrivaTro.onInitialize} para no crear
 * una dependencia dura que rompa el arranque si el otro mod no esta instalado.
 */
public final class PrivaTroGravesIntegration {

    /**
     * Only static use is intended, so no instance is created.
     */
    private PrivaTroGravesIntegration() {}

    /**
     * Called by reflection with no arguments, so it must stay public, static and take no
     * parameters.
     */
    public static void register() {
        GravesApi.registerInventoryMask(PrivaTroGraveInventoryMask.ID, new PrivaTroGraveInventoryMask());
    }
}
