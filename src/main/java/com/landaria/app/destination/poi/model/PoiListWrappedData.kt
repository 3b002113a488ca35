/*
 * Wraps POI detail beans, statistics entries and an id list.
 */
package com.landaria.app.destination.poi.model

import com.blankj.utilcode.util.ObjectUtils

class PoiListWrappedData {
    var poiDetailsBeans: List<PoiDetailsBean> = mutableListOf()
    private var mBrowse: List<CommonStatistics> = mutableListOf()
    var idArray = mutableListOf<String>()

    /**
     * Only idArray counts here, so a wrapper that holds POI beans but no ids is still empty.
     */
    fun isEmpty() = ObjectUtils.isEmpty(idArray)

    /**
     * Java-style getter and setter for the private statistics list.
     */
    fun getmBrowse(): List<CommonStatistics> = mBrowse

    fun setmBrowse(mBrowse: List<CommonStatistics>) {
        this.mBrowse = mBrowse
    }
}
