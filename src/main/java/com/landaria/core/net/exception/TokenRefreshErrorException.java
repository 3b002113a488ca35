/*
 * Unchecked exception with no message, cause or fields; only its type carries meaning.
 */
package com.landaria.core.net.exception;

public class TokenRefreshErrorException extends RuntimeException {
    public TokenRefreshErrorException() {
    }
}
