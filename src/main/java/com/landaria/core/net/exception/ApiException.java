/*
 * Unchecked exception with a message, such as the DATA_NULL text.
 */
package com.landaria.core.net.exception;

public class ApiException extends RuntimeException {

    public static final String DATA_NULL = "空数据";

    public ApiException(String message) {
        super(message);
    }
}
