/*
 * Drives the first column of the hotel filter panel: each row is a HotelFilter category, and the
 * row at mSelectedPos is marked. Picking a row loads that category's options into the linked
 * ComprehensiveFilter2ndAdapter. setNewData and clearAll return the selection to row 0.
 * setSelectedPos lets a caller jump to the category of a selected filter while removing that
 * choice in the second column.
 */
package com.landaria.app.hotel.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.app.hotel.model.filter.SelectedFilterData
import com.landaria.app.util.StringHelper

/**
 * 酒店筛选
 * 第一级列表
 */
class ComprehensiveFilter1stAdapter(var listData: List<HotelFilter>) : BaseQuickAdapter<HotelFilter, BaseViewHolder>(R.layout.item_comprehensive_1st, listData) {

    private var mSelectedPos = 0 //选择的positon

    private var mLevel2Adapter: ComprehensiveFilter2ndAdapter? = null //二级列表Adapter

    override fun convert(helper: BaseViewHolder, item: HotelFilter) {
        val position = helper.layoutPosition
        LogUtils.d("filterList0----" + item.filterName)
        helper.setText(R.id.tv_text, StringHelper.nullToEmpty(item.filterName))

        helper.setVisible(R.id.view_selected, mSelectedPos == position)

        helper.getView<TextView>(R.id.tv_text).isSelected = mSelectedPos == position
        helper.getView<RelativeLayout>(R.id.rl_root).isSelected = mSelectedPos == position

        // The clicked position is captured at bind time. notifyDataSetChanged rebinds all rows, so
        // the previous mark is cleared.
        helper.getView<RelativeLayout>(R.id.rl_root).setOnClickListener {
            mSelectedPos = position
            if (mLevel2Adapter != null) {
                mLevel2Adapter!!.refreshData(item)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 绑定二级listview
     */
    fun setLevel2Adapter(adapter: ComprehensiveFilter2ndAdapter) {
        this.mLevel2Adapter = adapter
    }

    override fun setNewData(data: MutableList<HotelFilter>?) {
        mSelectedPos = 0
        super.setNewData(data)
        if (mLevel2Adapter != null && !ObjectUtils.isEmpty(data)) {
            mLevel2Adapter!!.refreshData(data!![0])
        }
    }

    /**
     * 根据id获取筛选条件
     */
    fun getItemByFilterId(filterId: String): HotelFilter? {
        // Returns the first category whose filterId equals the given id, or null when the list is
        // empty or nothing matches.
        if (ObjectUtils.isEmpty(mData)) return null
        data.forEach {
            if (it.filterId == filterId)
                return it
        }
        return null
    }

    fun setSelectedPos(selectedFilterData: SelectedFilterData) {
        LogUtils.d("filter1stAdapter---111--" + selectedFilterData.key)
        // The loop does not stop at a match, so each matching row repeats the steps and the last
        // one stays selected. The second-column adapter must already be linked, or the !! throws.
        // Passing the code removes the option with that code from the category's selections.
        for (i in mData.indices) {
            LogUtils.d("filter1stAdapter---222--" + mData[i].filterId)
            LogUtils.d("filter1stAdapter---333--" + selectedFilterData.key)
            if (mData[i].filterId == selectedFilterData.key) {
                LogUtils.d("filter1stAdapter---333--" + i)
                LogUtils.d("filter1stAdapter---333--" + mData[i])
                mSelectedPos = i
                notifyDataSetChanged()
                mLevel2Adapter!!.refreshData(mData[i], selectedFilterData.code)
            }
        }
    }

    fun clearAll() {
        if (mLevel2Adapter != null && !ObjectUtils.isEmpty(data)) {
            mSelectedPos = 0
            mLevel2Adapter!!.clearSelectionMap()
            notifyDataSetChanged()

            // Passing true makes the second column scroll back to its top once its selections have
            // been cleared.
            mLevel2Adapter!!.refreshData(data[0], true)
        }
    }
}
