/*
 * Bundles a POI detail, two statistics objects, a ticket detail and a list of id strings into one
 * object that can pass through Android parcels or Java serialization. The parcel form writes the
 * four parcelable fields and then the id list. The protected constructor reads them back in that
 * same order.
 */
package com.landaria.app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.util.Utils;

import java.io.Serializable;
import java.util.List;

public class MapPoiWrappedData implements Serializable ,Parcelable {
  public CommonStatistics commentNumBean;
  public CommonStatistics poiStats;
  public POIDetail poiDetail;
  public TicketDetail ticketDetail;
  public PoiIdListBean poiIdListBean;
 public List<String> getIdList(){
   return   poiIdListBean.getContent();
  }
  /**
   * Returns an empty string for an empty id list, otherwise the list as formatted by
   * Utils.getSinceJsonArray. poiIdListBean must be non-null here and in getIdList.
   */
  public String getEncryptionId(){
    return poiIdListBean.getContent().isEmpty()?"":Utils.getSinceJsonArray(poiIdListBean.getContent());

  }
  public MapPoiWrappedData() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.poiDetail, flags);
    dest.writeParcelable(this.commentNumBean, flags);
    dest.writeParcelable(this.poiStats, flags);
    dest.writeParcelable(this.ticketDetail, flags);
    dest.writeStringList(this.poiIdListBean == null ? null : this.poiIdListBean.getContent());
  }

  protected MapPoiWrappedData(Parcel in) {
    this.poiDetail = in.readParcelable(POIDetail.class.getClassLoader());
    this.commentNumBean = in.readParcelable(CommonStatistics.class.getClassLoader());
    this.poiStats = in.readParcelable(CommonStatistics.class.getClassLoader());
    this.ticketDetail = in.readParcelable(TicketDetail.class.getClassLoader());
    // A null list means poiIdListBean was null when it was written, so it stays null. Otherwise a
    // fresh bean is filled with the ids.
    List<String> idList = in.createStringArrayList();
    if (idList != null) {
      this.poiIdListBean = new PoiIdListBean();
      this.poiIdListBean.getContent().addAll(idList);
    }
  }

  public static final Creator<MapPoiWrappedData> CREATOR = new Creator<MapPoiWrappedData>() {
    @Override
    public MapPoiWrappedData createFromParcel(Parcel source) {
      return new MapPoiWrappedData(source);
    }

    @Override
    public MapPoiWrappedData[] newArray(int size) {
      return new MapPoiWrappedData[size];
    }
  };
}
