/*
 * Drives the second, single-choice column of the area filter, listing the areas of whichever
 * first-level item refreshData last received. mSelectionMap remembers the chosen row keyed by the
 * first-level name. getSelectedPos reads it for the current name, so the mark and scroll position
 * come back when the user returns to that item.
 */
package com.landaria.app.hotel.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.HotelFilterPro
import com.landaria.app.hotel.model.filter.HotelFilterProArea
import com.landaria.app.util.RecyclerviewUtil
import com.landaria.app.util.StringHelper

class AreaLevel2Adapter(private val mRv: RecyclerView?, listData: List<HotelFilterProArea>) : BaseQuickAdapter<HotelFilterProArea, BaseViewHolder>(R.layout.item_area_level2_layout, listData) {

    var listData = listData

    private val mSelectionMap = HashMap<String, Int>()//存放选择的数据 哪个一级分类下的二级分类 选中的item position

    private var mCurrAreaLevel1Name: String? = null

    override fun convert(helper: BaseViewHolder, item: HotelFilterProArea) {
        helper.setText(R.id.tv_text, StringHelper.nullToEmpty(item.name))

        val currPos = helper.layoutPosition
        val selectedPos = getSelectedPos()

        helper.getView<TextView>(R.id.tv_text).isSelected = selectedPos == currPos

        helper.setVisible(R.id.iv_selected, selectedPos == currPos)

        helper.getView<RelativeLayout>(R.id.rl_root).setOnClickListener {
            // Clearing first keeps at most one entry in the map, so a choice under one first-level
            // name drops any choice made under another.
            mSelectionMap.clear()
            mSelectionMap.put(mCurrAreaLevel1Name!!, currPos)
            notifyDataSetChanged()
        }
    }

    /**
     * 刷新二级列表数据
     */
    fun refreshData(filterPro: HotelFilterPro?) {
        filterPro ?: return
        mCurrAreaLevel1Name = filterPro.poiName
        // This is read before setNewData. For example, if row 3 was picked under name A, returning
        // to A scrolls to 3, while any other name gives -1 and scrolls to 0.
        val selectedPos = getSelectedPos()
        setNewData(filterPro.areaList)
        scrollToPosition(if (selectedPos >= 0) selectedPos else 0)
    }

    /**
     * 获取选中的item position
     */
    private fun getSelectedPos(): Int {
        var pos = -1
        try {
            // A missing key or a null current name throws here, and the catch turns both into -1,
            // meaning nothing is selected.
            pos = mSelectionMap[mCurrAreaLevel1Name!!]!!
        } catch (e: Exception) {
            LogUtils.i(e.message)
        }
        return pos
    }

    private fun scrollToPosition(position: Int) {
        mRv ?: return
        RecyclerviewUtil.smoothMoveToPosition(mRv, position)
    }

    fun clearSelectionMap() = mSelectionMap.clear()

    /**
     * 获取选中的二级条件
     */
    fun getSelectedData(): HotelFilterProArea? {
        val pos = getSelectedPos()
        return if (pos >= 0) getItem(pos) else null
    }

}
