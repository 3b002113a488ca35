/*
 * Shows one room type row: a picture, the name, bed and area texts, a starting price, and a nested
 * price list that can be expanded or collapsed. setData must run before togglePriceLisState,
 * because both paths end in refreshPriceListUI, which reads the lateinit mRoomDetail. The expanded
 * flag is kept on the RoomDetail itself, so rebinding the same object restores the state it had.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.landaria.app.R
import com.landaria.app.hotel.adapter.HotelDetailRoomPriceAdapter
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.util.NetImageLoader
import com.landaria.core.widget.CustomView

class HotelDetailRoomItemView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    @BindView(R.id.iv_pic)
    lateinit var ivPic: ImageView

    @BindView(R.id.tv_room_name)
    lateinit var tvRoomName: TextView

    @BindView(R.id.tv_bed_type)
    lateinit var tvBedType: TextView

    @BindView(R.id.tv_room_area)
    lateinit var tvRoomArea: TextView

    @BindView(R.id.tv_price)
    lateinit var tvPrice: TextView

    @BindView(R.id.ll_start_price)
    lateinit var llStartPrice: LinearLayout

    @BindView(R.id.divider_view)
    lateinit var dividerView: View

    @BindView(R.id.tv_close_price_list)
    lateinit var tvClosePriceList: TextView

    @BindView(R.id.rv_price_list)
    lateinit var rvPriceList: RecyclerView

    /**
     * Set only by setData; its isPriceListExpanded flag decides which of the two layouts
     * refreshPriceListUI shows.
     */
    private lateinit var mRoomDetail: RoomDetail
    private lateinit var mPriceAdapter: HotelDetailRoomPriceAdapter

    override fun contentResID() = R.layout.widget_hotel_detail_room_detail

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // The bound views are read only after super.init, so super.init has to bind them before
        // this line.
        rvPriceList.layoutManager = LinearLayoutManager(context)
        rvPriceList.hasFixedSize()
        mPriceAdapter = HotelDetailRoomPriceAdapter()
        rvPriceList.adapter = mPriceAdapter
    }

    fun setData(roomDetail: RoomDetail) {
        mRoomDetail = roomDetail

        val picUrl = roomDetail.firstPicture
        NetImageLoader.loadNoBaseImage(picUrl, ivPic, R.mipmap.ic_hotel_list_default_img)
        tvRoomName.text = roomDetail.roomNameCn
        // A null bed description or area falls back to a fixed placeholder text instead of leaving
        // the field blank.
        tvBedType.text = roomDetail.bedDescription ?: "暂无房型信息"
        tvRoomArea.text = roomDetail.area ?: "暂无房间大小信息"
        // Shows the value returned by getFilteredStarPrice as plain text, with no formatting.
        tvPrice.text = roomDetail.getFilteredStarPrice().toString()

        mPriceAdapter.setNewData(roomDetail)
        refreshPriceListUI()
    }

    /**
     * Flips the flag on the model and redraws, so calling it twice returns the row to its starting
     * state.
     */
    fun togglePriceLisState() {
        mRoomDetail.isPriceListExpanded = !mRoomDetail.isPriceListExpanded
        refreshPriceListUI()
    }

    private fun refreshPriceListUI() {
        // The starting-price block and the list parts never show together: expanded hides the
        // block and shows the divider, close text and list, and collapsed does the reverse.
        llStartPrice.visibility = (if (mRoomDetail.isPriceListExpanded) View.GONE else View.VISIBLE)
        dividerView.visibility = (if (mRoomDetail.isPriceListExpanded) View.VISIBLE else View.GONE)
        tvClosePriceList.visibility = (if (mRoomDetail.isPriceListExpanded) View.VISIBLE else View.GONE)
        rvPriceList.visibility = (if (mRoomDetail.isPriceListExpanded) View.VISIBLE else View.GONE)
    }
}
