/*
 * Four constants naming the kinds of result a request can end with.
 */
package com.landaria.core.fetch;

/**
 * 回执类型
 */

public enum ResultType {

    SUCCESS,
    BIZ_ERROR,
    ERROR,
    OTHER_1
}
