/*
 * Shows a two-level hotel filter panel: the first list holds filter categories and the second
 * holds the options of the chosen category, with the two adapters linked in initRv. initFilterInfo
 * fills the first list, the user's choices are kept in the second adapter, and pushData turns them
 * into option codes stored on the presenter's filter data. The confirm button and the external
 * refresh event both write the first chosen option name into tab 3 of the filter bar and post a
 * refresh event. initRv must run before initFilterInfo, and setHotelFilterBar before any button
 * click or event, because both rely on lateinit fields.
 */
package com.landaria.app.hotel.view.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.landaria.app.R
import com.landaria.app.hotel.adapter.ComprehensiveFilter1stAdapter
import com.landaria.app.hotel.adapter.ComprehensiveFilter2ndAdapter
import com.landaria.app.hotel.contract.FilterHotelContract
import com.landaria.app.hotel.event.ComprehensiveFilterRefreshEvent
import com.landaria.app.hotel.model.filter.HotelFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 酒店列表筛选页
 */
class ComprehensiveFilterFragment : BaseHotelFilterFragment() {

    /* ---------------------------------------- views ---------------------------------------- */
    @BindView(R.id.rv_1st)
    lateinit var rvList1st: RecyclerView

    @BindView(R.id.rv_2nd)
    lateinit var rvList2nd: RecyclerView
    /* ---------------------------------------- data ---------------------------------------- */
    private val filter1stAdapter = ComprehensiveFilter1stAdapter(ArrayList())
    /**
     * Created in initRv rather than at declaration because its constructor needs rvList2nd, which
     * exists only after view binding.
     */
    private lateinit var filter2ndAdapter: ComprehensiveFilter2ndAdapter

    /**
     * Rebuilt on each non-empty initFilterInfo call, so it never keeps categories from an earlier
     * list.
     */
    private lateinit var hotelFilterList: MutableList<HotelFilter>

    /* ---------------------------------------- 外部链接变量，通过[setHotelFilterBar]方法赋值 ---------------------------------------- */
    private lateinit var mHotelFilterBar: com.landaria.app.destination.poi.widget.EasyTabLayout

    private val mTag = "ComprehensiveFilterFragment---"

    /* ---------------------------------------- override methods ---------------------------------------- */
    companion object {
        @JvmStatic
        fun newInstance(): ComprehensiveFilterFragment {
            return ComprehensiveFilterFragment()
        }
    }

    override fun layoutResID(): Int {
        return R.layout.fragment_comprehensive_filter
    }

    override fun initViews() {
        initRv()
    }

    override fun initFilterInfo(presenter: FilterHotelContract.Presenter, filterList: List<HotelFilter>) {
        super.initFilterInfo(presenter, filterList)

        // An empty list clears both lists; filter2ndAdapter must already exist here, so initRv has
        // to have run first.
        if (ObjectUtils.isEmpty(mFilterList)) {
            filter1stAdapter.setNewData(ArrayList())
            filter2ndAdapter.setNewData(ArrayList())
        } else {
            hotelFilterList = ArrayList()
            for (hotelFilter in filterList) {
                // Categories whose filterId is "area" are left out of this panel; input ids [area,
                // star, price] give a first list of [star, price].
                if (!"area".equals(hotelFilter.filterId)) {
                    hotelFilterList.add(hotelFilter)
                }
            }
            filter1stAdapter.setNewData(hotelFilterList)
        }
    }

    fun initRv() {
        rvList1st.layoutManager = LinearLayoutManager(rvList1st.context)
        rvList1st.adapter = filter1stAdapter

        filter2ndAdapter = ComprehensiveFilter2ndAdapter(rvList2nd, ArrayList())
        rvList2nd.layoutManager = LinearLayoutManager(rvList1st.context)
        rvList2nd.adapter = filter2ndAdapter

        // Hands the second-level adapter to the first-level one; without this link the first list
        // cannot reach the option list.
        filter1stAdapter.setLevel2Adapter(filter2ndAdapter)
    }

    /**
     * 外部设置[mHotelFilterBar]
     */
    fun setHotelFilterBar(hotelFilterBar: com.landaria.app.destination.poi.widget.EasyTabLayout) {
        this.mHotelFilterBar = hotelFilterBar
    }

    override fun pushData() {
        // Maps each filterId to the positions chosen in that category's option list.
        val originalData = filter2ndAdapter.getSelectionMap()
        // Stays null when the selection map is empty, so the presenter gets null; a map whose
        // lists are all empty yields an empty map instead.
        var target: HashMap<String, List<Int>>? = null
        if (originalData.isNotEmpty()) {
            target = HashMap()
            for ((key, originalList) in originalData) {
                if (!originalList.isNullOrEmpty()) {
                    val selectedCodes = ArrayList<Int>()
                    // Every key must name a category held by the first adapter, otherwise the !!
                    // throws.
                    val hotelFilter = filter1stAdapter.getItemByFilterId(key)!!
                    val proList = hotelFilter.proList
                    if (!ObjectUtils.isEmpty(proList)) {
                        for (position in originalList) {
                            // Positions index proList, so for key star with positions [0, 2] the
                            // stored list holds the codes of proList[0] and proList[2].
                            val hotelFilterPro = proList[position]
                            selectedCodes.add(hotelFilterPro.code)
                        }
                        target[key] = selectedCodes
                    }
                }
            }
        }
        // Replaces any earlier selection on each call, including with null.
        mPresenter.filterData.mComprehensiveSelectionMap = target
        LogUtils.d("pushData----" + target)
    }

    /* ---------------------------------------- views ---------------------------------------- */
    /**
     * 响应按钮点击事件
     */
    @OnClick(R.id.tv_clear_all, R.id.tv_filter_confirm)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.tv_clear_all -> {
                // Clears the selections and the tab 3 title together so the bar does not show an
                // option that is no longer chosen.
                filter1stAdapter.clearAll()
                mHotelFilterBar.changeItemTabText(3, "")
            }
            R.id.tv_filter_confirm -> {
                // The tab title is rebuilt before the refresh event is posted.
                changeSelectedData()
                postRefreshFilterDataEvent()
            }
        }
    }

    /**
     * 根据二级列表选中的数据，更改[mHotelFilterBar]标题
     */
    private fun changeSelectedData() {
        val list = ArrayList<String>()

        val selectionDataMap = filter2ndAdapter.getSelectionData()
        if (selectionDataMap.isNotEmpty()) {
            // Names from all categories are joined in the map's iteration order, which decides
            // which name ends up first.
            for (selectionName in selectionDataMap.values) {
                list.addAll(selectionName)
            }
        }
        for (i in 0 until list.size) {
            LogUtils.d("changeSelectedData---" + list[i])
        }
        // 有选中项时显示第一项，否则清空标题
        if (list.isNotEmpty()) {
            // Only the first chosen name is shown; with names [4 star, 5 star] the tab reads 4
            // star.
            mHotelFilterBar.changeItemTabText(3, list[0])
        } else {
            mHotelFilterBar.changeItemTabText(3, "")
        }
    }


    /**
     * EventBus收到[ComprehensiveFilterRefreshEvent]事件，同步选中项并刷新筛选数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun onEventReceived(event: ComprehensiveFilterRefreshEvent) {
        LogUtils.d(mTag, "onEventReceived--000--" + event.selectedFilterData)
        // Applies the event's selection to the first-level adapter before the title is rebuilt
        // from the second adapter's selection data.
        filter1stAdapter.setSelectedPos(event.selectedFilterData)

        LogUtils.d(mTag, "onEventReceived--111--" + event.selectedFilterData)
        changeSelectedData()

        LogUtils.d(mTag, "onEventReceived--222--" + Thread.currentThread())
        // 延迟500毫秒后在主线程发送刷新事件
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(aLong: Long?) {
                        // Runs about 500 ms after the event; Observable.timer emits on RxJava's
                        // computation scheduler, so observeOn moves the post back to the main
                        // thread, and the event handler has already returned by then.
                        postRefreshFilterDataEvent()
                    }
                })

        LogUtils.d(mTag, "onEventReceived--333--" + Thread.currentThread())
    }

}
