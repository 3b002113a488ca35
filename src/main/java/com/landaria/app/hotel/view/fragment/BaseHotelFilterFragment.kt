/*
 * Base for hotel filter pages: initFilterInfo stores the presenter and filter list that subclasses
 * read, and postRefreshFilterDataEvent broadcasts a FilterDataRefreshedEvent on the default
 * EventBus.
 */
package com.landaria.app.hotel.view.fragment

import com.landaria.app.hotel.contract.FilterHotelContract
import com.landaria.app.hotel.event.FilterDataRefreshedEvent
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.core.mvp.view.BaseMVPFragment

import org.greenrobot.eventbus.EventBus

abstract class BaseHotelFilterFragment : BaseMVPFragment() {
    lateinit var mPresenter : FilterHotelContract.Presenter
    lateinit var mFilterList : List<HotelFilter>

    open fun initFilterInfo(presenter: FilterHotelContract.Presenter, filterList: List<HotelFilter>) {
        mPresenter = presenter
        mFilterList = filterList
    }

    @JvmOverloads
    protected fun postRefreshFilterDataEvent(onlyRefreshSortWay : Boolean = false) {
        EventBus.getDefault().post(FilterDataRefreshedEvent(onlyRefreshSortWay))
    }

    /**
     * Subclasses copy their current selections into the presenter here, so initFilterInfo must
     * have run first.
     */
    abstract fun pushData()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
