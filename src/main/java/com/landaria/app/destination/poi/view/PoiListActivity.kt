/*
 * Shows a paged list of points of interest for one city, narrowed by tabs for overall order,
 * distance, type and tags, and opens detail or map screens from it. initParam fills the shared
 * request map paramMap from the city passed in or the one stored in Config. A filter tap edits
 * mOrder, radius or mType, and autoRefresh then resets to page 0. requestData copies those values
 * into paramMap before it calls the presenters. Results return through onPoiListResult, which
 * replaces or appends rows, and onPoiListTagsResult, which caches tags for the tag dialog. Whether
 * location succeeded decides which tabs exist and what each tab index means.
 */
package com.landaria.app.destination.poi.view

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.destination.poi.PoiDetailActivity
import com.landaria.app.destination.poi.adapter.NearByFilterAdapter
import com.landaria.app.destination.poi.adapter.NearbyPoiListAdapter
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.poi.model.TagsInPoiList
import com.landaria.app.destination.poi.poi.contract.GetLocalShouldExperienceContract
import com.landaria.app.destination.poi.poi.contract.TagsPoiListContract
import com.landaria.app.destination.poi.poi.presenter.GetLocalShouldExperiencePresenter
import com.landaria.app.destination.poi.poi.presenter.TagsPoiListPresenter
import com.landaria.app.destination.poi.widget.EasyTabLayout
import com.landaria.app.destination.poi.widget.TagSelectDialog
import com.landaria.app.destination.poi.widget.TagSelectedInterface
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.tools.scanrecognition.model.KeyValueBean
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.ListUtils
import com.landaria.app.util.LogUtil
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.EmptyView
import com.landaria.core.router.Router

import kotlinx.android.synthetic.main.activity_poi_list.*

class PoiListActivity : BaseMVPActivity(),
        TagSelectedInterface, GetLocalShouldExperienceContract.View, TagsPoiListContract.View {
    // Both presenters are created in initParam, so if the city has no country the screen finishes
    // before they are assigned.
    private lateinit var presenter: GetLocalShouldExperiencePresenter
    private lateinit var tagsPresenter: TagsPoiListPresenter
    //是否定位成功
    private var positioningSuccess = Config.getInstance().positioningSuccess
    // This is also the threshold in onPoiListResult, where a page shorter than it ends load-more.
    private var mSize = 10;//每页显示的item数量
    // requestData drops the radius key while this is "0" and sends it otherwise.
    private var radius = "0"//距离--默认为0代表不限制
    private var mOrder = "tagWeight"//综合距离热度排序
    private var mType = "";//类型
    // The page index is zero-based: refresh resets it to 0 and each load-more increments it before
    // requesting.
    private var mPage: Int = 0//加载更多
    // Parameters persist across calls, so requestData adds or removes keys to keep earlier filters
    // from carrying over.
    private val paramMap = HashMap<String, Any>(10)
    // These are the option lists for the filter dropdown, and each keeps exactly one entry
    // selected, starting with index 0.
    private var mDistanceList: MutableList<KeyValueBean> = mutableListOf()
    private var mFilterList: MutableList<KeyValueBean> = mutableListOf()
    private var mTypeList: MutableList<KeyValueBean> = mutableListOf()
    private var mComprehensiveList: MutableList<KeyValueBean> = mutableListOf()
    private val filterAdapter = NearByFilterAdapter(arrayListOf())
    private val poiAdapter = NearbyPoiListAdapter(arrayListOf())
    private val tagSelectDialog = TagSelectDialog(this, this)
    private var cityInfoDetail= Config.getInstance().cityInfoDetail
    // Stays -1 until a tab is tapped and is never reset after that; doFrom treats -1 as "no tab
    // chosen yet".
    var selectedPosition=-1//选中的筛选条件
    // A public field lets the injector write it from the "mFrom" extra; the value 1 changes how
    // doFrom handles the order key before any tab is tapped.
    @JvmField
    var mFrom = 0
    // Cleared after a tag load with state 200, so tags are fetched once; any other state keeps
    // them being requested with every page.
    private var haveTags=true//标签是否要请求
    private var isFirst=true//是否是第一次请求数据
    private var tagList:MutableList<TagsInPoiList> = mutableListOf()//标签列表
    override fun layoutResId(): Int {
        return R.layout.activity_poi_list
    }

    override fun initData() {
        super.initData()
        // Resets two shared Config slots to 0 each time this screen initializes.
        Config.getInstance().selectedPosition[0]=0;
        Config.getInstance().selectedPosition[1]=0;
        initParam()
    }
    override fun initViews() {
        titleBar.visibility = View.GONE
        ImageLoaderUtils.loadGif(this,R.drawable.toploading,iv_img)
        //筛选
        initTab()
        //数据
        initRv()
        //监听事件
        initListener()
    }
    override fun onFinishInit() {
        super.onFinishInit()
        // Fires the refresh listener set in initListener, which loads page 0.
        refreshLayout.autoRefresh()
    }
    /**参数**/
    private fun initParam(){
        // A "city" extra overrides the stored city; without a country no request can be built, so
        // the screen closes.
        if (intent != null && intent.getSerializableExtra("city") != null) {
            cityInfoDetail= intent.getSerializableExtra("city") as CityInfo
        } else {
            cityInfoDetail = Config.getInstance().cityInfoDetail
        }
        if (TextUtils.isEmpty(cityInfoDetail.country)) {
            ToastUtils.show("数据加载失败！")
            finish()
            return
        }
        presenter = GetLocalShouldExperiencePresenter()
        tagsPresenter= TagsPoiListPresenter()
        addPresenter(presenter)
        addPresenter(tagsPresenter)
        // City and location keys are set only here; order, radius, category, page and tags are
        // later rewritten by requestData, doFrom and getObjectTag.
        paramMap["country"] = cityInfoDetail.country
        paramMap["province"] = cityInfoDetail.province
        paramMap["city"] = cityInfoDetail.city
        paramMap["lat"] = Config.getInstance().lat
        paramMap["lon"] = Config.getInstance().lon
        paramMap["order"] = mOrder
        paramMap["size"] = mSize
        paramMap["tags"] = Config.getInstance().homePageSelectedTag
        paramMap["tagsUnion"] = true
        //距离
        (0 until Constant.Poi.getFilterNearbyText().size).mapTo(mDistanceList) { it ->
            val item = KeyValueBean()
            item.mValue = Constant.NearbyAttraction.getFilterNearbyText()[it]
            item
        }
        // Marking index 0 requires each constant list to be non-empty, or this line throws.
        mDistanceList[0].selected = true
        //综合
        (0 until Constant.Poi.getComprehensiveFilterTexts().size).mapTo(mComprehensiveList) { it ->
            val item = KeyValueBean()
            item.mValue = Constant.Poi.getComprehensiveFilterTexts()[it]
            item
        }
        mComprehensiveList[0].selected = true
        //类型
        (0 until Constant.Poi.getTypeFilterTexts().size).mapTo(mTypeList) { it ->
            val item = KeyValueBean()
            item.mValue = Constant.Poi.getTypeFilterTexts()[it]
            item
        }
        mTypeList[0].selected = true
    }
    /**筛选条件**/
    private fun initTab(){
        (if (positioningSuccess) Constant.Poi.getPoiListTabTextsNear().indices else Constant.Poi.getPoiListTabTexts().indices).forEach {
            // With location the tab labels come from the "Near" set, so index 1 means distance
            // only in that case, which clickTab and notifyDataChanged both follow.
            val bean = KeyValueBean()
            bean.mValue = if (positioningSuccess) Constant.Poi.getPoiListTabTextsNear()[it] else Constant.Poi.getPoiListTabTexts()[it]
            mFilterList.add(bean)
        }
        easy_tab.setData(mFilterList)
    }
    /**展示列表数据**/
    fun initRv(){
        //筛选列表
        val recyclerWrappedViewLinearLayoutManager = LinearLayoutManager(this)
        rv_list_filter.layoutManager = recyclerWrappedViewLinearLayoutManager
        rv_list_filter.adapter = filterAdapter
        //POI列表
        val poiWrappedViewLinearLayoutManager = LinearLayoutManager(this)
        rv_list.layoutManager = poiWrappedViewLinearLayoutManager
        rv_list.adapter = poiAdapter

    }
    /**点击事件**/
    @OnClick(R.id.img_back, R.id.search, R.id.ll_to_map,R.id.ll_filter_list)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.img_back ->
                finish()
            R.id.search ->
                Router.build("/global/search").navigation()
            R.id.ll_filter_list ->{
                ll_filter_list.visibility = View.GONE
            }
            R.id.ll_to_map -> {
                var list = poiAdapter.data
                if (!list.isEmpty()){
                    // Lists over 30 items go through ListUtils.subList with bounds 0 and 30 before
                    // they are sent to the map screen as a parcelable list.
                    if (list.size > 30) {
                        list = ListUtils.subList(list, 0, 30)
                    }
                }
                Router.build("/map/map_view")!!
                        .withParcelableArrayList("poiList", ListUtils.listToArrayList(list))
                        .withInt("mFrom", 1)
                        .navigation(this)
            }
        }
    }
    private fun initListener() {
        //tab切换
        easy_tab.setOnItemClickListener(object : EasyTabLayout.OnItemClickListener {
            override fun onImageClick(selectedPosition: Int) {
                // The index is stored before clickTab runs, so a later option tap in
                // notifyDataChanged knows which tab it belongs to.
                this@PoiListActivity.selectedPosition = selectedPosition
                (0 until mFilterList.size).forEach {
                    mFilterList[it].selected = it == selectedPosition
                }
                easy_tab.setData(mFilterList)
                clickTab(this@PoiListActivity.selectedPosition)
            }
        })
        //刷新
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A refresh always starts at page 0, so onPoiListResult replaces the rows instead
                // of appending.
                mPage = 0
                 requestData()
            }
        })
        //poi列表
        poiAdapter.setEnableLoadMore(true)
        poiAdapter.setLoadMoreView(CustomizeLoadMoreView())
        poiAdapter.setOnLoadMoreListener({
            // The page advances before the request, and onPoiListResult appends whenever mPage is
            // above 0.
            mPage++
            requestData()
        }, rv_list)
        //筛选
        filterAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val valueBean = adapter.getItem(position) as KeyValueBean
            // A null label becomes an empty string, and the position picks the option and, on the
            // first tab, the order value.
            notifyDataChanged(valueBean.mValue ?: "", position)
        }
        //item
        poiAdapter.setOnItemClickListener { adapter, view, position ->
            val poiDetailsBean = adapter.getItem(position) as PoiDetailsBean
            val intent = Intent(this@PoiListActivity, PoiDetailActivity::class.java)
            intent.putExtra("poiId", poiDetailsBean.getId())
            startActivity(intent)
        }
    }
    // Index meanings depend on positioningSuccess. When located: 0 is overall, 1 distance, 2 type,
    // 3 tags. When not located: 0 is overall, 1 type, 2 tags. Tag tabs hide the dropdown and give
    // tagSelectDialog the cached tags, which stay empty until onPoiListTagsResult succeeds.
    fun clickTab(selectedPosition: Int) {
        ll_filter_list.visibility = View.VISIBLE
        when (selectedPosition) {
            0 ->
                filterAdapter.setNewData(mComprehensiveList)//综合
            1 ->
                filterAdapter.setNewData(if (positioningSuccess) mDistanceList else mTypeList) //距离//类型
            2 ->
                if (positioningSuccess) filterAdapter.setNewData(mTypeList) else {
                    ll_filter_list.visibility = View.GONE
                    tagSelectDialog.setData(tagList)
                } //类型
            3 -> {
                //标签
                ll_filter_list.visibility = View.GONE
                tagSelectDialog.setData(tagList)
            }
        }
    }
    // Uses the tab saved in selectedPosition and the option index mPosition to update the matching
    // list and query value, then closes the dropdown and refreshes. Tag tabs change nothing here,
    // because their choice arrives through getObjectTag.
    private fun notifyDataChanged(selectText: String, mPosition: Int) {
        when (selectedPosition) {
            0 -> {
                //综合
                doComprehensiveList(mComprehensiveList, mPosition, selectText)
                //排序
                mOrder = Constant.Poi.getTypeFilterTextsParam()[mPosition]
            }
            1 -> {
                if (positioningSuccess) {
                    //距离排序
                    doDistance(mDistanceList, mPosition, selectText)
                    //距离
                    radius = if (mPosition == 0) "0" else selectText.substring(0, selectText.length - 1)
                } else {
                    //类型
                    doType(mTypeList, mPosition, selectText)
                }
            }
            2 -> {
                if (positioningSuccess) {
                    //类型
                    doType(mTypeList, mPosition, selectText)
                }
            }
        }
        filterAdapter.notifyDataSetChanged()
        ll_filter_list.visibility = View.GONE
        refreshLayout.autoRefresh()
    }
    // Replaces the current tab's label with the chosen option; selectedPosition is a valid index
    // here because a tab was tapped to open the dropdown.
    private fun changeTabLayoutView(selectText: String) {
        mFilterList[selectedPosition].mValue = selectText
        easy_tab.setData(mFilterList)
    }
    private fun doType(mTypeList: MutableList<KeyValueBean>, position: Int, selectText: String) {
        changeTabLayoutView(selectText)
        // The first type option clears mType, so requestData omits category; any other option
        // sends its label.
        mType = if (position == 0) "" else selectText
        (0 until mTypeList.size).forEach {
            if (position == it) {
                mTypeList[position].selected = true
            } else {
                mTypeList[it].selected = false
            }
        }
    }
    // Marks only the chosen distance option; the caller sets radius itself.
    private fun doDistance(distanceList: MutableList<KeyValueBean>, position: Int, selectText: String) {
        changeTabLayoutView(selectText)
        (0 until distanceList.size).forEach {
            if (position == it) {
                distanceList[position].selected = true
            } else {
                distanceList[it].selected = false
            }
        }

    }
    private fun doComprehensiveList(mComprehensiveList: MutableList<KeyValueBean>, position: Int, selectText: String) {
        changeTabLayoutView(selectText)
        (0 until mComprehensiveList.size).forEach {
            if (position == it) {
                mComprehensiveList[position].selected = true
            } else {
                mComprehensiveList[it].selected = false
            }
        }
    }
    // Called when the tag dialog reports a choice, and the string replaces the tags value taken
    // from Config in initParam.
    override fun getObjectTag(objectTag: String) {
        LogUtils.d("getObjectTag-----$objectTag")
        paramMap["tags"] = objectTag
        paramMap["tagsUnion"] = true
        // A new tag set lists from the first page again, replacing the rows shown.
        mPage = 0
        requestData()
    }
    /** 网络请求**/
    fun requestData() {
        LogUtils.d("requestData--00--")
        // Without location, radius is never sent and the order key keeps whatever was last set.
        if (positioningSuccess) {//定位
            when (radius) {
                "0" -> paramMap.remove("radius")
                else -> paramMap["radius"] = radius
            }
            doFrom()
        } else {
            paramMap.remove("radius")
        }
        when {
            TextUtils.isEmpty(mType) ->paramMap.remove("category")
            else -> paramMap["category"] = mType
        }
        paramMap["page"] = mPage
        LogUtil.d("requestData----" + Gson().toJson(paramMap))
        presenter.getPoiDetailsListData(paramMap);

        LogUtils.d("requestData--111--" + haveTags)
        if (haveTags){
            LogUtils.d("requestData--222--" + haveTags)
            tagsPresenter.getTagsInPoiListData()
        }

    }
    // When located, tab 1 is the distance tab, so order is dropped there, and any other tapped tab
    // sends mOrder. Before any tap, mFrom 1 drops order, while other values keep the "tagWeight"
    // set in initParam.
    private fun doFrom() {
        if (mFrom == 1) {
            when {
                selectedPosition == 1 -> paramMap.remove("order")//距离 不显示排序
                selectedPosition >= 0 -> paramMap["order"] = mOrder
                else -> {
                    paramMap.remove("order")
                }
            }
        } else {
            when {
                selectedPosition == 1 -> paramMap.remove("order")//距离 不显示排序
                selectedPosition >= 0 -> paramMap["order"] = mOrder
            }
        }
    }
    override fun onPoiListTagsResult(tagsList: List<TagsInPoiList>, state: Int) {
        if (200==state){
            haveTags=false
            tagList=tagsList.toMutableList()
        }else{
            // Any state other than 200 leaves haveTags true, so the next requestData tries again.
            haveTags=true
        }
    }
    // Example with mSize 10: a page of 7 rows is shown and load-more ends, while a page of 10
    // keeps load-more on. On later pages an empty reply ends load-more without changing the rows.
    override fun onPoiListResult(poiList: List<PoiDetailsBean>, state: Int) {
        refreshLayout.finishRefresh()
        val sum = poiList.size
        // Page 0 replaces rows through doData only when state is 200; other states leave the
        // previous rows shown.
        if (mPage == 0) {
            doData(sum, state, poiList)
            isFirst=false
        } else {
            if (sum > 0) {
                poiAdapter.addData(poiList)
            } else {
                poiAdapter.loadMoreEnd()
            }
        }
        if (sum < mSize)
            poiAdapter.loadMoreEnd()
        else
            poiAdapter.loadMoreComplete()
        poiAdapter.setEnableLoadMore(true)
        val data=poiAdapter.data
        // The map button appears once a page-0 result has arrived and the adapter holds rows.
        if (!data.isEmpty()&&!isFirst){
            ll_to_map.visibility=View.VISIBLE
        }
    }
    private fun doData(size: Int, state: Int, poiList: List<PoiDetailsBean>) {
        if (200 == state) {
            if (size == 0) {
                // An empty first page shows EmptyView instead of a blank list.
                poiAdapter.emptyView = EmptyView(this)
            }
            poiAdapter.setNewData(poiList)
        }
    }
    override fun onResume() {
        super.onResume()
        // Umeng session tracking expects onResume and onPause to be called in pairs for each
        // activity.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
