package com.landaria.app.message.model.pojo;

/**
 * 推送到车机的内容：对象类型与 id
 */
public class PushToMobileParamContent {
    public String type;
    public String id;

    public PushToMobileParamContent(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
