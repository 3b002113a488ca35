/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.landaria.core.definition;

/**
 * 单参数函数式接口
 */

public interface ValueConsumer<T> {

    void accept(T t);
}
