/*
 * Shows a paged list of theme strategies filtered by tag and location, and opens a strategy's
 * detail screen when a row is tapped. The request map is built once in initData. The
 * pull-to-refresh started in onFinishInit then drives requestData, which sends the map with the
 * current page to the presenter. The presenter answers through onStrategyListResult, where page 0
 * replaces the list and later pages are appended.
 */
package com.landaria.app.destination.ugc.view.activity

import net.welrolor.BizMsg

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.landaria.app.Content
import com.landaria.app.R
import com.landaria.app.destination.ugc.adapter.ThemeStrategyListAdapter
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.destination.ugc.contract.ThemeStrategyContract
import com.landaria.app.destination.ugc.prsenter.ThemeStrategyPresenter
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringHelper
import com.landaria.app.util.StringUtil
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.EmptyView
import com.landaria.core.router.Router

import kotlinx.android.synthetic.main.activity_theme_strategy.*

class ThemeStrategyActivity : BaseMVPActivity(),
    ThemeStrategyContract.View {
    lateinit var presenter: ThemeStrategyPresenter
    @JvmField
    var mTag: String? = ""
    @JvmField
    var province: String? = ""
    @JvmField
    var country: String? = ""
    @JvmField
    var city: String? = ""
    // This is a zero-based page index: refresh resets it to 0 and load-more increments it before
    // each request.
    private var mPage = 0;
    // This is the page size sent to the server, and also the end-of-data threshold in
    // onStrategyListResult.
    private var mSize = 10
    private var successCode = "200"
    lateinit var adapter: ThemeStrategyListAdapter
    private val mAll = "全部"
    // It is filled once by initParam, and only "page" changes after that, so requestData must not
    // run before initData.
    private lateinit var paramMap: HashMap<String, Any>

    override fun layoutResId(): Int {
        return R.layout.activity_theme_strategy
    }

    override fun initViews() {
        titleBar.visibility = View.GONE
        ImageLoaderUtils.loadGif(this, R.drawable.toploading, iv_img)
        initRv()
        initListener()
    }

    override fun initData() {
        super.initData()
        presenter = ThemeStrategyPresenter()
        addPresenter(presenter)

        initParam()
    }

    override fun onFinishInit() {
        super.onFinishInit()
        refreshLayout.autoRefresh()
    }

    private fun initParam() {
        paramMap = HashMap(10)
        // The tag equal to mAll is cleared, so "tags" is sent empty; the detail screen therefore
        // also gets an empty themeTag.
        if (mAll == mTag) {
            this.mTag = ""
        }

        // Each location field falls back to Content.city on its own. For example, an extra with
        // only country keeps that country but takes province and city from Content.city.
        if (TextUtils.isEmpty(country)) {
            country = StringHelper.nullToEmpty(Content.city.country)
        }
        if (TextUtils.isEmpty(province)) {
            province = StringHelper.nullToEmpty(Content.city.province)
        }
        if (TextUtils.isEmpty(city)) {
            city = StringHelper.nullToEmpty(Content.city.city)
        }

        paramMap["country"] = StringUtil.getEmptyString(country)
        paramMap["province"] = StringUtil.getEmptyString(province)
        paramMap["city"] = StringUtil.getEmptyString(city)
        paramMap["tags"] = StringUtil.getEmptyString(mTag)
        paramMap["order"] = "tagWeight"
        paramMap["size"] = mSize
    }

    fun requestData() {
        paramMap["page"] = mPage
        presenter.getStrategyListData(paramMap)
    }

    fun initRv() {
        adapter = ThemeStrategyListAdapter(ArrayList<ThemeStrategyDetailsBean>())
        val layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        rv_list.layoutManager = layoutManager
        rv_list.adapter = adapter
    }

    fun initListener() {
        refreshLayout.setOnRefreshListener {
            mPage = 0
            requestData()
        }
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomizeLoadMoreView())
        // After pages 0 and 1 have loaded, the next load-more request asks for page 2.
        adapter.setOnLoadMoreListener({
            mPage++
            requestData()
        }, rv_list)

        adapter.setOnItemClickListener { adapter, _, position ->
            val detailBean = adapter.getItem(position) as ThemeStrategyDetailsBean
            Router.build("/ugc/theme_strategy_details")
                .withString("strategyId", detailBean.id)
                .withString("themeTag", StringHelper.nullToEmpty(mTag))
                .navigation(this)
        }
    }

    override fun onStrategyListResult(
        strategyList: MutableList<ThemeStrategyDetailsBean>,
        bizMsg: BizMsg
    ) {
        refreshLayout.finishRefresh()
        val size = strategyList.size
        // Page 0 goes through doData, which checks the result code. Later pages append a non-empty
        // result unchecked, and an empty one ends loading.
        if (mPage == 0) {
            doData(size, bizMsg, strategyList)
        } else if (size > 0) {
            adapter.addData(strategyList)
        } else {
            adapter.loadMoreEnd()
        }
        // With mSize 10, a result of 7 items ends load-more. A result of exactly 10 allows another
        // request, and if that one returns 0 items it ends there.
        if (size < mSize) { // 少于   则没有更多
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true)
    }

    private fun doData(
        size: Int,
        bizMsg: BizMsg,
        strategyList: MutableList<ThemeStrategyDetailsBean>
    ) {
        // Only the "200" code replaces the list, so any other code on page 0 leaves the previous
        // items shown.
        if (successCode == bizMsg.code) {
            if (size == 0) {
                adapter.emptyView = EmptyView(this)
            }
            adapter.setNewData(strategyList)
        }

    }

    // The back view closes this screen, and the search view opens the global search route.
    @OnClick(R.id.rl_back, R.id.tv_search)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                this.finish()
            }
            R.id.tv_search -> {
                Router.build("/global/search").navigation()
            }
        }
    }
}
