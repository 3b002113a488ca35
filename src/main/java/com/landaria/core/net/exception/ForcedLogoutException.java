/*
 * Unchecked exception with no message, cause or fields; only its type carries meaning.
 */
package com.landaria.core.net.exception;

public class ForcedLogoutException extends RuntimeException {
    public ForcedLogoutException() {

    }
}
