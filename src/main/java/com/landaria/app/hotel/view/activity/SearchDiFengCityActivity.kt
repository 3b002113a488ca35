/*
 * Lets the user pick a city, either from previously chosen cities stored with LitePal and shown as
 * tags, or from presenter search results shown in a RecyclerView. Typing is debounced and
 * forwarded to SearchDfCityPresenter, which answers through onSearchCityResult. Choosing a city
 * saves it to the database, posts a SearchDfCityEvent on EventBus, and closes both
 * HotelCityListActivity and this screen. showHistory switches between the history panel and the
 * result list. historyListCity is shared by the tag adapter, the tag click handler and the clear
 * button.
 */
package com.landaria.app.hotel.view.activity

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding2.widget.RxTextView
import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.hotel.adapter.DfCitySearchListAdapter
import com.landaria.app.hotel.contract.SearchDfCityContract
import com.landaria.app.hotel.event.SearchDfCityEvent
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.app.hotel.presenter.SearchDfCityPresenter
import com.landaria.app.util.StringUtil
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.SearchEmptyView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_search_hotel_city.*
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

/**
 * Serves as the contract's View, so the presenter added in initData delivers its results to
 * onSearchCityResult.
 */
class SearchDiFengCityActivity : BaseMVPActivity(), SearchDfCityContract.View {

    /**
     * Holds the last non-empty debounced text passed to the presenter, or the full text at an
     * editor action.
     */
    var keyword = ""
    val mPresenter: SearchDfCityPresenter = SearchDfCityPresenter()
    val mAdapter: DfCitySearchListAdapter =
            DfCitySearchListAdapter(arrayListOf())
    /**
     * Replaced wholesale when the async load finishes; tag positions index into it, so it must
     * stay in step with the tag adapter.
     */
    private var historyListCity: MutableList<DfCity> = ArrayList()
    /**
     * Set in onSubscribe so onDestroy can end the text-change stream.
     */
    private var textChangeDisposable: Disposable? = null

    override fun layoutResId(): Int {
        return R.layout.activity_search_hotel_city
    }

    override fun initData() {
        super.initData()
        addPresenter(mPresenter)
    }

    /**
     * The history load in initHistory is async, so if it hasn't finished, showHistory(true) sees
     * an empty list and leaves visibility as the layout sets it.
     */
    override fun initViews() {
        titleBar.visibility = View.GONE
        et_search.hint = "请输入要搜索的城市名称"
        initRv()
        initHistory()
        initListener()
        showHistory(true)
    }

    private fun initRv() {
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.setHasFixedSize(true)
        rvList.adapter = mAdapter
    }

    private fun initHistory() {
        // onFinish reverses the rows it receives, so rows stored as A, B, C appear as tags C, B,
        // A.
        LitePal.findAllAsync(DfCity::class.java)
                .listen(object : FindMultiCallback<DfCity> {
                    override fun onFinish(allData: MutableList<DfCity>) {
                        historyListCity = allData
                        historyListCity.reverse()
                        // The tag adapter is only attached when rows exist; with none, the flow
                        // layout gets no adapter.
                        if (historyListCity.isNotEmpty()) {
                            flowLayout.adapter = object : TagAdapter<DfCity>(historyListCity) {
                                @SuppressLint("InflateParams")
                                override fun getView(parent: FlowLayout, position: Int, city: DfCity): View {
                                    val view = LayoutInflater.from(this@SearchDiFengCityActivity).inflate(R.layout.item_flow_recommonded_layout, null)
                                    val tvCityName = view.findViewById<TextView>(R.id.tvTypeName)
                                    tvCityName.text = StringUtil.getEmptyString(city.city)
                                    return view
                                }
                            }
                        }
                    }
                })
        // Returns true to consume the click after handing the tapped history city to listeners and
        // closing both screens.
        flowLayout.setOnTagClickListener { _, position, _ ->
            EventBus.getDefault().post(SearchDfCityEvent(historyListCity[position]))
            ActivityUtils.finishActivity(HotelCityListActivity::class.java)
            finish()
            true
        }
    }

    private fun initListener() {
        ll_back.setOnClickListener { finish() }
        tv_clear.setOnClickListener {
            // Every stored DfCity row is deleted, and the in-memory historyListCity is cleared
            // too.
            LitePal.deleteAll(DfCity::class.java)
            historyListCity.clear()
            // The history panel is hidden and the result list is shown, even if it holds no data
            // yet.
            showHistory(false)
        }

        // Search once the input has been idle for 500 ms
        RxTextView.afterTextChangeEvents(et_search)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TextViewAfterTextChangeEvent> {
                    // Also logs that the subscription started.
                    override fun onSubscribe(d: Disposable) {
                        textChangeDisposable = d
                        LogUtils.e()
                    }
                    // Typing "shang" quickly yields one event 500 ms after the last key. Emptied
                    // text returns to history, which only shows when history is non-empty.
                    override fun onNext(s: TextViewAfterTextChangeEvent) {
                        if (s.editable()!!.isEmpty()) {
                            showHistory(true)
                        } else {
                            keyword = s.editable()!!.toString()
                            mPresenter.searchCityList(keyword)
                        }
                    }
                    override fun onError(e: Throwable) {
                        LogUtils.e()
                    }
                    override fun onComplete() {
                        LogUtils.e()
                    }
                })

        // Reacts to the IME send action or a hardware Enter key; returning true consumes the
        // action, and false lets other keys pass.
        et_search.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideInputMethod()

                keyword = et_search.text.toString()
                mPresenter
                return@OnEditorActionListener true
            }
            false
        })


        // Handles selection from search results; the item is cast to DfCity from the adapter's
        // data.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val city = adapter.getItem(position) as DfCity
            if (historyListCity.isNotEmpty() and (historyListCity.size >= 0)) {
                historyListCity.removeAt(0)
            }
            LogUtils.d("cityPy----" + city.cityPy)
            // Drop stored entries of the same city before saving it again
            if (city.cityPy != null) {
                // Every stored row with the same cityPy is removed, so each cityPy keeps one row.
                // A null cityPy skips this, and repeated saves can then add duplicates.
                val cityList = LitePal.where("cityPy = ?", city.cityPy).find(DfCity::class.java)
                if (cityList.isNotEmpty()) {
                    for (item in cityList) {
                        item.delete()
                    }
                }
            }
            // The new row is saved after the deletions, so it appears first the next time the
            // reversed history is loaded.
            city.save()
            EventBus.getDefault().post(SearchDfCityEvent(city))
            ActivityUtils.finishActivity(HotelCityListActivity::class.java)
            finish()
        }
    }

    /**
     * Passing true changes nothing when history is empty; passing false always shows the result
     * list.
     */
    fun showHistory(show: Boolean) {
        if (show) {
            if (historyListCity.isNotEmpty()) {
                llHistory.visibility = View.VISIBLE
                rvList.visibility = View.GONE
            }
        } else {
            llHistory.visibility = View.GONE
            rvList.visibility = View.VISIBLE
        }
    }

    /**
     * Switches to the result list before applying data, so results show even while history is
     * visible.
     */
    override fun onSearchCityResult(cityList: List<DfCity>) {
        showHistory(false)
        LogUtils.d("onSearchCityResult---00--" + cityList.size)
        if (cityList.isNotEmpty()) {
            LogUtils.d("onSearchCityResult---111--" + cityList.size)
            mAdapter.setNewData(cityList)
        } else {
            LogUtils.d("onSearchCityResult---222--" + cityList.size)
            // On an empty result the adapter data is replaced and the empty view is set.
            mAdapter.setNewData(cityList)
            // A fresh SearchEmptyView is created on each empty result.
            mAdapter.setEmptyView(SearchEmptyView(this))
        }
    }

    override fun onDestroy() {
        // Dispose before super so no debounced event reaches views being torn down.
        textChangeDisposable?.dispose()
        super.onDestroy()
    }
}
