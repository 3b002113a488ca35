/*
 * Unchecked exception with no message, cause or fields; only its type carries meaning.
 */
package com.landaria.core.net.exception;

/**
 * 无网络情况
 */
public class NoNetworkException extends RuntimeException {
    public NoNetworkException() {
    }
}
