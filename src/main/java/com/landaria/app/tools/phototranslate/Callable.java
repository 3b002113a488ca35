/*
 * Single-method callback that hands one arbitrary Object to its receiver.
 */
package com.landaria.app.tools.phototranslate;

/**
 * 说明:    通用的回调类。
 */
public interface Callable {

    void call(final Object obj);

}
