/*
 * Shows the hotel name, a star and opening or renovation line, and the address, and fades itself
 * out as the app bar collapses. mCurrOffset is set absolutely from the app bar offset in
 * calculateDistance, or stepped by scroll deltas in calculateYOffset. It is then clamped to the
 * range from zero to mMaxOffset and mapped through an accelerating curve to alpha. fullDisappear
 * and fullShowing jump straight to either end and keep the offset in step. Clicks open the map,
 * dial the hotel or open the summary, using the data stored by refreshData.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.hotel.model.HotelWrappedData
import com.landaria.app.util.Utils
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView

class HotelDetailHeaderInfoView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {

    private val mInterpolator = AccelerateInterpolator()
    /**
     * Stays negative until setOffsetMax supplies the app bar's total scroll range.
     */
    private var mMaxOffset = -1.0f
    private var mCurrOffset = 0f

    @BindView(R.id.tv_hotel_name)
    lateinit var tvHotelName: TextView
    @BindView(R.id.tv_hotel_detail_info)
    lateinit var tvDetailInfo: TextView
    @BindView(R.id.tv_hotel_address)
    lateinit var tvAddress: TextView

    private lateinit var mWrappedData: HotelWrappedData

    override fun contentResID() = R.layout.widget_hotel_detail_header_info

    /**
     * The click handler reads the wrapped data stored here, so this has to run before any click.
     */
    fun refreshData(wrappedData: HotelWrappedData) {
        mWrappedData = wrappedData
        val hotelDetail = wrappedData.hotelDetail
        tvHotelName.text = hotelDetail.chineseName
        showDetailInfo(hotelDetail)
        val adress = hotelDetail.address
        tvAddress.text = adress ?: "地址请联系客服"
    }

    fun setOffsetMax(offsetMax: Int) {
        mMaxOffset = offsetMax.toFloat()
    }

    /**
     * The app bar offset is zero or negative, so its absolute value is how far the bar has
     * scrolled.
     */
    fun calculateDistance(distance: Int): Float {
        mCurrOffset = Math.abs(distance.toFloat())
        return calculateMoving()
    }

    fun calculateYOffset(dy: Int): Float {
        //do noting if over max
        if (dy > 0 && mCurrOffset == mMaxOffset) return 1.0f
        //do noting if min
        if (dy < 0 && mCurrOffset == 0f) return 0.0f
        // Deltas accumulate, so a current offset of 100 with a dy of 40 gives 140, which
        // calculateMoving then clamps to the maximum.
        mCurrOffset += dy.toFloat()
        return calculateMoving()
    }

    // Clamps the offset to [0, max] and fades the view out as it nears the max offset
    private fun calculateMoving(): Float {
        if (mCurrOffset > mMaxOffset) mCurrOffset = mMaxOffset
        else if (mCurrOffset < 0) mCurrOffset = 0f
        // With the default factor the curve squares its input, so a max of 300 and an offset of
        // 150 gives a ratio of 0.5, an offset of 0.25 and an alpha of 0.75.
        val offset = mInterpolator.getInterpolation(mCurrOffset / mMaxOffset)
        this.alpha = 1 - offset
        return offset
    }

    fun fullDisappear() {
        alpha = 0f
        // The offset is synced so that later calculateYOffset steps start from the matching end.
        mCurrOffset = mMaxOffset
    }

    fun fullShowing() {
        alpha = 1.0f
        mCurrOffset = 0f
    }

    private fun showDetailInfo(hotelDetail: HotelDetail) {
        var info = hotelDetail.starName
        // Each non-blank value is appended after two spaces with a fixed suffix, and null or blank
        // values are left out.
        hotelDetail.debutYear?.let { if (it.isNotBlank()) info += "  ${hotelDetail.debutYear}开业" }
        hotelDetail.decorateDate?.let { if (it.isNotBlank()) info += "  ${hotelDetail.decorateDate}装修" }
        tvDetailInfo.text = info
    }

    @OnClick(R.id.ll_hotel_address, R.id.ic_call_hotel, R.id.ll_hotel_name)
    fun onClick(v: View) {
        when (v.id) {
            R.id.ll_hotel_address -> {
                // The map route receives the whole wrapped data plus the mFrom value, while the
                // summary route gets only hotelDetail.
                Router.build("/map/map_view")
                        .withInt("mFrom", 3)
                        .withParcelable("mWrappedData", mWrappedData)
                        .navigation(context)
            }

            R.id.ic_call_hotel -> Utils.callPhone(mWrappedData.hotelDetail.tel)

            R.id.ll_hotel_name -> {
                Router.build("/hotel/summary")
                        .withParcelable("mHotelDetail", mWrappedData.hotelDetail)
                        .navigation(context)
            }
        }
    }

}
