/*
 * Single-method callback that receives an untyped result object.
 */
package com.landaria.app.tools.arcamera;

public interface Callable {
    void call(Object o);
}
