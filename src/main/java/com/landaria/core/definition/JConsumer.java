/*
 * Callback that receives one value of type T and returns nothing.
 */
package com.landaria.core.definition;

public interface JConsumer<T> {
    void accept(T t);
}
