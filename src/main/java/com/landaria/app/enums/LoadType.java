/*
 * Lists the load outcomes a screen may report, such as empty data or network failure.
 */
package com.landaria.app.enums;

public enum LoadType {
    /**
     * 没有数据
     */
    EMPTY,
    /**
     * 出现错误
     */
    ERROR,
    /**
     * 没有网络
     */
    NETWORK_ERROR,
    BOTH
}
