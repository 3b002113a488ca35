package com.landaria.app.message.model;

/**
 * One switch of the message settings screen.
 */
public class MessageSettingItem {
    public boolean isStateOn;
    public boolean isManuallyClick;
    public String text;
    public String operation;

    public MessageSettingItem(boolean isStateOn, String text, String operation) {
        this.isStateOn = isStateOn;
        this.text = text;
        this.operation = operation;
    }
}
