/*
 * Holds the message text of a server response, read through a single getter.
 */
package com.landaria.app.login.beans;

public class ResponseUnbindAccountBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
