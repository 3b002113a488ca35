/*
 * Shows the fixed list of hotel sort options built from constant key and name tables. The row at
 * the inherited mSelectedPos gets selected text and a visible check icon, and taps are reported to
 * an outside callback.
 */
package com.landaria.app.hotel.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.SortWay
import com.landaria.core.definition.PairConsumer
import java.util.ArrayList

class RecommendedSortFilterAdapter : BaseHotelFilterAdapter<SortWay, BaseViewHolder>(R.layout.item_hotel_recommended_sort_filter) {

    /**
     * Must be set through setOnItemClickCallback before any row is tapped, since reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: PairConsumer<SortWay, Int>

    init {
        initData()
    }

    override fun convert(helper: BaseViewHolder, item: SortWay) {
        helper.setText(R.id.tv_text, item.name)
        val position = helper.layoutPosition
        val adapterTextView = helper.getView<TextView>(R.id.tv_text)
        adapterTextView.isSelected = position == mSelectedPos

        helper.setVisible(R.id.iv_selected, position == mSelectedPos)

        helper.getView<RelativeLayout>(R.id.rl_root).setOnClickListener {
            mSelectedPos = position
            // mSelectedPos is already updated and a redraw requested by the time the callback
            // receives the tapped item and its position.
            notifyDataSetChanged()
            mOnItemClickCallback.accept(item, position)
        }
    }

    private fun initData() {
        val data = ArrayList<SortWay>()
        (0 until Constant.Hotel.SORT_WAY_KEY.size)
                .mapTo(data) { SortWay(Constant.Hotel.SORT_WAY_KEY[it], Constant.Hotel.SORT_WAY_NAME[it]) }
        setNewData(data)
    }

    /**
     * 设置外部点击的回调
     */
    fun setOnItemClickCallback(onItemClickCallback: PairConsumer<SortWay, Int>) {
        mOnItemClickCallback = onItemClickCallback
    }
}
