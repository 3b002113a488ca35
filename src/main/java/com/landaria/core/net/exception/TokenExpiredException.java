/*
 * Unchecked exception with no message, cause or fields; only its type carries meaning.
 */
package com.landaria.core.net.exception;

public class TokenExpiredException extends RuntimeException {

    public TokenExpiredException() {
    }
}
