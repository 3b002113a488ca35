/*
 * Shows a paged list of score records whose comparison type comes from the fragment's argument.
 * onFinishInit fills the fixed request fields and starts an automatic refresh; refresh resets the
 * page to 0, load-more raises it, and both send the shared paramMap through the presenter.
 * onUserIntegralRecordResult replaces the list on page 0, appends on later pages, and ends
 * load-more once a page holds fewer than mSize items.
 */
package com.landaria.app.mine.view.fragment

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.landaria.app.R
import com.landaria.app.mine.adapter.IntegralRecordListAdapter
import com.landaria.app.mine.beans.ContentX
import com.landaria.app.mine.beans.IntegralRecord
import com.landaria.app.mine.contract.IntegralRecordContract
import com.landaria.app.mine.presenter.UserIntegralPresenter
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.widget.CommonEmptyView
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPFragment

import java.util.ArrayList
import java.util.HashMap

/**
 *类介绍：积分
 */
class FragmentIntegralRecord : BaseMVPFragment(), IntegralRecordContract.View {
    companion object {
        private val ARG_PARAM1 = "param1"

        fun newInstance(param1: String): FragmentIntegralRecord {
            return FragmentIntegralRecord().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
        }
    }

    private var mType: String = "notEq"
    /**
     * Reused for every request: score and size are set once in onFinishInit, scorePompare and page
     * before each call.
     */
    private var paramMap: HashMap<String, Any> = hashMapOf()
    private var mPage: Int = 0
    private var mSize: Int = 20
    @BindView(R.id.iv_image)
    lateinit var ivImage: ImageView
    @BindView(R.id.rv_list)
    lateinit var rvList: RecyclerView
    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout
    private val userIntegralRecord = UserIntegralPresenter()
    private val adapter = IntegralRecordListAdapter(ArrayList())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the argument is absent, toString() on the null result yields the text "null",
            // which replaces the default.
            mType = it.getString(ARG_PARAM1).toString()
        }
    }

    override fun initData() {
        super.initData()
        addPresenter(userIntegralRecord)
    }

    override fun layoutResID(): Int {
        return R.layout.fragment_integral_record
    }

    override fun initViews() {
        ImageLoaderUtils.loadGif(mContext, R.drawable.toploading, ivImage)
        initRv()
        initListener()
    }

    override fun onFinishInit() {
        super.onFinishInit()
        // These must be set before autoRefresh, because the refresh listener sends the map at
        // once.
        paramMap["score"] = 0
        paramMap["size"] = mSize
        refreshLayout.autoRefresh()
    }

    fun initRv() {
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = adapter
    }

    fun initListener() {
        refreshLayout.setOnRefreshListener {
            mPage = 0
            requestData()
        }
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomizeLoadMoreView())
        // Load-more raises mPage before requesting, so page 0 is only ever requested through a
        // refresh.
        adapter.setOnLoadMoreListener(
            { ++mPage;requestData() }, view!!.findViewById(R.id.rv_list)
        )
    }

    private fun requestData(){
        paramMap["scorePompare"] = mType
        paramMap["page"] = mPage
        userIntegralRecord.getUserIntegralRecord(paramMap)
    }


    override fun onUserIntegralRecordResult(integralRecord: IntegralRecord, state: Int) {
        refreshLayout.finishRefresh()
        // With mSize 20, a first page of 20 items ends in loadMoreComplete, while a second page of
        // 7 is appended and then ends load-more.
        val size: Int = integralRecord.content.size
        when {
            // Only page 0 passes state on; later pages are appended whatever state is.
            mPage == 0 -> {
                doData(size, state, integralRecord.content.toMutableList())
            }
            size > 0 -> {
                adapter.addData(integralRecord.content)
            }
            else -> {
                adapter.loadMoreEnd()
            }
        }
        if (size < mSize) {
            adapter.loadMoreEnd()
        }else{
            adapter.loadMoreComplete()
        }
        adapter.setEnableLoadMore(true)


    }

    private fun doData(size: Int, state: Int, strategyList: MutableList<ContentX>) {
        // On any other state the list stays as it was; an empty successful page installs the empty
        // view before the new data.
        if (200 == state) {
            if (size == 0) {
                adapter.setEmptyView(CommonEmptyView.builder(mContext).mText("暂无兑换记录").imageResource(R.mipmap.recording_icon))
            }
            adapter.setNewData(strategyList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
