/*
 * Lets the user pick a hotel city from two tabs, domestic and foreign, and returns the choice to
 * the calling activity as a result. The presenter's city list arrives in onCityListResult. That
 * method splits the list by the country field into citiesDomestic and citiesForeign and builds the
 * domestic tab at once. sortData turns one raw list into letter groups, shows them in the adapter
 * and feeds them to the side index bar. Foreign groups are built only when that tab is selected
 * and none are cached, and sortData rewrites the shared fields cityListDomestic, cityListForeign,
 * cs and tag on every call.
 */
package com.landaria.app.hotel.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.hotel.adapter.HotelCityListAdapter
import com.landaria.app.hotel.contract.HotelCityListContract
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.app.hotel.model.pojo.TagDfCity
import com.landaria.app.hotel.presenter.HotelCityListPresenter
import com.landaria.app.hotel.view.widget.HotelCitySelectedInterface
import com.landaria.app.util.ListUtils
import com.landaria.app.util.ResourceUtils
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import kotlinx.android.synthetic.main.activity_hotel_city_list.*

//酒店城市列表页面
class HotelCityListActivity : BaseMVPActivity(), HotelCitySelectedInterface, HotelCityListContract.View {

    private val mTag = "HotelCityListActivity---"
    val presenter = HotelCityListPresenter()

    var citiesDomestic: MutableList<DfCity> = mutableListOf()         //国内
    var citiesForeign: MutableList<DfCity> = mutableListOf()          //国外

    // Stays uninitialized until sortData first runs for the domestic side, which is why the tab
    // listener checks isInitialized before reading it.
    lateinit var cityListDomestic: MutableList<TagDfCity>     //国内处理过的城市列表
    var cityListForeign: MutableList<TagDfCity> = mutableListOf()     //国外处理过的城市列表

    // Buffer for the group sortData is filling. It is replaced with a new list at each tag change,
    // so each finished TagDfCity keeps its own list.
    lateinit var cs: MutableList<DfCity>
    // Tag of the group being filled. It is not reset between sortData calls, but because cs starts
    // empty this only decides whether the first city joins the empty buffer or opens a new group.
    var tag = "A"

    private val mAdapter = HotelCityListAdapter(this, ArrayList())
    val layoutManager = LinearLayoutManager(this)

    override fun layoutResId(): Int {
        return R.layout.activity_hotel_city_list
    }

    override fun initData() {
        super.initData()
        // Registers the presenter with the MVP base; the list request itself is sent in
        // onFinishInit.
        addPresenter(presenter)
    }


    override fun initViews() {
        titleBar.visibility = View.GONE
        initRv()
        initTab()
        initListener()
    }

    override fun onFinishInit() {
        super.onFinishInit()
        presenter.getHotelCityList()
    }

    fun initRv() {
        mAdapter.setEnableLoadMore(false)
        rvList.setLayoutManager(layoutManager)
        rvList.setHasFixedSize(true)
        rvList.setAdapter(mAdapter)

    }

    private fun initTab() {
        val tabList = ResourceUtils.getResourceStringArray(R.array.df_city_list_tab)

        for (i in tabList.indices) {
            val newTab = xTabLayout.newTab()
            newTab.setText(tabList[i])
            xTabLayout.addTab(newTab)
        }

        xTabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                LogUtils.d("onTabSelected--000--${tab.position}")
                //国内
                if (tab.position == 0) {
                    LogUtils.d("onTabSelected--111--${tab.position}")
                    // Reuses the cached domestic groups; otherwise it regroups citiesDomestic,
                    // which stays empty until a result has arrived.
                    if (::cityListDomestic.isInitialized && cityListDomestic.isNotEmpty()) {
                        LogUtils.d("onTabSelected--222--${tab.position}")
                        mAdapter?.setNewData(cityListDomestic)
                    }else{
                        LogUtils.d("onTabSelected--333--${tab.position}")
                        sortData(citiesDomestic,true)
                    }
                } else {    //国外
                    LogUtils.d("onTabSelected--444--${tab.position}")
                    // Foreign groups are built lazily here, because onCityListResult groups only
                    // the domestic cities.
                    if (cityListForeign.isNotEmpty() && cityListForeign!!.size>0) {
                        LogUtils.d("onTabSelected--555--${tab.position}")
                        mAdapter?.setNewData(cityListForeign)
                    }else{
                        LogUtils.d("onTabSelected--666--${tab.position}")
                        sortData(citiesForeign,false)
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
                LogUtils.e()
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {
                LogUtils.e()
            }
        })
    }

    fun initListener() {
        ll_back.setOnClickListener { finish() }

        rl_search.setOnClickListener {
            Router.build("/hotel/search_city_list").navigation(this)
        }
    }


    override fun onCityListResult(cityList: List<DfCity>,state:Int) {
        var size = cityList.size
        LogUtils.d(mTag, "000---"+size)

        // Both buckets are emptied before refilling, so a repeated result replaces the old cities
        // rather than appending to them.
        ListUtils.clearList(citiesDomestic)
        ListUtils.clearList(citiesForeign)

        if (size > 0) {
            LogUtils.d(mTag, "111----"+size)
            cityList.forEach {
                // Cities with an empty country are dropped. An exact match on the country literal
                // goes to domestic and any other country goes to foreign.
                if (!TextUtils.isEmpty(it.country)){
                    if ("中国" == it.country){    //国内
                        citiesDomestic.add(it)
                    }else{              //国外
                        citiesForeign.add(it)
                    }
                }
            }
            // Only domestic groups are built here. An empty result never reaches this line and
            // leaves the adapter as it was.
            sortData(citiesDomestic,true)
            LogUtils.d(mTag, "222---"+size)
        }
    }

    // Sorts cities by tag in place, then walks them once, collecting each run of equal tags into
    // one TagDfCity that receives the tag for both of its last two arguments. Each group keeps at
    // most 50 cities, and further cities with that tag are skipped. Example: tags A, A, B give
    // group A with two cities, flushed when B appears, and group B with one city, added at the
    // last index.
    @SuppressLint("CheckResult")
    private fun sortData(cities: MutableList<DfCity>,isDomestic:Boolean) {
        //先排序
        cities.sortWith(Comparator<DfCity> { city1, city2 ->
            city1.tag.compareTo(city2.tag)
        })

        if (isDomestic) {   //国内
            // The target group list is replaced with a new object rather than cleared, so the list
            // object handed to the adapter earlier is not changed.
            cityListDomestic = mutableListOf()
        } else {
            cityListForeign = mutableListOf<TagDfCity>()
        }
        cs = mutableListOf()

        LogUtils.d(mTag, "000---" + cities.size)
        for (i in 0 until cities.size) {
            val city: DfCity = cities.get(i)

            if (city.tag == tag) {
                if (cs!!.size < 50) {
                    cs?.add(city)
                }
                // Once a group is full, the rest of that tag's cities are skipped. The last index
                // still falls through so the full group is emitted.
                if (cs.isNotEmpty() && cs!!.size >= 50 && i != cities.size - 1) {
                    continue
                }
                if (i == cities!!.size - 1) {
                    if (isDomestic) {   //国内
                        cityListDomestic.add(TagDfCity(cs, tag, tag))
                    }else {
                        cityListForeign.add(TagDfCity(cs, tag, tag))
                    }
                }
            } else {
                // A tag change first flushes the finished group; cs is empty only before the first
                // group starts.
                if (!cs.isNullOrEmpty()) {
                    if (isDomestic) {   //国内
                        cityListDomestic.add(TagDfCity(cs, tag, tag))
                    }else {
                        cityListForeign.add(TagDfCity(cs, tag, tag))
                    }
                }
                tag = city.tag
                cs = mutableListOf<DfCity>()
                if (cs!!.size < 50) {
                    cs?.add(city)
                }
                if (cs.isNotEmpty() && cs!!.size >= 50) {
                    continue
                }
                // When the last city starts a new group, that one-city group must be emitted here,
                // since no later tag change will flush it.
                if (i == cities.size - 1) {
                    if (isDomestic) {   //国内
                        cityListDomestic.add(TagDfCity(cs, tag, tag))
                    }else {
                        cityListForeign.add(TagDfCity(cs, tag, tag))
                    }
                }
            }
        }

        if (isDomestic) {   //国内
            mAdapter?.setNewData(cityListDomestic)
        }else {
            mAdapter?.setNewData(cityListForeign)
        }

        // The index bar shares rvList's layout manager and uses tvSideBarHint for the pressed
        // letter. It is reconfigured on every call.
        indexBar.setPressedShowTextView(tvSideBarHint).setNeedRealIndex(true).setLayoutManager(layoutManager)//设置索引对应的RecyclerView
                .setHeaderViewCount(0)//设置RecyclerView是否有HeaderView

        if (isDomestic) {   //国内
            // Index entries use the same group list the adapter was just given, so letters and
            // rows stay aligned.
            indexBar.setDfCitySourceData(cityListDomestic)//设置数据
                    .invalidate()
        }else {
            indexBar.setDfCitySourceData(cityListForeign)//设置数据
                    .invalidate()
        }
    }

    override fun onSelectedCity(dfCity: DfCity) {

        val intent = Intent()
        // The caller reads the chosen city from the "dfCity" extra together with RESULT_OK.
        intent.putExtra("dfCity", dfCity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
