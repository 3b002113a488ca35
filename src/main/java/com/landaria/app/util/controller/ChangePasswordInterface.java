/*
 * Declares three methods that each report an integer result code; the verify-code method also
 * passes a data object.
 */
package com.landaria.app.util.controller;

public interface ChangePasswordInterface {
    void onGetVerifyCodeResult(Object data, int resultCode);

    void onCheckVerifyCodeResult(int resultCode);

    void onChangePasswordResult(int resultCode);

}
