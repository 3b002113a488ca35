/*
 * Lets the user search footprints by keyword and shows the results in a load-more list. Text
 * changes in the search box are debounced by 500 ms, then reset the page to 0 and send keyword and
 * page through the shared parameter map to the presenter, which answers through
 * onSearchFootPrintResult. That callback uses isFirst, mPage and the state code to decide whether
 * to replace, append or keep the adapter's data, then sets the load-more state from the page size.
 * The list passed in the intent stays on screen until the first response arrives.
 */
package com.landaria.app.destination.ugc.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.landaria.app.R
import com.landaria.app.destination.ugc.adapter.SearchFootPrintListAdapter
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.contract.SearchFootprintContract
import com.landaria.app.destination.ugc.prsenter.SearchFootPrintPresenter
import com.landaria.app.util.StringUtil
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.EmptyView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_search_foot_print_list.*
import java.util.concurrent.TimeUnit

class SearchFootPrintListActivity : BaseMVPActivity(), SearchFootprintContract.View {
    // Filled from the intent extra "mTitle" by the injector class
    @JvmField
    var mTitle: String? = ""
    lateinit var adapter: SearchFootPrintListAdapter
    /**
     * Page index sent with each request; every text change resets it to 0, and doFirst treats page
     * 0 as a fresh result rather than one to append.
     */
    private var mPage = 0
    private lateinit var paramMap: HashMap<String, Any>
    lateinit var presenter: SearchFootPrintPresenter
    /**
     * Page size sent as "size"; a shorter response ends load-more.
     */
    private var mSize = 10
    /**
     * Status that doData requires before it replaces the list on page 0.
     */
    private var successCode = 200
    var keyword = ""
    var oldFootPrintList: ArrayList<FootPrintDetailsBean> = ArrayList()
    var isFirst = true
    /**
     * Kept so onDestroy can dispose the debounced text subscription and stop callbacks after the
     * views are gone.
     */
    private var searchDisposable: Disposable? = null

    override fun layoutResId(): Int = R.layout.activity_search_foot_print_list

    override fun initViews() {
        initListener()
        initRv()
        // Setting the text fires a change event, so a non-empty title starts a search once the
        // debounce interval passes.
        et_search.setText(StringUtil.getEmptyString(mTitle))
    }

    override fun initData() {
        super.initData()
        // initRv shows this list, and the first search response replaces it.
        oldFootPrintList = intent.getParcelableArrayListExtra<FootPrintDetailsBean>("footPrintList")
        initParam()
    }

    override fun onFinishInit() {
        super.onFinishInit()
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * paramMap and presenter are lateinit, so requestData throws if it runs before this.
     */
    private fun initParam() {
        presenter = SearchFootPrintPresenter()
        addPresenter(presenter)
        paramMap = HashMap(10)
        paramMap.put("order", "tagWeight")
        paramMap.put("size", mSize)
    }

    fun requestData(trim: String) {
        val emptyString = StringUtil.getEmptyString(trim)
        // The same map is reused, so keyword and page overwrite the previous request's values
        // while order and size stay fixed.
        paramMap.put("keyword", emptyString)
        paramMap.put("page", mPage)
        presenter.getSearchFootPrintData(paramMap)
    }

    fun initRv() {
        adapter = SearchFootPrintListAdapter(ArrayList())
        val layout = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_list.layoutManager = layout
        rv_list.adapter = adapter
        // Shows oldFootPrintList, which holds the intent's list only if initData has already run
        // and is otherwise empty.
        adapter.setNewData(oldFootPrintList)
    }

    fun initListener() {
        val interval = 500
        // Search again once the typed text has been stable for the interval
        RxTextView.textChangeEvents(et_search).debounce(interval.toLong(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<TextViewTextChangeEvent> {
            override fun onError(e: Throwable) {
                LogUtils.d("")
            }

            override fun onComplete() {
                LogUtils.d("")
            }

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
                LogUtils.d("")
            }

            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                mPage = 0
                // Reads the current text from the box rather than from the event; the trim drops
                // characters up to the space code, so "  lake " searches for "lake".
                val keyWord = et_search.text.toString()
                // An empty box clears the list without a request; text made only of spaces is not
                // empty here, so it still searches, with an empty keyword.
                if (keyWord.isEmpty()) {
                    adapter.setNewData(arrayListOf())
                } else {
                    requestData(keyWord.trim { it <= ' ' })
                }
            }
        })
    }

    override fun onSearchFootPrintResult(footPrintDetailsBeans: MutableList<FootPrintDetailsBean>, state: Int) {
        val size = footPrintDetailsBeans.size
        doFirst(size, footPrintDetailsBeans, state)
        // For example, 4 items with a size of 10 ends load-more, while 10 of 10 keeps it open.
        if (size < mSize) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
        adapter.setEnableLoadMore(true)
        // Cleared only here, so the first response replaces the list passed in the intent
        // whatever its state.
        isFirst = false
    }

    /**
     * The state code is checked only for page 0 after the first response. The first response
     * replaces the list and later pages are appended, whatever the state.
     */
    private fun doFirst(size: Int, footPrintDetailsBeans: MutableList<FootPrintDetailsBean>, state: Int) {
        if (isFirst) {
            // An empty first response keeps the intent's list and only ends load-more.
            if (size > 0) {
                adapter.setNewData(footPrintDetailsBeans)
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            if (mPage == 0) {
                doData(size, state, footPrintDetailsBeans)
            } else {
                // Later pages append when they have items, and an empty later page ends load-more.
                if (size > 0) {
                    adapter.addData(footPrintDetailsBeans)
                } else {
                    adapter.loadMoreEnd()
                }
            }
        }
    }

    private fun doData(size: Int, stateCode: Int, strategyList: MutableList<FootPrintDetailsBean>) {
        // Any other status leaves the list as it was.
        if (successCode == stateCode) {
            if (size == 0) {
                // An empty successful result gets the empty view before the list is cleared.
                adapter.emptyView = EmptyView(this@SearchFootPrintListActivity)
            }
            adapter.setNewData(strategyList)
        }
    }
}
