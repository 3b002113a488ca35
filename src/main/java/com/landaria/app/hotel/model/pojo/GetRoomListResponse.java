/*
 * Wraps the room list returned for a hotel. isEmpty returns true when roomInfo is null or has no
 * entries.
 */
package com.landaria.app.hotel.model.pojo;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.hotel.model.RoomDetail;

import java.util.List;

/**
 * 用于输出结果
 */
public class GetRoomListResponse {

    public List<RoomDetail> roomInfo;

    public boolean isEmpty() {
        return ObjectUtils.isEmpty(roomInfo);
    }

    @Override
    public String toString() {
        return "GetRoomListResponse{" +
                "roomInfo=" + roomInfo +
                '}';
    }
}
