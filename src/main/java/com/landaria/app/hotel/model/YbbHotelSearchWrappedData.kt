/*
 * Wraps one page of hotel search results: paging info, statistics and the hotel list. Emptiness is
 * judged only from the paging info, and only hotelList travels through a Parcel.
 */
package com.landaria.app.hotel.model

import android.os.Parcel
import android.os.Parcelable
import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.destination.ugc.beans.CommonPageInfo

class YbbHotelSearchWrappedData() : Parcelable {


    var commonPageInfo: CommonPageInfo? = null

    var statsList: List<CommonStatistics>? = null

    /**
     * A non-empty hotelList does not make isEmpty return false, because only commonPageInfo
     * decides that.
     */
    var hotelList: List<HotelDetail>? = null


    //分页信息缺失或分页信息为空时视为空
    fun isEmpty(): Boolean = commonPageInfo == null || commonPageInfo!!.isEmpty()


    override fun toString(): String {
        return "YbbHotelSearchWrappedData(commonPageInfo=$commonPageInfo, hotelList=$hotelList,statsList=$statsList)"
    }


    /**
     * Reads the list written by writeTypedList, using HotelDetail.CREATOR to build each element.
     */
    constructor(parcel: Parcel) : this() {
        hotelList = parcel.createTypedArrayList(HotelDetail.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(hotelList)
    }


    companion object CREATOR : Parcelable.Creator<YbbHotelSearchWrappedData> {
        override fun createFromParcel(parcel: Parcel): YbbHotelSearchWrappedData {
            return YbbHotelSearchWrappedData(parcel)
        }

        override fun newArray(size: Int): Array<YbbHotelSearchWrappedData?> {
            return arrayOfNulls(size)
        }
    }


}
