/*
 * Generic one-method callback that passes a single untyped object to its implementer.
 */
package com.landaria.app.tool.translate;

public interface Callable {
    void call(Object obj);
}
