/*
 * Callback receiving a list of DestinationCheats; implementations must accept a null list.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.poi.model.DestinationCheats;

import java.util.List;

/**
 * 目的地攻略数据回调（失败时为 null）
 */
public interface PoiCheatsInterface {

    void getPoiCheatsData(List<DestinationCheats> destinationCheats);
}
