/*
 * Drives the second, multi-choice column of the hotel filter panel for the category last passed to
 * refreshData. Selections are kept per category id in two parallel maps. One holds the chosen row
 * positions used to draw marks; the other holds the chosen option names, which getSelectionData
 * exposes in category insertion order. A refreshData overload must run before any row binds, since
 * mCurrLevel1Id is lateinit and reading it earlier throws.
 */
package com.landaria.app.hotel.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.app.hotel.model.filter.HotelFilterPro
import com.landaria.app.util.RecyclerviewUtil
import com.landaria.app.util.StringHelper

/**
 * 酒店筛选
 * 第二级列表
 */
class ComprehensiveFilter2ndAdapter(private val mRv: RecyclerView?, listData: List<HotelFilterPro>) : BaseQuickAdapter<HotelFilterPro, BaseViewHolder>(R.layout.item_comprehensive_2nd, listData) {

    var listData = listData

    private val mSelectionMap: MutableMap<String, MutableList<Int>> = HashMap()//存放选择的数据 哪个一级分类下的二级分类 多选的item position

    private val mSelectionData = LinkedHashMap<String, MutableList<String>>()//存放选择的数据 哪个一级分类下的二级分类 选中的item数据

    private lateinit var mCurrLevel1Id: String

    override fun convert(helper: BaseViewHolder, item: HotelFilterPro) {
        helper.setText(R.id.tv_text, StringHelper.nullToEmpty(item.name))

        val currPos = helper.layoutPosition
        val selectedPosList = getSelectedPosList()

        // isSelected is fixed at bind time and the click toggles from it. notifyDataSetChanged
        // rebinds every row, so the value stays in step with the lists.
        val isSelected = if (ObjectUtils.isEmpty(selectedPosList)) false else selectedPosList!!.contains(currPos)
        helper.getView<ImageView>(R.id.iv_selected).isSelected = isSelected
        helper.getView<TextView>(R.id.tv_text).isSelected = isSelected

        helper.getView<RelativeLayout>(R.id.rl_root).setOnClickListener {
            when (isSelected) {
                true -> {
                    //存放原始数组下标
                    getSelectedPosList()!!.remove(currPos)
                    getSelectedDataList()!!.remove(item.name)
                }
                else -> {
                    //存放原始数组下标
                    getSelectedPosList()!!.add(currPos)
                    getSelectedDataList()!!.add(item.name)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 刷新二级列表数据
     */
    fun refreshData(hotelFilter: HotelFilter) {
        refreshData(hotelFilter, false)
    }

    /**
     * 刷新二级列表数据
     */
    fun refreshData(hotelFilter: HotelFilter, selectedCode: Int) {
        mCurrLevel1Id = hotelFilter.filterId
        setNewData(hotelFilter.proList)
        // Drops the first selected option whose code matches. For example, selected positions [1,
        // 4] with row 4 coded 7 and selectedCode 7 leave [1]. The name is removed first because
        // its lookup needs the position still at index i. break stops before the shifted indices
        // are read.
        for (i in getSelectedPosList()!!.indices) {
            val code = mData[getSelectedPosList()!![i]].code
            if (code != null && code == selectedCode) {
                getSelectedDataList()!!.remove(mData[getSelectedPosList()!![i]].name)
                getSelectedPosList()!!.remove(getSelectedPosList()!![i])
                break
            }
        }
        notifyDataSetChanged()

    }

    fun refreshData(hotelFilter: HotelFilter?, forceScrollToTop: Boolean) {
        hotelFilter ?: return
        mCurrLevel1Id = hotelFilter.filterId
        setNewData(hotelFilter.proList)
        if (forceScrollToTop) {
            RecyclerviewUtil.smoothMoveToPosition(mRv, 0)
        }
    }

    /**
     * 获取选中的item position List
     */
    private fun getSelectedPosList(): MutableList<Int>? {
        // Creates an empty list for a category on first access, so callers can add to the result
        // directly. It returns null only when the current id is empty.
        if (StringUtils.isEmpty(mCurrLevel1Id)) return null
        var posList = mSelectionMap[mCurrLevel1Id]
        if (posList == null) {
            posList = ArrayList()
            mSelectionMap[mCurrLevel1Id] = posList
        }
        return posList
    }

    /**
     * 获取选中的item数据List
     */
    private fun getSelectedDataList(): MutableList<String>? {
        if (StringUtils.isEmpty(mCurrLevel1Id)) return null
        var posList = mSelectionData[mCurrLevel1Id]
        if (posList == null) {
            posList = ArrayList()
            mSelectionData[mCurrLevel1Id] = posList
        }
        return posList
    }


    /**
     * Both getters hand out the adapter's own maps, so changes made by a caller affect the marks
     * drawn here.
     */
    fun getSelectionMap(): MutableMap<String, MutableList<Int>> = mSelectionMap

    fun getSelectionData() = mSelectionData

    fun clearSelectionMap() {
        mSelectionMap.clear()
        mSelectionData.clear()
    }

}
