/*
 * Holds the rooms of a hotel and decides which of them the list shows. setOriginData must run
 * first. It keeps only rooms with a positive starPrice and stores the scroll view used when a row
 * is tapped. performFilter narrows that set by bed type and price range into mFilteredData.
 * setExpandState then loads either the first MIN_SHOW_ITEM rooms or the whole current set into the
 * list. Every method treats an empty mFilteredData as "no filter" and falls back to mOriginData.
 */
package com.landaria.app.hotel.adapter

import androidx.core.widget.NestedScrollView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.hotel.model.RoomFilterInfo
import com.landaria.app.hotel.view.widget.HotelDetailRoomItemView

/**
 * 酒店详情——房间列表数据展示适配器
 */
class HotelDetailRoomAdapter : BaseQuickAdapter<RoomDetail, BaseViewHolder>(R.layout.item_hotel_detail_room_detail) {
    /**
     * Rooms kept by setOriginData. Filtering never removes rooms from this list.
     */
    private var mOriginData: List<RoomDetail> = ArrayList()

    /**
     * The last successful filter result. An empty list means unfiltered.
     */
    private var mFilteredData: List<RoomDetail> = ArrayList()
    /**
     * This is lateinit. A row tap before setOriginData throws.
     */
    private lateinit var nsvContent: NestedScrollView
    override fun convert(helper: BaseViewHolder, item: RoomDetail) {
        val roomItemView = helper.getView<HotelDetailRoomItemView>(R.id.itemView)
        roomItemView.setData(item)
        roomItemView.setOnClickListener {
            roomItemView.togglePriceLisState()
            // The scroll runs 120 ms after the toggle, so it reads the row's top position at that
            // later moment.
            roomItemView.postDelayed({
                nsvContent.smoothScrollTo(0, roomItemView.top)
            },120L)
        }
    }

    /**
     * Returns false when no room has a positive starPrice. The caller can use this to hide the
     * room section.
     */
    fun setOriginData(originData: List<RoomDetail>?,nsvContent:NestedScrollView): Boolean {
        this.nsvContent = nsvContent
        mOriginData = getUsefulOriginData(originData)
        return !mOriginData.isEmpty()
    }

    /**
     * Counts against the filtered rooms when a filter is active, and against all kept rooms
     * otherwise. With MIN_SHOW_ITEM 2, three rooms give true.
     */
    fun hasMoreThanMinShowingItems(): Boolean {
        return if (mFilteredData.isEmpty()) {
            !mOriginData.isEmpty() && mOriginData.size > MIN_SHOW_ITEM
        } else {
            mFilteredData.size > MIN_SHOW_ITEM
        }
    }

    fun getLeftShowingCount(): Int {
        if (!hasMoreThanMinShowingItems()) {
            return 0
        }
        // Five rooms give 5 - 2 = 3 hidden rooms.
        return if (mFilteredData.isEmpty()) mOriginData.size - MIN_SHOW_ITEM else mFilteredData.size - MIN_SHOW_ITEM
    }

    /**
     * Collapsing applies only when there are more than MIN_SHOW_ITEM rooms. Any other call shows
     * the whole current set. Either way, every shown room's price list starts collapsed.
     */
    fun setExpandState(expand: Boolean) {
        if (hasMoreThanMinShowingItems() && !expand) {
            val result = if (mFilteredData.isEmpty()) {
                mOriginData.subList(0, MIN_SHOW_ITEM)
            } else {
                mFilteredData.subList(0, MIN_SHOW_ITEM)
            }

            setNewData(clearPriceListExpanded(result))
        } else {
            val result = if (mFilteredData.isEmpty()) mOriginData else mFilteredData
            setNewData(clearPriceListExpanded(result))
        }
    }

    private fun getUsefulOriginData(data: List<RoomDetail>?): List<RoomDetail> {
        val result = ArrayList<RoomDetail>()
        if (data == null) {
            return result
        }

        // A room with starPrice 0 or less is dropped entirely and can never appear, even after
        // filtering.
        data.filterTo(result) { it.starPrice > 0 }
        return result
    }

    /**
     * On success, this only updates mFilteredData and the rooms' filter info, so the caller must
     * call setExpandState to show the result. On failure, it empties the list right away.
     */
    fun performFilter(filterInfo: RoomFilterInfo): Boolean {
        if (mOriginData.isEmpty()) {
            return false
        }

        // This runs first, so a failed filter leaves mFilteredData empty. A later setExpandState
        // then falls back to all kept rooms.
        clearFilterInfo()

        // 对床型进行一次预筛选
        val filteredData = ArrayList<RoomDetail>()
        val bedType = filterInfo.bedType
        if (!bedType.isNullOrEmpty()) {
            for (roomDetail in mOriginData) {
                // A bedType of "A&B" keeps rooms whose bedDescription equals A or equals B
                // exactly. Each room is added at most once.
                val arrBedType = bedType.split("&").toTypedArray()
                for (splitBedType in arrBedType) {
                    if (splitBedType == roomDetail.bedDescription) {
                        filteredData.add(roomDetail)
                        break
                    }
                }
            }

            // 筛选后无符合条件的内容
            if (filteredData.isEmpty()) {
                // No room matches the bed type, so the list is emptied and mFilteredData stays
                // empty.
                super.setNewData(null)
                return false
            }
        } else {
            filteredData.addAll(mOriginData)
        }

        // 对价格进行筛选
        val priceRange = filterInfo.priceRange ?: run {
            // 无价格筛选条件
            mFilteredData = filteredData
            // With no price range, the bed-type result becomes the filter. With no bed type
            // either, this is a copy of all kept rooms.
            return true
        }

        val newFilteredData = ArrayList<RoomDetail>()
        var ratePrice: Double
        for (roomDetail in filteredData) {
            // Filter info is attached to every bed-type match, including rooms the price check
            // drops afterwards.
            roomDetail.roomFilterInfo = filterInfo
            if (!roomDetail.ratePlanInfoList.isNullOrEmpty()) {
                for (ratePlanInfo in roomDetail.ratePlanInfoList) {
                    ratePrice = ratePlanInfo.ratePrice
                    // Both bounds are inclusive: a range of 100 to 300 keeps a room with any one
                    // rate plan at exactly 300.
                    if (ratePrice >= priceRange.startPrice && ratePrice <= priceRange.endPrice) {
                        newFilteredData.add(roomDetail)
                        break
                    }
                }
            }
        }

        // Rooms with no rate plans never pass a price filter.
        if (newFilteredData.isEmpty()) {
            // 无符合条件值
            setNewData(null)
            return false
        }

        mFilteredData = newFilteredData

        return true
    }

    /**
     * 清空筛选信息
     */
    private fun clearFilterInfo() {
        if (mOriginData.isEmpty()) {
            return
        }

        // Reset before each filter run. Every kept room also loses its attached filter info and
        // its price-list expansion.
        mFilteredData = ArrayList()
        for (roomDetail in mOriginData) {
            roomDetail.roomFilterInfo = null
            roomDetail.isPriceListExpanded = false
        }
    }

    /**
     * Changes the rooms in place and returns the same list it was given.
     */
    private fun clearPriceListExpanded(data: List<RoomDetail>): List<RoomDetail> {
        if (data.isEmpty()) {
            return data
        }

        for (item in data) {
            item.isPriceListExpanded = false
        }
        return data
    }

    companion object {
        /**
         * The number of rooms shown while the list is collapsed.
         */
        const val MIN_SHOW_ITEM = 2
    }


}
