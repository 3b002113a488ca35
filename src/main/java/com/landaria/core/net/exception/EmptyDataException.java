/*
 * Unchecked exception with no message, cause or fields; only its type carries meaning.
 */
package com.landaria.core.net.exception;

public class EmptyDataException extends RuntimeException {
    public EmptyDataException() {
    }
}
