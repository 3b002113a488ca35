package com.landaria.app.message.model.pojo;

import com.landaria.app.message.model.CommonMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of message history.
 */
public class CommonMessageResponse {
    public List<CommonMessage> content;
    public int size;
    public int totalPages;

    public List<String> getDetailIDList() {
        List<String> list = new ArrayList<>();
        if (content != null) {
            for (CommonMessage msg : content) {
                if (msg.keyId != null) list.add(msg.keyId);
            }
        }
        return list;
    }

    public List<String> getHotelDetailIdList() {
        List<String> list = new ArrayList<>();
        for (String id : getDetailIDList()) {
            if (id.startsWith("hotel")) list.add(id);
        }
        return list;
    }

    public List<String> getNotHotelDetailIdList() {
        List<String> list = getDetailIDList();
        list.removeAll(getHotelDetailIdList());
        return list;
    }
}
