/*
 * Drives the first column of a two-level area filter: each row shows a POI name, and the row at
 * mSelectedPos is marked. Choosing a row hands that item to the linked AreaLevel2Adapter, so the
 * second column lists that item's areas. When the second adapter is linked and the list is not
 * empty, setNewData and clearAll move the selection back to row 0 and push the first item down.
 */
package com.landaria.app.hotel.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.HotelFilterPro
import com.landaria.app.util.StringHelper

class AreaLevel1Adapter(listData: List<HotelFilterPro>) : BaseHotelFilterAdapter<HotelFilterPro, BaseViewHolder>(R.layout.item_comprehensive_1st, listData) {

    var listData = listData

    private var mLevel2Adapter: AreaLevel2Adapter? = null//二级列表Adapter

    override fun convert(helper: BaseViewHolder, item: HotelFilterPro) {
        helper.setText(R.id.tv_text, StringHelper.nullToEmpty(item.poiName))
        val position = helper.layoutPosition

        helper.setVisible(R.id.view_selected, mSelectedPos == position)
        helper.getView<TextView>(R.id.tv_text).isSelected = mSelectedPos == position
        helper.getView<RelativeLayout>(R.id.rl_root).isSelected = mSelectedPos == position

        // The position is captured when the row is bound. notifyDataSetChanged then rebinds every
        // row, so the old mark is cleared and the new one is drawn.
        helper.getView<RelativeLayout>(R.id.rl_root).setOnClickListener {
            mSelectedPos = position
            if (mLevel2Adapter != null) {
                mLevel2Adapter!!.refreshData(item)
            }
            notifyDataSetChanged()
        }
    }

    fun setLevel2Adapter(adapter: AreaLevel2Adapter) {
        this.mLevel2Adapter = adapter
    }

    override fun setNewData(data: MutableList<HotelFilterPro>?) {
        mSelectedPos = 0
        super.setNewData(data)
        if (mLevel2Adapter != null && !ObjectUtils.isEmpty(data)) {
            mLevel2Adapter!!.refreshData(data!![0])
        }
    }

    /**
     * Does nothing unless the second adapter is linked and the list has data. In that case the
     * second column's remembered choices are dropped before it reloads the first item.
     */
    fun clearAll() {
        if (mLevel2Adapter != null && !ObjectUtils.isEmpty(data)) {
            mSelectedPos = 0
            mLevel2Adapter!!.clearSelectionMap()

            notifyDataSetChanged()

            mLevel2Adapter!!.refreshData(data[0])
        }
    }

}
