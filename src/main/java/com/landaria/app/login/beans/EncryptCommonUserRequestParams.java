/*
 * Holds a single data string as a request body, and toString prints that value.
 */
package com.landaria.app.login.beans;

public class EncryptCommonUserRequestParams {

    public String data;

    public EncryptCommonUserRequestParams() {
    }

    public EncryptCommonUserRequestParams(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EncryptCommonUserRequestParams{" +
                "data='" + data + '\'' +
                '}';
    }
}
