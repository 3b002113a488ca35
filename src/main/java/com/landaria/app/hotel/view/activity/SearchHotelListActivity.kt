/*
 * Runs the hotel search screen: text typed into et_search is debounced by MIN_SEARCH_INTERVAL and
 * passed to the presenter, and the Enter or send key searches at once. The presenter answers
 * through onSearchHotelResult. That method checks the shape of the response and shows exactly one
 * of three lists, or the recommendations panel, through showData. Picking an area, another filter
 * or a recommended tag puts a result intent carrying "filterId" and the chosen codes, then
 * finishes the activity. The keyword, hotelFilterPro and otherFilterId fields carry state from the
 * last result to those click handlers.
 */
package com.landaria.app.hotel.view.activity

import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.config.hotelCity
import com.landaria.app.hotel.adapter.SearchAreaListAdapter
import com.landaria.app.hotel.adapter.SearchHotelListAdapter
import com.landaria.app.hotel.adapter.SearchOtherListAdapter
import com.landaria.app.hotel.contract.SearchHotelContract
import com.landaria.app.hotel.model.filter.HotelFilterPro
import com.landaria.app.hotel.model.filter.HotelFilterProArea
import com.landaria.app.hotel.model.pojo.SearchHotelResponse
import com.landaria.app.hotel.presenter.SearchHotelPresenter
import com.landaria.app.hotel.view.widget.SearchHotelEmptyView
import com.landaria.app.util.StringUtil
import com.landaria.core.mvp.view.BaseMVPActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_search_hotel_list.*

import java.util.concurrent.TimeUnit

class SearchHotelListActivity : BaseMVPActivity(), SearchHotelContract.View {

    /**
     * Taken from the first pro of an "area" result, so that an area click can send its parent
     * filter back along with the area.
     */
    var hotelFilterPro: HotelFilterPro? = null

    @JvmField
    var listPro: ArrayList<HotelFilterPro> = ArrayList()

    companion object {
        // Debounce window in milliseconds: keystrokes less than 500 ms apart produce a single
        // search, made after the last one.
        const val MIN_SEARCH_INTERVAL = 500L
    }

    private var mPresenter = SearchHotelPresenter()
    /**
     * All three adapters are built with the city name that is current when the activity object is
     * constructed.
     */
    private val mAdapter = SearchHotelListAdapter(ArrayList(), hotelCity.name)
    private val mAreaAdapter = SearchAreaListAdapter(ArrayList(), hotelCity.name)
    private val mOtherAdapter = SearchOtherListAdapter(ArrayList(), hotelCity.name)
    /**
     * The last text sent to the presenter; the result adapters receive it through setSearchText.
     */
    var keyword = ""
    /**
     * The filterId of the last result that was not an area result; the other-list click sends it
     * back as "filterId".
     */
    private var otherFilterId = ""
    /**
     * Kept so that onDestroy can end the text-change subscription.
     */
    private var textChangeDisposable: Disposable? = null

    override fun layoutResId(): Int = R.layout.activity_search_hotel_list

    override fun onPause() {
        et_search.requestFocus()
        super.onPause()
    }

    override fun initData() {
        super.initData()
        addPresenter(mPresenter)
    }

    override fun initViews() {
        // Runs first so the recommended tags are built from whatever listPro holds at this point.
        setRecommendedData()
        titleBar.visibility = View.GONE
        initRv()
        initListener()
    }

    @OnClick(R.id.iv_back)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    private fun initRv() {
        rvHotelList.layoutManager = LinearLayoutManager(this)
        rvHotelList.setHasFixedSize(true)
        rvHotelList.adapter = mAdapter

        rvOtherList.layoutManager = LinearLayoutManager(this)
        rvOtherList.setHasFixedSize(true)
        rvOtherList.adapter = mOtherAdapter

        rvAreaList.layoutManager = LinearLayoutManager(this)
        rvAreaList.setHasFixedSize(true)
        rvAreaList.adapter = mAreaAdapter
    }

    private fun initListener() {
        // Search as the user types, once the input has settled
        RxTextView.afterTextChangeEvents(et_search)
            .debounce(MIN_SEARCH_INTERVAL, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TextViewAfterTextChangeEvent> {
                override fun onSubscribe(d: Disposable) {
                    // Saving the subscription here lets onDestroy dispose it later.
                    textChangeDisposable = d
                    LogUtils.e()
                }

                override fun onNext(event: TextViewAfterTextChangeEvent) {
                    // An empty box shows the recommendations and returns without searching.
                    if (event.editable()!!.isEmpty()) {
                        showRecommended()
                        return
                    }
                    keyword = event.editable()!!.toString()
                    // Typed searches pass true, while the editor-action search below passes false.
                    mPresenter.searchHotel(keyword, true)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e()
                }

                override fun onComplete() {
                    LogUtils.e()
                }

            })
        // Enter or send skips the debounce and searches immediately after hiding the keyboard.
        // Returning true consumes the action; returning false leaves it to default handling.
        et_search.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideInputMethod()
                keyword = et_search.text.toString()
                mPresenter.searchHotel(keyword, false)
                true
            } else {
                false
            }
        }
        // An area pick returns filterId "area", the parent filter saved in hotelFilterPro and the
        // chosen area.
        mAreaAdapter.setOnItemClickListener { adapter, _, position ->
            val hotelFilterProArea = adapter.getItem(position) as HotelFilterProArea
            val mIntent = Intent()
            mIntent.putExtra("filterId", "area")
            mIntent.putExtra("hotelFilterPro", hotelFilterPro)
            mIntent.putExtra("hotelFilterProArea", hotelFilterProArea)
            setResult(Activity.RESULT_OK, mIntent)
            finish()
        }
        // Any other filter pick returns the filterId saved from the last result together with the
        // item's code and name.
        mOtherAdapter.setOnItemClickListener { adapter, _, position ->
            val hotelFilterPro = adapter.getItem(position) as HotelFilterPro
            val mIntent = Intent()
            mIntent.putExtra("filterId", otherFilterId)
            mIntent.putExtra("filterCode", hotelFilterPro.code)
            mIntent.putExtra("filterName", hotelFilterPro.name)
            setResult(Activity.RESULT_OK, mIntent)
            finish()
        }
    }

    /**
     * Only the first filter is examined. If its filterId is "area", the area list is shown; any
     * other id shows the other list. With no filters, a non-empty hotelList shows hotels, and an
     * empty response shows the hotel list with an empty view.
     */
    override fun onSearchHotelResult(searchHotelResponse: SearchHotelResponse) {
        if (searchHotelResponse.filterList.isNotEmpty()) {
            LogUtils.d("onSearchHotelResult---00--" + searchHotelResponse.filterList[0].filterId)
            if (searchHotelResponse.filterList[0].filterId == "area") {
                LogUtils.d("onSearchHotelResult---111--")
                showData(false, true, false)
                hotelFilterPro = searchHotelResponse.filterList[0].proList[0]
                mAreaAdapter.setSearchText(keyword)
                mAreaAdapter.setItemPoiName(searchHotelResponse.filterList[0].proList[0].poiName)
                mAreaAdapter.setNewData(searchHotelResponse.filterList[0].proList[0].areaList)
            } else {
                showData(true, false, false)
                otherFilterId = searchHotelResponse.filterList[0].filterId
                mOtherAdapter.setSearchText(keyword)
                mOtherAdapter.setItemPoiName(searchHotelResponse.filterList[0].filterName)
                mOtherAdapter.setNewData(searchHotelResponse.filterList[0].proList)
            }
        } else if (searchHotelResponse.hotelList.isNotEmpty()) {
            mAdapter.setSearchText(keyword)
            showData(false, false, true)
            mAdapter.setNewData(searchHotelResponse.hotelList)
        } else {
            showData(false, false, true)
            mAdapter.setNewData(ArrayList())
            mAdapter.setEmptyView(SearchHotelEmptyView(this))
        }
    }

    /**
     * The flags are checked in the order other, area, hotel, and the first true one wins. For
     * example, (false, true, false) hides the recommendations and shows only rvAreaList. All false
     * shows the recommendations but leaves the lists as they were.
     */
    private fun showData(mOtherBoolean: Boolean, mAreaBoolean: Boolean, mHotelBoolean: Boolean) {
        if (mOtherBoolean || mAreaBoolean || mHotelBoolean) {
            ll_recommended.visibility = View.GONE
            if (mOtherBoolean) {
                rvOtherList.visibility = View.VISIBLE
                rvHotelList.visibility = View.GONE
                rvAreaList.visibility = View.GONE
            } else if (mAreaBoolean) {
                rvAreaList.visibility = View.VISIBLE
                rvOtherList.visibility = View.GONE
                rvHotelList.visibility = View.GONE
            } else if (mHotelBoolean) {
                rvHotelList.visibility = View.VISIBLE
                rvOtherList.visibility = View.GONE
                rvAreaList.visibility = View.GONE
            }
        } else {
            ll_recommended.visibility = View.VISIBLE
        }
    }

     /**
      * Unlike showData(false, false, false), this also hides all three lists. An emptied search
      * box therefore leaves only the recommendations visible.
      */
     fun showRecommended(){
        rvHotelList.visibility = View.GONE
        rvOtherList.visibility = View.GONE
        rvAreaList.visibility = View.GONE
        ll_recommended.visibility = View.VISIBLE
    }

    private fun setRecommendedData(){
        LogUtils.d("setRecommendedData----"+listPro)
        // When listPro is empty, flowLayout gets no adapter and shows no tags, though the click
        // listener below is still set.
        if (listPro.isNotEmpty()){
            flowLayout.adapter = object : TagAdapter<HotelFilterPro>(listPro){
                @SuppressLint("InflateParams")
                override fun getView(parent: FlowLayout, position: Int, item: HotelFilterPro): View {
                    val itemView = LayoutInflater.from(this@SearchHotelListActivity).inflate(
                            R.layout.item_flow_recommonded_layout, null)
                    val tvInspector = itemView.findViewById<TextView>(R.id.tv_inspector_service)
                    tvInspector.text = StringUtil.getEmptyString(item.name)
                    return itemView
                }
            }
        }
        // A tag click returns filterId "brand" and the code of the listPro entry at the tapped
        // position.
        flowLayout.setOnTagClickListener{ _, position, _ ->
            val mIntent = Intent()
            mIntent.putExtra("filterId", "brand")
            mIntent.putExtra("filterCode", listPro[position].code)
            setResult(Activity.RESULT_OK, mIntent)
            finish()
            true
        }
    }

    override fun onDestroy() {
        // Disposing stops debounced events from reaching views after the activity is destroyed.
        textChangeDisposable?.dispose()
        super.onDestroy()
    }
}
