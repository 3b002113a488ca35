/*
 * Loads the native library "socrates" when the class is first initialized, and getSocrates is
 * implemented there.
 */
package com.landaria.app.util;

public class SocratesJNI {

    static {
        System.loadLibrary("socrates");
    }

    public native String getSocrates();

}
