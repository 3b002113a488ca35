/*
 * A single-method callback that hands an arbitrary object to its implementer.
 */
package com.landaria.app.tool.arcamera;

public interface Callable {
    void call(Object obj);
}
