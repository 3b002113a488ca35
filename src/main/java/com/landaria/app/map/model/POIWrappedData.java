/*
 * Groups a POI detail, its statistics and its ticket response so a list screen can treat them as
 * one item. The item can also pass through Android parcels or Java serialization.
 */
package com.landaria.app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;

import java.io.Serializable;

public class POIWrappedData implements Parcelable, Serializable {
  public POIDetail poiDetail;
  public CommonStatistics poiStats;
  public PoiTicketsResponse ticketResponse;


  /**
   * An entry counts as empty when the detail is missing or reports itself empty; isTicketEmpty
   * applies the same test to the ticket response.
   */
  public boolean isEmpty() {
    return this.poiDetail == null || this.poiDetail.isEmpty();
  }

  public boolean isTicketEmpty() {
    return this.ticketResponse == null || this.ticketResponse.isEmpty();
  }

  @Override
  public String toString() {
    return "POIWrappedData{" +
      "poiDetail=" + poiDetail +
      ", poiStats=" + poiStats +
      ", ticketResponse=" + ticketResponse +
      '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the reads in the protected constructor, or fields are restored
    // into the wrong slots.
    dest.writeParcelable(this.poiDetail, flags);
    dest.writeParcelable(this.poiStats, flags);
    dest.writeParcelable(this.ticketResponse, flags);
  }

  public POIWrappedData() {
  }

  protected POIWrappedData(Parcel in) {
    this.poiDetail = in.readParcelable(POIDetail.class.getClassLoader());
    this.poiStats = in.readParcelable(CommonStatistics.class.getClassLoader());
    this.ticketResponse = in.readParcelable(PoiTicketsResponse.class.getClassLoader());
  }

  public static final Creator<POIWrappedData> CREATOR = new Creator<POIWrappedData>() {
    @Override
    public POIWrappedData createFromParcel(Parcel source) {
      return new POIWrappedData(source);
    }

    @Override
    public POIWrappedData[] newArray(int size) {
      return new POIWrappedData[size];
    }
  };
}
