/*
 * Callback that takes two values of independent types and returns nothing.
 */
package com.landaria.core.definition;

/**
 * 双参数函数式接口
 */

public interface PairConsumer<T1, T2> {

    void accept(T1 t1, T2 t2);
}
