/*
 * Event object that carries one wrapped POI entry, set through either the constructor or the
 * setter; the no-argument constructor leaves it null.
 */
package com.landaria.app.map.event;

import com.landaria.app.map.model.POIWrappedData;

public class BaiDuDetailEvent {
  private POIWrappedData  poiWrappedData;

  public BaiDuDetailEvent() {
  }

  public BaiDuDetailEvent(POIWrappedData poiWrappedData) {
    this.poiWrappedData = poiWrappedData;


  }

  public POIWrappedData getPoiWrappedData() {
    return poiWrappedData;
  }

  public void setPoiWrappedData(POIWrappedData poiWrappedData) {
    this.poiWrappedData = poiWrappedData;
  }
}
