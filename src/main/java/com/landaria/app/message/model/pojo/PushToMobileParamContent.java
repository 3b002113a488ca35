package com.landaria.app.message.model.pojo;

/**
 * What is pushed: the kind of object and its id.
 */
public class PushToMobileParamContent {
    public String type;
    public String id;

    public PushToMobileParamContent(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
