/*
 * App-wide event identified by an int type, with an optional tag that some screens read when they
 * receive it.
 */
package com.landaria.core.definition;

/**
 * 全局发送的通用事件
 */

public class GlobalEvent {

    public int type;
    public Object tag;    // 偶尔界面接收用到的tag

    public GlobalEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GlobalEvent{" +
                "type=" + type +
                ", tag=" + tag +
                '}';
    }
}
