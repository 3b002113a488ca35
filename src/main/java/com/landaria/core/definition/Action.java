/*
 * Callback that takes no arguments and returns nothing, invoked through run().
 */
package com.landaria.core.definition;

/**
 * 普通函数式接口
 */

public interface Action {

    void run();
}
