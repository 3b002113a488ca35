package com.landaria.core.net.exception;

/**
 * Thrown by the response parser when a String-result service gets a body that is not JSON; the
 * handler passes the text on as the success value.
 */
public class PureStringResultException extends RuntimeException {

    private final String stringResult;

    public PureStringResultException(String stringResult) {
        this.stringResult = stringResult;
    }

    public String getStringResult() {
        return stringResult;
    }
}
