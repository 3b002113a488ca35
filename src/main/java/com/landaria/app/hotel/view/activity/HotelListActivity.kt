/*
 * Shows the hotel list for the city held in hotelCity, with a title bar, a filter view, a
 * pull-to-refresh and load-more list, and an empty view. FilterHotelPresenter does the loading,
 * and results come back through onGetHotels. Filter, date, city and no-data changes arrive as
 * EventBus events on the main thread and are passed on to the filter view and the presenter. The
 * search screen (request code 11) and the city list (request code 12) report back through
 * onActivityResult, which turns their extras into a new search or a city change. When the activity
 * is destroyed, stored FilterHotelFilter rows are deleted.
 */
package com.landaria.app.hotel.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.landaria.app.R
import com.landaria.app.config.hotelCity
import com.landaria.app.hotel.adapter.HotelListAdapter
import com.landaria.app.hotel.contract.FilterHotelContract
import com.landaria.app.hotel.event.FilterDataRefreshedEvent
import com.landaria.app.hotel.event.HotelListNoDataEvent
import com.landaria.app.hotel.event.OnHotelDateRefreshedEvent
import com.landaria.app.hotel.event.SearchDfCityEvent
import com.landaria.app.hotel.model.filter.HotelFilter
import com.landaria.app.hotel.model.filter.HotelFilterPro
import com.landaria.app.hotel.model.filter.HotelFilterProArea
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.app.hotel.model.pojo.FilterHotelFilter
import com.landaria.app.hotel.model.pojo.FilterHotelResponse
import com.landaria.app.hotel.model.pojo.FilterHotelRuntimeData
import com.landaria.app.hotel.presenter.FilterHotelPresenter
import com.landaria.app.util.ListUtils
import com.landaria.app.util.StringUtil
import com.landaria.core.definition.BaseEvent
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.PtrLoadMoreHelper
import com.landaria.core.router.Router
import kotlinx.android.synthetic.main.activity_hotel_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * 酒店列表页
 */
class HotelListActivity : BaseMVPActivity() , FilterHotelContract.View{
    /**
     * This one presenter instance is registered in initData, handed to the adapter, the filter
     * view and the load-more callbacks, and receives every reload call.
     */
    private var mPresenter=FilterHotelPresenter()
    private lateinit var mAdapter: HotelListAdapter
    private lateinit var mPtrLmHandler:PtrLoadMoreHelper
    /**
     * Assigned only in onActivityResult for request code 11 when filterId is brand or area, and
     * rebuilt each time so values from an earlier pick are dropped.
     */
    private lateinit var filterHotelFilter:FilterHotelFilter
    /**
     * Brand options sent to the search screen as recommendedData; stays empty until a brand filter
     * with at least ten options arrives.
     */
    private var listPro: List<HotelFilterPro> =ArrayList()
    /**
     * The last non-empty filter list, kept so setEmptyData can give it to the empty view.
     */
    private var mFilterList:List<HotelFilter> = arrayListOf()

    override fun layoutResId(): Int {
        return R.layout.activity_hotel_list
    }

    override fun initData() {
        super.initData()
        addPresenter(mPresenter)
    }

    override fun initViews() {
        // Hides the base class title bar, because titleBarView takes its place.
        titleBar.visibility= View.GONE
        titleBarView.setCityName(hotelCity.name)
        initRv()
        initListener()
    }

    fun initRv(){
        // The adapter starts with no items; pulling down calls refreshHotels and reaching the end
        // calls loadMoreHotels.
        mAdapter=HotelListAdapter(ArrayList(),mPresenter)
        rv_list.layoutManager= LinearLayoutManager(this)
        rv_list.setHasFixedSize(true)
        rv_list.adapter=mAdapter
        val loadMoreHelper=PtrLoadMoreHelper.create(ptrf,mAdapter).onRefresh{mPresenter.refreshHotels()}
            .onLoadMore{mPresenter.loadMoreHotels()}
        //获取LM helper
        mPtrLmHandler=loadMoreHelper
        //transfer to presenter
        mPresenter.acceptData("mPtrLmHandler",loadMoreHelper)
    }

    fun initListener(){
        titleBarView.setCityClick(View.OnClickListener {
            // Request code 12 selects the city branch in onActivityResult.
            val flag = 12
            Router.build("/hotel/city_list").navigation(this@HotelListActivity, flag)
        })
    }

    @OnClick(R.id.ll_location,R.id.tv_search_text)
    fun viewClick(v: View){
        when(v?.id){
            R.id.ll_location->{
                LogUtils.e()
            }
            R.id.tv_search_text->{
                // Request code 11 selects the filter branch in onActivityResult, which reads
                // filterId and then the brand or area extras.
                Router.build("/hotel/search_hotel_list")
                    .withParcelableArrayList("recommendedData",ListUtils.listToArrayList(listPro))
                    .navigation(this,11)
            }
        }
    }

    /**
     * 获取酒店列表
     */
    override fun onGetHotels(isInit: Boolean, response: FilterHotelResponse?) {
        LogUtils.d("onGetHotels--000---")
        // A null response still sets up the filter view, with an empty list, and leaves the hotel
        // list as it is.
        if (null==response){
            LogUtils.d("onGetHotels--111---")
            //空界面 初始化筛选数据
            initFilerInfo(ArrayList())
            return
        }
        // Filter options are rebuilt only on the first load, so later calls leave the filter view
        // unchanged.
        if (isInit){
            initFilerInfo(response.filterList)
        }
        //= 滚动到顶部 =
        rv_list.layoutManager!!.scrollToPosition(0)
        mPtrLmHandler.setDataWithEmptyOption(response.hotelList,false)
    }

    /**
     * 初始化筛选条件 离开酒店列表页 必须清空数据缓存
     */
    private fun initFilerInfo(filterList: List<HotelFilter>){
        // An empty list still reaches the filter view, but mFilterList and listPro keep their
        // earlier values.
        if (ObjectUtils.isEmpty(filterList)){
            hotelFilterView.initFilterInfo(mPresenter,filterList)
            return
        }
        //填充当前数据
         mFilterList=filterList
         hotelFilterView.initFilterInfo(mPresenter,filterList)

         getSearchPageRecommendedData(filterList)
    }


    /**
     * Uses the first filter whose id is not area. For example, with filters [area, brand with 25
     * options, star], newList is [brand, star], and listPro becomes the first ten brand options.
     * With only 8 brand options, listPro stays unchanged.
     */
    private fun getSearchPageRecommendedData(filterList: List<HotelFilter>){
        if(filterList.isEmpty())return
        val newList= arrayListOf<HotelFilter>()
        for (filter in filterList){
            if(filter.filterId!="area")newList.add(filter)
        }
        if(newList.isEmpty())return

        LogUtils.d("getSearchPageRecommendedData--000--"+newList[0].filterId)

        /**
         * 根据 品牌 获取 常用品牌
         */
        if (newList[0].filterId == "brand"){
            val allListPro=newList[0].proList
            if (allListPro.isNotEmpty() && allListPro.size >= 10){
                listPro = allListPro.subList(0, 10)
            }

        }
    }

    /**
     * Runs on the main thread, so the view updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: BaseEvent) {
        //筛选  条数改变
        if (event is FilterDataRefreshedEvent){
            // The filter view gets the change first, then the presenter reloads; both receive the
            // same onlyRefreshSortWay flag.
            hotelFilterView.pushFilterData(event.onlyRefreshSortWay)
            mPresenter.onFilterDataChanged(event.onlyRefreshSortWay)
        }
        //入住日期改变
        else if (event is OnHotelDateRefreshedEvent){
            //从酒店列表页 目的地页面跳转
            if (event.fromPath=="/hotel/hotel_list"){
                titleBarView.setRangeDate(event.checkInDate,event.checkOutDate)
                mPresenter.onRangeDateChanged(event.checkInDate,event.checkOutDate)
            }
        }
        else if (event is HotelListNoDataEvent){
            emptyView.visibility= if (event.showEmptyView)View.VISIBLE else View.GONE
            if (event.showEmptyView){
                //列表无数据
                val filterData=mPresenter.getFilterData()
                setEmptyData(filterData)
            }
        }
        else if (event is SearchDfCityEvent){
            // Takes the same steps as the request code 12 branch: it updates the city name in
            // hotelCity, shows it in the title bar, then calls onFilterDataChanged(false, true).
            hotelCity.name=event.dfCity.city
            titleBarView.setCityName(event.dfCity.city!!)
            mPresenter.onFilterDataChanged(false,true)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the filter page on every result, including cancelled ones and other request
        // codes.
        hotelFilterView.closeFilterPage()

        //筛选页
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            LogUtils.d("onActivityResult--000--")

            val filterId=data!!.getStringExtra("filterId")

            when(filterId){
                "brand"->{
                    // 品牌
                    filterHotelFilter=FilterHotelFilter()
                    // A missing filterCode becomes 0.
                    val filterCode=data.getIntExtra("filterCode",0)
                    val filterName=data.getStringExtra("filterName")
                    titleBarView.setText(StringUtil.getEmptyString(filterName))
                    LogUtils.d("onActivityResult--111--"+filterId)

                    // The brand filter holds this one code.
                    filterHotelFilter.brand = arrayOf(filterCode)
                }
                "area"->{
                    // 区域
                    filterHotelFilter=FilterHotelFilter()
                    val hotelFilterPro = data.getParcelableExtra<HotelFilterPro>("hotelFilterPro")
                    val hotelFilterProArea = data.getParcelableExtra<HotelFilterProArea>("hotelFilterProArea")
                    // The area is applied only when both extras are present; otherwise the new,
                    // empty filter is still sent to the presenter.
                    if (null!=hotelFilterPro && null!=hotelFilterProArea) {
                        filterHotelFilter.poiKey=hotelFilterPro!!.poiKey
                        filterHotelFilter.poiCode=hotelFilterProArea!!.code
                        filterHotelFilter.latitude=  hotelFilterProArea.latitude
                        filterHotelFilter.longitude= hotelFilterProArea.longitude
                        titleBarView.setText(StringUtil.getEmptyString(hotelFilterProArea.name))
                    }
                }
            }


            LogUtils.d("onActivityResult--222--")


            mPresenter.refreshSearchHotels(filterHotelFilter)

            LogUtils.d("onActivityResult--333--"+filterId)

        }
        //城市列表页
        else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            LogUtils.d("onActivityResult--444--")

            val dfCity=data!!.getParcelableExtra<DfCity>("dfCity")
            LogUtils.d("onActivityResult--555--"+dfCity?.city)
            /**
             * 替换 hotelCity 名称
             */
            hotelCity.name=dfCity?.city

            LogUtils.d("onActivityResult--666--"+hotelCity.name)

            titleBarView.setCityName(dfCity?.city!!)

            // This is the same call the SearchDfCityEvent handler makes after a city change.
            mPresenter.onFilterDataChanged(false,true)
        }
    }


    /**
     * 空数据 时显示
     */
    private fun setEmptyData(filterHotelRuntimeData: FilterHotelRuntimeData){
        LogUtils.d("onEventReceived--setEmptyData--")

        emptyView.setData(filterHotelRuntimeData,mFilterList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored FilterHotelFilter rows from LitePal, in line with the note on
        // initFilerInfo that the cache must be emptied when leaving the list.
        LitePal.deleteAll(FilterHotelFilter::class.java)
    }
}
