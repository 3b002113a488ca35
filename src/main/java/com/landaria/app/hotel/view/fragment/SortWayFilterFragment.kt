/*
 * Shows the hotel sort options as a single-column list and stores the selected option in the
 * presenter's filter data. Tapping an option updates the sort text on the filter bar using its
 * position, then posts a refresh event with true. initFilterInfo pushes the current selection as
 * soon as the base setup finishes. A SortWayRefreshEvent resets the selection to the first option
 * and posts a plain refresh.
 */
package com.landaria.app.hotel.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.landaria.app.R
import com.landaria.app.destination.poi.widget.EasyTabLayout
import com.landaria.app.hotel.adapter.RecommendedSortFilterAdapter
import com.landaria.app.hotel.contract.FilterHotelContract
import com.landaria.app.hotel.event.SortWayRefreshEvent
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.app.hotel.model.filter.SortWay
import com.landaria.core.definition.BaseEvent
import com.landaria.core.definition.PairConsumer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SortWayFilterFragment : BaseHotelFilterFragment() {


    @BindView(R.id.rv_list)
    lateinit var rvList: RecyclerView
    private var mAdapter: RecommendedSortFilterAdapter = RecommendedSortFilterAdapter()
    /**
     * lateinit: setHotelFilterBar must be called before any item is tapped, because the click
     * callback uses it.
     */
    private lateinit var mHotelFilterBar: EasyTabLayout

    companion object {

        @JvmStatic
        fun newInstance(): SortWayFilterFragment {
            return SortWayFilterFragment()
        }
    }

    override fun layoutResID(): Int {
        return R.layout.fragment_recommended_sort
    }

    override fun initViews() {
        rvList.adapter = mAdapter
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(activity)

        mAdapter.setOnItemClickCallback(PairConsumer<SortWay, Int> { sortWay, integer ->
            mHotelFilterBar.changeSortWayText(integer);
            postRefreshFilterDataEvent(true)
        })
    }

    override fun initFilterInfo(presenter: FilterHotelContract.Presenter, filterList: List<HotelFilter>) {
        super.initFilterInfo(presenter, filterList)
        // Runs after the base class stores the presenter, since pushData writes through
        // mPresenter.
        pushData()
    }

    fun setHotelFilterBar(hotelFilterBar: EasyTabLayout) {
        this.mHotelFilterBar = hotelFilterBar
    }

    override fun pushData(){
        mPresenter.getFilterData().sortWay = mAdapter.selectedData
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: BaseEvent) {
        if (event is SortWayRefreshEvent) {

            // Position 0 is the default sort. The filter bar text is not changed here, unlike in
            // the item click callback.
            mAdapter.setSelectedPos(0)
            postRefreshFilterDataEvent()


        }
    }


}
