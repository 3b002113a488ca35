/*
 * Request body for saving an address. All five fields are set once in the constructor, and there
 * are no getters or setters, so the object cannot change after it is built.
 */
package com.landaria.app.mine.beans;

/**
 * 新增/修改收货地址的请求体
 */
public class ParamShippingAddress {
    private String addressee;
    private String phone;
    private String address;
    private String message;
    private int type;

    public ParamShippingAddress(String addressee, String phone, String address, String message, int type) {
        this.addressee = addressee;
        this.phone = phone;
        this.address = address;
        this.message = message;
        this.type = type;
    }
}
