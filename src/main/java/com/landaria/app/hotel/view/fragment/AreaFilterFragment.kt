/*
 * Shows a two-column area picker for hotel filtering. The first list holds the entries of the
 * filter whose id is "area". The second adapter is built over the first RecyclerView and handed to
 * the first adapter. Confirming writes the chosen second-level name into tab 1 of the filter bar
 * and posts a refresh event, and pushData later copies both selections into the presenter's filter
 * data. initViews must run before initFilterInfo, and setHotelFilterBar must run before any clear
 * or confirm.
 */
package com.landaria.app.hotel.view.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.landaria.app.R
import com.landaria.app.destination.poi.widget.EasyTabLayout
import com.landaria.app.hotel.adapter.AreaLevel1Adapter
import com.landaria.app.hotel.adapter.AreaLevel2Adapter
import com.landaria.app.hotel.contract.FilterHotelContract
import com.landaria.app.hotel.event.AreaFilterDataRefreshEvent
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.core.definition.BaseEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AreaFilterFragment : BaseHotelFilterFragment() {
    @BindView(R.id.rv_1st) lateinit var rvList1st: RecyclerView
    @BindView(R.id.rv_2nd) lateinit var rvList2nd: RecyclerView
    private val areaLevel1Adapter = AreaLevel1Adapter(ArrayList())
    private lateinit var areaLevel2Adapter: AreaLevel2Adapter

    private lateinit var mHotelFilterBar: EasyTabLayout

    companion object {
        @JvmStatic
        fun newInstance() = AreaFilterFragment()
    }

    override fun layoutResID() = R.layout.fragment_area_filter

    override fun initViews() {
        initRv()
    }

    fun initRv() {
        rvList1st.layoutManager = LinearLayoutManager(context)
        rvList1st.adapter = areaLevel1Adapter

        // Built here rather than at declaration because it takes the first RecyclerView, which
        // exists only once views are bound; until then areaLevel2Adapter is uninitialized and
        // reading it throws.
        areaLevel2Adapter = AreaLevel2Adapter(rvList1st, ArrayList())
        rvList2nd.layoutManager = LinearLayoutManager(context)
        rvList2nd.adapter = areaLevel2Adapter

        areaLevel1Adapter.setLevel2Adapter(areaLevel2Adapter)
    }

    override fun initFilterInfo(presenter: FilterHotelContract.Presenter, filterList: List<HotelFilter>) {
        super.initFilterInfo(presenter, filterList)

        LogUtils.d("AreaFilterFragment---111--" + ObjectUtils.isEmpty(mFilterList))

        when {
            // The list checked here is the one super just stored from filterList, so both names
            // refer to the same list; this branch also reads areaLevel2Adapter, so initRv must
            // already have run.
            ObjectUtils.isEmpty(mFilterList) -> { // 清空
                areaLevel1Adapter.setNewData(ArrayList())
                areaLevel2Adapter.setNewData(ArrayList())
            }
            else -> {
                LogUtils.d("AreaFilterFragment---222--" + ObjectUtils.isEmpty(mFilterList))
                var areaFilter: HotelFilter? = null
                for (hotelFilter in filterList) {
                    if ("area" == hotelFilter.filterId) {
                        areaFilter = hotelFilter
                        break
                    }
                }

                // A non-empty list with no entry whose filterId is "area" makes this throw a
                // NullPointerException; only the first match is used, and the second list keeps
                // its old contents.
                areaLevel1Adapter.setNewData(areaFilter!!.proList)
            }
        }
    }

    fun setHotelFilterBar(hotelFilterBar: EasyTabLayout) {
        mHotelFilterBar = hotelFilterBar
    }

    private val mTag = "AreaFilterFragment----"

    @OnClick(R.id.tv_clear_all, R.id.tv_filter_confirm)
    fun viewClick(v: View) {
        when(v.id) {
            R.id.tv_clear_all -> {
                clearData()
            }
            // The tab text changes only when both levels have a selection, but the refresh event
            // is posted in either case.
            R.id.tv_filter_confirm -> {
                val childData = areaLevel2Adapter.getSelectedData()

                val filterInfo = areaLevel1Adapter.selectedData
                if (filterInfo != null && childData != null) {
                    val str = childData.name
                    mHotelFilterBar.changeItemTabText(1, str)
                }

                LogUtils.d(mTag, "viewClick--000--")
                postRefreshFilterDataEvent()
                LogUtils.d(mTag, "viewClick--111--")
            }
        }
    }

    override fun pushData() {
        mPresenter.filterData.mLevel1AreaInfo = areaLevel1Adapter.selectedData
        mPresenter.filterData.mLevel2AreaInfo = areaLevel2Adapter.getSelectedData()
    }

    /**
     * Receives every BaseEvent on the main thread and acts only on AreaFilterDataRefreshEvent,
     * resetting the selection and then requesting a refresh the same way confirm does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: BaseEvent) {
        if (event is AreaFilterDataRefreshEvent) {
            clearData()
            postRefreshFilterDataEvent()
        }
    }

    /**
     * Only the first-level adapter is cleared directly here; tab index 1 is the same tab the
     * confirm branch writes, so its text is emptied.
     */
    private fun clearData() {
        areaLevel1Adapter.clearAll()
        mHotelFilterBar.changeItemTabText(1, "")
    }


}
