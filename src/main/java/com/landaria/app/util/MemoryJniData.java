/*
 * Caches SocratesJNI's native string in a static field after the first non-null fetch.
 */
package com.landaria.app.util;

public class MemoryJniData {

    private static String SOCRATES;

    public static String retrieveSocrates() {
        if (SOCRATES == null) {
            SOCRATES = new SocratesJNI().getSocrates();
        }

        return SOCRATES;
    }

}
