/*
 * Shows a paged list of points of interest around a given latitude and longitude, with two
 * drop-down filters, one for distance and one for category. The intent fills mType, mTitle, mLat,
 * mLng and poiId; initData then builds the shared paramMap and both filter lists, and initViews
 * wires up the two lists and their listeners. Every refresh and every load-more goes through
 * requestData, which writes radius, category and page into paramMap and hands the map to the
 * presenter. Results come back in onPoiListResult, which replaces the list on page 0 and appends
 * on later pages. isNearby and isAttraction track which filter panel is open, and the single
 * filterAdapter is fed either distanceList or mTypeList.
 */
package com.landaria.app.destination.poi.view

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.destination.poi.PoiDetailActivity
import com.landaria.app.destination.poi.adapter.NearByFilterAdapter
import com.landaria.app.destination.poi.adapter.NearbyPoiListAdapter
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.poi.model.Pois
import com.landaria.app.destination.poi.poi.contract.GetNearbyPoiListContract
import com.landaria.app.destination.poi.poi.presenter.GetNearbyPoiListPresenter
import com.landaria.app.tools.scanrecognition.model.KeyValueBean
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.EmptyView
import kotlinx.android.synthetic.main.activity_nearby_poi_list.*

/**
 * desc: NearbyPoiList
 */
@SuppressLint("Registered")
class NearbyPoiListActivity :BaseMVPActivity(), GetNearbyPoiListContract.View {

    // Assigned in initData; calling requestData before then throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: GetNearbyPoiListPresenter
    var TAG = "NearbyPoiListActivity----"
    // These fields are set from intent extras, and each keeps its default when no extra is given.
    @JvmField
    var mType = ""//查询类型
    @JvmField
    var mTitle = ""//查询标题
    @JvmField
    var mLat = ""//查询纬度
    @JvmField
    var mLng = ""//查询经度
    @JvmField
    var poiId = ""//要求过滤的文章ID
    // After a tab click at most one of these flags is true, because opening one panel clears the
    // other.
    private var isNearby: Boolean = false//是否点击附近
    private var isAttraction: Boolean = false//是否点击景点/美食
    private var filterAdapter: NearByFilterAdapter = NearByFilterAdapter(arrayListOf())
    private var poiAdapter: NearbyPoiListAdapter = NearbyPoiListAdapter(arrayListOf())
    private var distanceList: MutableList<KeyValueBean> = ArrayList()//距离筛选列表
    private var mTypeList: MutableList<KeyValueBean> = ArrayList()//类型筛选列表
    // Request body shared by all queries: lat, lon, notInclude and size are set once in initParam,
    // while radius, category and page are rewritten on every request.
    private var paramMap: MutableMap<String, Any> = HashMap()
    private var mSize: Int = 10//每页条数
    // Used until a distance filter is picked.
    private var radius: String = "10000"
    // Zero-based page index; 0 means a fresh first page.
    private var mPage: Int = 0//分页查询页数
    private var mDistance: String = "附近"//当前选中的距离筛选条件
    private var mTitleSuffix: String = "附近推荐"//当前tab标题后缀

    /**
     * 布局ID
     */
    override fun layoutResId(): Int {
        return R.layout.activity_nearby_poi_list
    }

    /**
     * 初始化控件
     */
    override fun initViews() {
        initDisplay()
        initRv()
        initListener()
        tab_text_attraction.text = StringUtil.getEmptyString(mType)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        initParam()
        presenter = GetNearbyPoiListPresenter()
        addPresenter(presenter)
        LogUtils.d("mType----$mType")
    }

    /**
     * 完成初始化后调用
     */
    override fun onFinishInit() {
        super.onFinishInit()
        refreshLayout.autoRefresh()//自动刷新

    }
    /**
     * 初始化参数
     */
    private fun initParam() {
        // Recreated here, so any earlier entries are discarded.
        paramMap = HashMap(10)
        paramMap["lat"] = mLat
        paramMap["lon"] = mLng
        paramMap["notInclude"] = poiId
        paramMap["size"] = mSize

        // One KeyValueBean per distance label; the first entry is preselected, which assumes the
        // label list is not empty.
        var distancesD = Constant.NearbyAttraction.getFilterNearbyText().size
        for (i in 0 until distancesD) {
            val keyValueBean = KeyValueBean()
            keyValueBean.mValue = Constant.NearbyAttraction.getFilterNearbyText()[i]
            distanceList.add(keyValueBean)
        }
        distanceList[0].selected = true
        var typesD = Constant.NearbyAttraction.getFilterClassification().size
        for (i in 0 until typesD) {
            val keyValueBean1 = KeyValueBean()
            keyValueBean1.mValue = Constant.NearbyAttraction.getFilterClassification()[i]
            mTypeList.add(keyValueBean1)
        }
        // Preselects the category whose label equals mType; if none matches, nothing is selected.
        // The indices line up because mTypeList was built from the same list.
        var typesDsize = mTypeList.size
        for (i in 0 until typesDsize) {
            if (Constant.NearbyAttraction.getFilterClassification()[i] == mType) {
                mTypeList[i].selected = true
            }
        }
    }

    /**
     * 请求数据
     */
    fun requestData() {
        // These three keys change with the filters and with paging, so they are rewritten before
        // every call.
        paramMap["radius"] = radius
        paramMap["category"] = mType
        paramMap["page"] = mPage
        LogUtils.d("requestData----" + Gson().toJson(paramMap))
        presenter.getPoiDetailsListData(paramMap)
    }

    /**
     * 初始化复用列表
     */
    fun initRv() {
        //过滤列表
        val linearLayoutManager2 = LinearLayoutManager(this)
        rv_list_filter.layoutManager = linearLayoutManager2
        rv_list_filter.adapter = filterAdapter
        //景点列表
        val linearLayoutManager3 = LinearLayoutManager(this)
        rv_list.layoutManager = linearLayoutManager3
        rv_list.adapter = poiAdapter
    }

    /**
     * 初始化显示控件
     */
    @SuppressLint("SetTextI18n")
    fun initDisplay() {
        tv_nearby_title.text = StringUtil.getEmptyString(mTitle) + mTitleSuffix
        titleBar.visibility=View.GONE
        ImageLoaderUtils.loadGif(this, R.drawable.toploading,iv_img)
    }

    /**
     * 初始化监听
     */
    fun initListener() {
        // 界面下拉刷新监听
        refreshLayout.setOnRefreshListener {
            // Resetting to page 0 makes onPoiListResult replace the list instead of appending to
            // it.
            mPage = 0
            requestData()
        }
        //景点列表上拉加载更多
        poiAdapter.setEnableLoadMore(true)
        poiAdapter.setLoadMoreView(CustomizeLoadMoreView())
        poiAdapter.setOnLoadMoreListener({
            // The page advances before the request, so after the first page mPage goes from 0 to
            // 1.
            mPage++
            requestData()
        }, rv_list)
        //过滤列表的条目被点击
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as KeyValueBean
            val value = data.mValue
            if (value != null) {
                when {
                    // Category entries are told apart from distance entries by their label text;
                    // position indexes whichever list the panel is currently showing.
                    value.contains("景点") ||
                            value.contains("美食") -> {
                        mType = value
                        tab_text_attraction.text = value
                        doType(mTypeList, position)
                    }
                    else -> {
                        mDistance = value
                        doDistance(distanceList, position)
                        tab_text_nearby.text = mDistance
                        // The first entry sends "100000", not the "10000" default; any other entry
                        // drops the label's last character, so a label of digits followed by one
                        // unit character becomes just the digits.
                        radius = if (position == 0) "100000" else mDistance.substring(0, mDistance.length - 1)
                    }
                }
            }
            // After any pick, both panels close, the arrows reset, and autoRefresh fires the
            // refresh listener, which resets mPage to 0 and requests again.
            filterAdapter.notifyDataSetChanged()
            isNearby = false
            isAttraction = false
            iv_tab_nearby.setImageResource(R.mipmap.openup_icon)
            iv_tab_attraction.setImageResource(R.mipmap.openup_icon)
            ll_filter_list.visibility = View.GONE
            refreshLayout.autoRefresh()
        }
        //景点列表条目被点击
        poiAdapter.setOnItemClickListener { adapter, _, position ->
            val pointItem = adapter.getItem(position) as Pois
            // Passes the tapped item's id to the detail screen as the "poiId" extra.
            startActivity(Intent(this, PoiDetailActivity::class.java)
                    .putExtra("poiId", pointItem.id))
        }
    }

    /**
     * 景点类型
     */
    private fun doType(mTypeList: MutableList<KeyValueBean>, position: Int) {
        // Single selection: only the clicked entry stays selected, and every other entry is
        // cleared.
        for (i in 0 until mTypeList.size) {
            if (position == i)
                mTypeList[position].selected = true
            else mTypeList[i].selected = false
        }
    }

    /**
     * 景点距离
     */
    private fun doDistance(distanceList: MutableList<KeyValueBean>, position: Int) {
        // Same single-selection rule, applied to the distance list.
        for (i in 0 until distanceList.size) {
            if (position == i)
                distanceList[position].selected = true
            else distanceList[i].selected = false
        }
    }

    /**
     * 带有View的可点击事件
     */
    @OnClick(R.id.iv_title_bar_back, R.id.ll_nearby, R.id.ll_attraction, R.id.ll_filter_list)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.iv_title_bar_back -> finish()
            R.id.ll_nearby -> {
                // Tapping a tab toggles its panel; opening it closes the other tab's panel.
                isNearby = !isNearby
                if (isNearby) isAttraction = false
                showTabView(0)
            }
            R.id.ll_attraction -> {
                isAttraction = !isAttraction
                if (isAttraction) isNearby = false
                showTabView(1)
            }
            R.id.ll_filter_list -> {
                ll_filter_list.visibility = View.GONE
            }
        }

    }

    /**
     * 界面控制
     */
    private fun showTabView(i: Int) {
        // Taken together, these two lines show the panel exactly when either flag is true and hide
        // it when both are false.
        if (!isNearby || !isAttraction) ll_filter_list.visibility = View.GONE
        if (isNearby || isAttraction) ll_filter_list.visibility = View.VISIBLE
        iv_tab_nearby.setImageResource(if (isNearby) R.mipmap.packup_icon else R.mipmap.openup_icon)
        iv_tab_attraction.setImageResource(if (isAttraction) R.mipmap.packup_icon else R.mipmap.openup_icon)

        // Points the shared filterAdapter at the list for the tapped tab and refreshes that tab's
        // label.
        when (i) {
            0 -> {
                tab_text_nearby.text = mDistance
                filterAdapter.setNewData(distanceList)
            }
            1 -> {
                tab_text_attraction.text = mType
                filterAdapter.setNewData(mTypeList)
            }
        }

    }

    /**
     * 景点列表接口
     */
    override fun onPoiListResult(poiList: List<PoiDetailsBean>, state: Int) {
        refreshLayout.finishRefresh()
        val datas = poiList.size
        // Page 0 replaces the list through doData; later pages append their items, or end paging
        // when a page comes back empty.
        if (0 == mPage) {
            doData(datas, state, poiList)
        } else {
            if (datas > 0) {
                poiAdapter.addData(poiList)
            } else {
                poiAdapter.loadMoreEnd()
            }
        }
        // A page shorter than mSize is the last one: with mSize 10, a page of 7 ends paging, while
        // a page of 10 allows another load-more.
        if (datas < mSize) {
            poiAdapter.loadMoreEnd()
        } else {
            poiAdapter.loadMoreComplete()
        }
        poiAdapter.setEnableLoadMore(true)
    }

    private fun doData(num: Int, code: Int, poiData: List<PoiDetailsBean>) {
        // Only state 200 updates the list; any other state leaves the current items in place. An
        // empty result gets an EmptyView before the empty data is set.
        if (200 == code) {
            if (num == 0)
                poiAdapter.emptyView = EmptyView(this)
            poiAdapter.setNewData(poiData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Analytics sessions are paired: onResume here is matched by onPause below.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
