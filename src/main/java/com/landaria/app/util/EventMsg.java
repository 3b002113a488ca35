/*
 * Holds one string message, which is null until setMsg runs.
 */
package com.landaria.app.util;

/**
 * RxBus 传递的消息
 */
public class EventMsg {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
