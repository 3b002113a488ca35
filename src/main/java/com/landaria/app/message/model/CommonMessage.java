/*
 * Public mutable fields with no logic; every value is a String except extraInfo, which is a map
 * from string to string.
 */
package com.landaria.app.message.model;

import java.util.Map;

/**
 * One message as the server sends it.
 */
public class CommonMessage {
    public String id;
    public String title;
    public String content;
    public String category;
    public String keyId;
    public String url;
    public String picture;
    public String status;
    public String orderId;
    public String createdTime;
    public String startTime;
    public String endTime;
    public String resource;
    public String resourceType;
    /**
     * extraInfo has no default, so it stays null unless set.
     */
    public Map<String, String> extraInfo;
}
