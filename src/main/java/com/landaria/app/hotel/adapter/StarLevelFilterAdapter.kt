/*
 * Lists star levels as toggle chips and tracks the chosen ones by layout position in
 * mSelectedPosList. Items are built once at construction, and every tap flips one position and
 * redraws all rows. getSelectedData maps positions back to items in tap order, setSelectedPosList
 * deselects one entry by level, and clearSelected drops them all.
 */
package com.landaria.app.hotel.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.StarLevel

class StarLevelFilterAdapter: BaseQuickAdapter<StarLevel, BaseViewHolder>(R.layout.item_hotel_price_filter_star_level) {

    /**
     * Positions are kept in tap order, and the toggle in convert keeps each one at most once.
     */
    private val mSelectedPosList = mutableListOf<Int>()

    init {
        initData()
    }

    override fun convert(helper: BaseViewHolder, item: StarLevel) {
        helper.setText(R.id.tv_content, item.name)

        val currPos = helper.layoutPosition

        helper.getView<TextView>(R.id.tv_content).isSelected = mSelectedPosList.contains(currPos)
        helper.getView<TextView>(R.id.tv_content).setOnClickListener {
            if (mSelectedPosList.contains(currPos)) {
                mSelectedPosList.remove(currPos)
            } else {
                mSelectedPosList.add(currPos)
            }
            notifyDataSetChanged()
        }
    }

    private fun initData() {
        val list = mutableListOf<StarLevel>()
        for (i in Constant.Hotel.STAR_LEVEL.indices) {
            // Pairs entry i of the name and level arrays, so STAR_LEVEL_NAME must be at least as
            // long as STAR_LEVEL.
            list.add(StarLevel(Constant.Hotel.STAR_LEVEL_NAME[i], Constant.Hotel.STAR_LEVEL[i]))
        }

        setNewData(list)
    }

    fun getSelectedData(): MutableList<StarLevel> {
        // An empty selection returns a fresh empty list, and below, positions with no item are
        // skipped.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mSelectedPosList)) { return mutableListOf() }
        val selectedData = mutableListOf<StarLevel>()
        mSelectedPosList.forEach { pos ->
            getItem(pos)?.let {
                selectedData.add(it)
            }
        }
        return selectedData
    }

    fun setSelectedPosList(level: Int){
        //遍历含有的list,因为最多一个
        LogUtils.d("onEventReceived--111--$level")
        for (i in 0 until mSelectedPosList.size) {
            LogUtils.d("onEventReceived--222--${mData[mSelectedPosList[i]].level}")
            LogUtils.d("onEventReceived--333--$level")
            if (mData[mSelectedPosList[i]].level != null && mData[mSelectedPosList[i]].level == level) {
                LogUtils.d("onEventReceived--444--$level")
                // Deselects only the first match, and break stops the loop before it indexes past
                // the shortened list.
                mSelectedPosList.remove(mSelectedPosList[i])
                notifyDataSetChanged()
                break
            }
        }
    }

    fun clearSelected() {
        mSelectedPosList.clear()
        notifyDataSetChanged()
    }
}
