/*
 * Shows the hotel filters the user has applied as removable tags on the no-results view. setData
 * rebuilds listData from the runtime filter state in a fixed order: area, a non-default sort,
 * brand/feature/facility codes, price range, then star levels. It then installs a tag adapter over
 * that list. Tapping a tag posts an EventBus event for that filter's category and removes the tag.
 * mHotelFilter holds the filter catalogue, excluding area. It is used to turn brand, feature and
 * facility codes into display names while rendering, because those entries carry no name of their
 * own.
 */
package com.landaria.app.hotel.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.hotel.event.AreaFilterDataRefreshEvent
import com.landaria.app.hotel.event.ComprehensiveFilterRefreshEvent
import com.landaria.app.hotel.event.LevelRefreshEvent
import com.landaria.app.hotel.event.PriceRangeRefreshEvent
import com.landaria.app.hotel.event.SortWayRefreshEvent
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.app.hotel.model.filter.HotelFilterPro
import com.landaria.app.hotel.model.filter.HotelFilterProArea
import com.landaria.app.hotel.model.filter.SelectedFilterData
import com.landaria.app.hotel.model.pojo.FilterHotelRuntimeData
import com.landaria.app.util.ListUtils
import com.landaria.app.util.StringUtil
import com.landaria.core.widget.CustomView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.greenrobot.eventbus.EventBus

class ListFilterEmptyView(var mContext: Context, attrs: AttributeSet) : CustomView(mContext, attrs) {

    /**
     * Backs both the adapter and the click listener; tag positions index straight into this list.
     */
    var listData: MutableList<SelectedFilterData> = mutableListOf()
    var mHotelFilter: MutableList<HotelFilter> = mutableListOf()
    private var mLevel1AreaInfo: HotelFilterPro? = null
    private var mLevel2AreaInfo: HotelFilterProArea? = null

    override fun contentResID(): Int {
        return R.layout.filter_no_data_layout
    }

    fun setData(filterHotelRuntimeData: FilterHotelRuntimeData, mFilterList: List<HotelFilter>) {

        LogUtils.d("onEventReceived-000-setData--")
        // Cleared first so repeated setData calls do not stack old tags.
        ListUtils.clearList(listData)

        // mHotelFilter is rebuilt from mFilterList when that list is not empty;
        // getComprehensiveValue uses the first match.
        getComprehensiveData(mFilterList)

        mLevel1AreaInfo = filterHotelRuntimeData.mLevel1AreaInfo
        mLevel2AreaInfo = filterHotelRuntimeData.mLevel2AreaInfo

        // An area tag needs both levels; it takes its code and name from the second level only.
        if (mLevel1AreaInfo != null && mLevel2AreaInfo != null) {
            LogUtils.d("onEventReceived-111-setData--")
            val areaData = SelectedFilterData()
            areaData.key = KEY_AREA
            areaData.code = mLevel2AreaInfo!!.code

            areaData.name = mLevel2AreaInfo!!.name
            listData.add(areaData)
        }
        LogUtils.d("onEventReceived--setData-222---")
        val sortWay = filterHotelRuntimeData.sortWay

        if (sortWay != null) {
            // The first SORT_WAY_KEY entry is treated as the default order and gets no tag; other
            // sorts store their key in code2, not code.
            if (sortWay.key != Constant.Hotel.SORT_WAY_KEY[0]) {
                val sortData = SelectedFilterData()
                sortData.key = KEY_SORT_WAY
                sortData.code2 = sortWay.key
                sortData.name = sortWay.name
                listData.add(sortData)
            }

        }

        LogUtils.d("onEventReceived--setData-333---")
        val mComprehensiveSelectionMap = filterHotelRuntimeData.mComprehensiveSelectionMap

        if (mComprehensiveSelectionMap != null) {
            // Tags for these categories follow the map's iteration order.
            addComprehensiveData(mComprehensiveSelectionMap)
        }

        LogUtils.d("onEventReceived--setData-444---" + filterHotelRuntimeData.priceRange)
        if (!TextUtils.isEmpty(filterHotelRuntimeData.priceRange)) {
            LogUtils.d("onEventReceived--setData-333---")
            val sortData = SelectedFilterData()
            sortData.key = KEY_PRICE_RANGE
            sortData.code = 0
            // The shown name is built by StringUtil.appendRmb with "-". The same formatted name is
            // later sent in PriceRangeRefreshEvent.
            sortData.name = StringUtil.appendRmb(filterHotelRuntimeData.priceRange, "-")
            listData.add(sortData)
        }

        val listStar = filterHotelRuntimeData.mStartLevels


        // One tag per star level, each keeping its level so a tap can send LevelRefreshEvent for
        // that level.
        if (listStar != null && !listStar.isEmpty()) {
            for (i in 0 until listStar.size) {
                val sortData = SelectedFilterData()
                sortData.key = KEY_STAR
                sortData.level = listStar[i].level
                sortData.name = listStar[i].name
                listData.add(sortData)
            }
        }

        LogUtils.d("onEventReceived--setData-333---")
        // With an empty list the adapter is not replaced, so a previously set adapter stays in
        // place and is only refreshed.
        if (!listData.isEmpty()) {
            LogUtils.d("onEventReceived--setData-444---")
            flowLayout.adapter = object : TagAdapter<SelectedFilterData>(listData) {
                @SuppressLint("InflateParams")
                override fun getView(parent: FlowLayout, position: Int, filterParamSelectionData: SelectedFilterData): View {
                    // The item is inflated without a parent, which is why the InflateParams lint
                    // check is suppressed.
                    val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rv_filter_selected_param_layout, null)

                    val textView = inflate.findViewById<TextView>(R.id.tvFilterParamInfo)
                    // These three keys have no stored name, so the label is looked up by code; a
                    // lookup miss shows an empty label.
                    if (filterParamSelectionData.key == "brand" || filterParamSelectionData.key == "feature" || filterParamSelectionData.key == "facility") {
                        textView.text = getComprehensiveValue(filterParamSelectionData)
                    } else {
                        LogUtils.d("onEventReceived--setData-555---" + filterParamSelectionData.name)
                        textView.text = StringUtil.getEmptyString(filterParamSelectionData.name)
                    }
                    return inflate
                }
            }
        } else {
            flowLayout.adapter?.notifyDataChanged()
        }
        LogUtils.d("onEventReceived--setData-555---")
        // The listener is set again on every setData call and replaces the previous one.
        flowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                val selectedFilterData = listData[position]
                when (selectedFilterData.key) {
                    KEY_SORT_WAY -> {
                        // Sort and area taps post events with no payload. Price posts the tag
                        // name, brand/feature/facility post the whole entry, and star posts the
                        // level. Any other key posts nothing but is still removed.
                        EventBus.getDefault().post(SortWayRefreshEvent())
                    }
                    KEY_PRICE_RANGE -> {
                        EventBus.getDefault().post(PriceRangeRefreshEvent(selectedFilterData.name))
                    }
                    "feature", "brand", "facility" -> {
                        EventBus.getDefault().post(ComprehensiveFilterRefreshEvent(selectedFilterData))
                    }
                    KEY_AREA -> {
                        EventBus.getDefault().post(AreaFilterDataRefreshEvent())
                    }
                    KEY_STAR -> {
                        EventBus.getDefault().post(LevelRefreshEvent(selectedFilterData.level))
                    }
                }
                // The tag is removed only after its event is posted, then the flow layout is
                // redrawn from the shortened list.
                listData.removeAt(position)
                flowLayout.adapter.notifyDataChanged()
                return true
            }
        })
    }

    /**
     * Flattens key-to-codes selections into one tag per code; keys other than brand, feature and
     * facility are ignored. For example, "brand" to [3, 7] adds two brand tags with codes 3 and 7.
     */
    private fun addComprehensiveData(mComprehensiveSelectionMap: Map<String, List<Int>>) {
        val iterator = mComprehensiveSelectionMap.entries.iterator()
        while (iterator.hasNext()) {
            val mapNext = iterator.next()
            val value = mapNext.value
            when (mapNext.key) {
                "brand" -> {
                    for (j in 0 until value.size) {
                        val brandData = SelectedFilterData()
                        brandData.key = "brand"
                        brandData.code = value[j]
                        LogUtils.d("addComprehensiveData----" + brandData.code)
                        listData.add(brandData)
                    }
                }
                "feature" -> {
                    for (j in 0 until value.size) {
                        val brandData = SelectedFilterData()
                        brandData.key = "feature"
                        brandData.code = value[j]
                        listData.add(brandData)
                    }
                }
                "facility" -> {

                    for (j in 0 until value.size) {
                        val brandData = SelectedFilterData()
                        brandData.key = "facility"
                        brandData.code = value[j]
                        listData.add(brandData)
                    }
                }
            }
        }
    }

    /**
     * Keeps every filter except those with filterId "area", in their original order.
     */
    private fun getComprehensiveData(mFilterList: List<HotelFilter>) {

        if (ObjectUtils.isEmpty(mFilterList)) {
            return
        }
        mHotelFilter.clear()
        for (hotelFilter in mFilterList) {
            if (KEY_AREA != hotelFilter.filterId) {
                mHotelFilter.add(hotelFilter)
            }
        }
    }

    /**
     * Finds the first catalogue filter whose filterId equals the tag key, then the first option in
     * it with the same code, and returns that option's name. For example, key "feature" and code 5
     * return the name of feature option 5. Other filters with the same id are also searched, and
     * "" is returned when nothing matches.
     */
    private fun getComprehensiveValue(selectedFilterData: SelectedFilterData): String {

        for (i in mHotelFilter.indices) {
            LogUtils.d("getComprehensiveValue--000--" + selectedFilterData.code)
            LogUtils.d("getComprehensiveValue--111--" + selectedFilterData.key)
            LogUtils.d("getComprehensiveValue--222--" + selectedFilterData.name)
            if (mHotelFilter[i].filterId == selectedFilterData.key) {
                for (j in mHotelFilter[i].proList.indices) {
                    LogUtils.d("getComprehensiveValue--333--" + mHotelFilter[i].proList[j].code)
                    if (mHotelFilter[i].proList[j].code == selectedFilterData.code) {
                        LogUtils.d("getComprehensiveValue--444--" + selectedFilterData.code)
                        return mHotelFilter[i].proList[j].name
                    }
                }
            }
        }
        return ""
    }

    /**
     * These keys tag each entry in setData and select the event in the click listener; the
     * comprehensive keys are written inline as "brand", "feature" and "facility".
     */
    companion object {
        const val KEY_AREA = "area"
        const val KEY_SORT_WAY = "sortWay"
        const val KEY_PRICE_RANGE = "priceRange"
        const val KEY_STAR = "star"
    }

    @BindView(R.id.flowLayout)
    lateinit var flowLayout: TagFlowLayout

}
