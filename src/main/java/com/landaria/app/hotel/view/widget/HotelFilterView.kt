/*
 * Hosts the hotel list filter bar: an EasyTabLayout whose tab positions open one of four filter
 * fragments, plus an overlay container shown while a filter is expanded. The constructor sets the
 * CLOSED state, installs the tab listener, and adds all fragments in a single transaction, handing
 * each one the tab layout after a delay. A tab tap expands the bar and shows the fragment at that
 * index. Tapping the overlay or calling pushFilterData closes it. mState and mCurrIndex together
 * decide whether a repeated tap is ignored.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.destination.poi.widget.EasyTabLayout
import com.landaria.app.hotel.contract.FilterHotelContract
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.app.hotel.view.fragment.AreaFilterFragment
import com.landaria.app.hotel.view.fragment.BaseHotelFilterFragment
import com.landaria.app.hotel.view.fragment.ComprehensiveFilterFragment
import com.landaria.app.hotel.view.fragment.PriceFilterFragment
import com.landaria.app.hotel.view.fragment.SortWayFilterFragment
import com.landaria.app.util.FragmentHelper
import com.landaria.app.util.ThreadHelper
import io.reactivex.functions.Action
import com.landaria.core.widget.CustomView

/**
 * 宾馆列表顶部筛选框
 */
class HotelFilterView : CustomView {

    @BindView(R.id.easyTabLayout)
    lateinit var easyTabLayout: EasyTabLayout

    @BindView(R.id.fl_fake_container)
    lateinit var flFakeContainer: FrameLayout

    /**
     * Assigned first in the constructor through refreshState, before anything reads it.
     */
    private lateinit var mState: State //记录当前筛选框状态
    private lateinit var mFragmentManager: FragmentManager

    /**
     * The list order fixes the indices (0 sort, 1 area, 2 price, 3 comprehensive); tab positions,
     * the delayed casts and pushFilterData(true) all rely on it.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()

    /**
     * -1 means no filter page is currently shown.
     */
    private var mCurrIndex = -1

    /**
     * refreshState(CLOSED) runs closeFilterPage, which reads the bound views, so they must already
     * be bound when this body runs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        refreshState(State.CLOSED)
        initTab()//初始化tab
        // 初始化Fragment
        initFragments()
    }

    override fun contentResID(): Int {
        return R.layout.include_filter_view
    }

    fun initFilterInfo(
        presenter: FilterHotelContract.Presenter,
        filterList: List<HotelFilter>
    ) {
        // Every fragment must be a BaseHotelFilterFragment, or the cast throws.
        mFragments.forEach {
            (it as BaseHotelFilterFragment).initFilterInfo(presenter, filterList)
        }
    }

    private fun initFragments() {
        // The context must be a FragmentActivity for this cast to succeed.
        mFragmentManager = (context as FragmentActivity).supportFragmentManager

        mFragments.add(SortWayFilterFragment.newInstance())
        mFragments.add(AreaFilterFragment.newInstance())
        mFragments.add(PriceFilterFragment.newInstance())
        mFragments.add(ComprehensiveFilterFragment.newInstance())

        // 添加Fragment
        val ft = mFragmentManager.beginTransaction()
        // All four fragments go into fl_container in one transaction; commit only schedules it
        // rather than running it at once.
        mFragments.forEach { ft.add(R.id.fl_container, it) }
        ft.commit()

        // Each setHotelFilterBar call runs after the delay given to ThreadHelper and casts to the
        // concrete type at its index, so the list order above must match.
        ThreadHelper.runDelayed(object : Action {
            override fun run() {
                (mFragments[0] as SortWayFilterFragment).setHotelFilterBar(easyTabLayout)
            }
        }, 300)
        ThreadHelper.runDelayed(object : Action {
            override fun run() {
                (mFragments[1] as AreaFilterFragment).setHotelFilterBar(easyTabLayout)
            }
        }, 300)
        ThreadHelper.runDelayed(object : Action {
            override fun run() {
                (mFragments[2] as PriceFilterFragment).setHotelFilterBar(easyTabLayout)
            }
        }, 300)
        ThreadHelper.runDelayed(object : Action {
            override fun run() {
                (mFragments[3] as ComprehensiveFilterFragment).setHotelFilterBar(easyTabLayout)
            }
        }, 300)
    }

    private fun initTab() {
        // The tapped tab is marked selected before its page opens.
        easyTabLayout.setOnItemClickListener(object : EasyTabLayout.OnItemClickListener {
            override fun onImageClick(pos: Int) {
                LogUtils.d("EasyTabLayout---")
                easyTabLayout.changeSelectedPosition(pos)
                onTopFilterClicked(pos)
            }
        })
    }

    fun onTopFilterClicked(position: Int) {
        // Tapping the tab that is already open does nothing.
        if (mCurrIndex == position && mState == State.EXPANDED) {
            return
        }

        refreshState(State.EXPANDED)
        changePage(position)
    }

    /**
     * EXPANDED only shows the overlay, while CLOSED delegates to closeFilterPage.
     */
    private fun refreshState(state: State) {
        mState = state
        when (mState) {
            State.EXPANDED -> {
                flFakeContainer.visibility = View.VISIBLE
            }
            State.CLOSED -> closeFilterPage()
        }
    }

    /**
     * mState is left unchanged here, but the guard in onTopFilterClicked still passes afterward
     * because mCurrIndex is reset to -1.
     */
    fun closeFilterPage() {
        flFakeContainer.visibility = View.GONE
        easyTabLayout.clearSelection()
        mCurrIndex = -1
    }

    /**
     * The bar closes first; with true, only index 0 (the sort fragment) pushes its data, otherwise
     * every fragment does.
     */
    fun pushFilterData(onlyRefreshSortWay: Boolean) {
        refreshState(State.CLOSED)
        if (onlyRefreshSortWay) {
            (mFragments[0] as BaseHotelFilterFragment).pushData()
        } else {
            mFragments.forEach { (it as BaseHotelFilterFragment).pushData() }
        }
    }

    private fun changePage(position: Int) {
        // Which fragment becomes visible for this index is decided by FragmentHelper.showHide.
        FragmentHelper.showHide(position, mFragments, mFragmentManager)
        mCurrIndex = position
    }

    /**
     * A tap on the overlay closes the filter page.
     */
    @OnClick(R.id.fl_fake_container)
    fun viewClick(v: View) {
        if (v.id == R.id.fl_fake_container) {
            closeFilterPage()
        }
    }


    enum class State {
        EXPANDED,
        CLOSED
    }

}
