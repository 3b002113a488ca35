/*
 * Lists preset hotel price ranges, keeps at most one selected by position, and pushes the chosen
 * range onto the RangeSeekBar passed in. A tap records the position, redraws every row so only
 * that one shows selected, then moves the bar; clearSelected drops the highlight but leaves the
 * bar as it is.
 */
package com.landaria.app.hotel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaygoo.widget.RangeSeekBar
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.PriceRange
import java.util.ArrayList

/**
 * 酒店筛选价格区间筛选的Adapter
 *
 */
class PriceRangeFilterAdapter(var mRangeBar: RangeSeekBar) : BaseQuickAdapter<PriceRange, BaseViewHolder>(R.layout.item_hotel_price_filter_star_level) {

    /** 选中位置*/
    private var mSelectedPos = -1

    init {
        initData()
    }

    override fun convert(helper: BaseViewHolder, item: PriceRange) {
        helper.setText(R.id.tv_content, item.name)
        val position = helper.layoutPosition
        val adapterTextView = helper.getView<TextView>(R.id.tv_content)
        adapterTextView.isSelected = mSelectedPos == position

        helper.getView<TextView>(R.id.tv_content).setOnClickListener(View.OnClickListener {
            mSelectedPos = position
            notifyDataSetChanged()
            // 结束价格最多取1000
            mRangeBar.setProgress(item.startPrice.toFloat(), if (item.endPrice > 1000) {
                // For example, an end price of 1500 is sent as 1000f while 600 stays 600f; the
                // start price is never capped.
                1000.toFloat()
            } else {
                item.endPrice.toFloat()
            })
        })
    }

    private fun initData() {
        // Names, start prices and end prices come from three parallel arrays read at the same
        // index, and the loop length follows the name array, so the other two must be at least
        // that long.
        val data = ArrayList<PriceRange>()
        (0 until Constant.Hotel.PRICE_RANGE_NAME2.size).mapTo(data) { i ->
            PriceRange(
                    Constant.Hotel.PRICE_RANGE_NAME2[i],
                    Constant.Hotel.PRICE_RANGE_START[i],
                    Constant.Hotel.PRICE_RANGE_END[i])
        }
        setNewData(data)
    }

    /**
     * 清除选择的数据
     */
    fun clearSelected() {
        if (mSelectedPos >= 0) {
            mSelectedPos = -1
            notifyDataSetChanged()
        }
    }
}
