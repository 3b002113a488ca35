/*
 * Shared int constants: 0, 1 and 2 by name, plus ACTIVITY_GONE as -1.
 */
package com.landaria.app.widget;

public final class What {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int ACTIVITY_GONE = -1;
}
