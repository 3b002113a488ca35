/*
 * Shows a paged, pull-to-refresh list of coupons, loads it through MineCouponPresenter and deletes
 * items through DeleteCouponPresenter. A refresh, a load-more or a successful delete sets mPage
 * and calls requestData. requestData sends a page request built from paramMap and a count request
 * built from paramExpiredMap. The result callbacks fill the adapter and pass totals to the host
 * activity through OnNumberOfCouponListener. onResume calls autoRefresh, so the list reloads from
 * page 0 each time the fragment resumes. The host must implement OnNumberOfCouponListener, or
 * onAttach throws.
 */
package com.landaria.app.mine.view.fragment

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.landaria.app.R
import com.landaria.app.homepage.model.Content
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.mine.adapter.UnUsedCouponListAdapter
import com.landaria.app.mine.contract.CouponDeleteContract
import com.landaria.app.mine.contract.MineCouponContract
import com.landaria.app.mine.presenter.DeleteCouponPresenter
import com.landaria.app.mine.presenter.MineCouponPresenter
import com.landaria.app.mine.widget.CouponDeleteInterface
import com.landaria.app.mine.widget.MineCouponItemDecoration
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ToastUtil
import com.landaria.app.widget.CommonEmptyView
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPFragment

/**
 * 我的优惠券，未使用列表
 */
class UnusedCouponListFragment : BaseMVPFragment(),
        MineCouponContract.View,
        CouponDeleteContract.View,
        CouponDeleteInterface {

    /**
     * Log tag passed to LogUtils.d for the list and count results.
     */
    private val mTag = "UnusedCouponListFragment---"
    /**
     * Zero-based page index written into paramMap["page"]. Refresh and a successful delete reset
     * it to 0, and load-more increments it before requesting.
     */
    private var mPage = 0
    /**
     * Threshold compared with each result's size: 10 items gives loadMoreComplete, and 4 items
     * gives loadMoreEnd.
     */
    private var mSize = 10
    /**
     * The fragment is passed as the CouponDeleteInterface, so delete actions on items come back
     * through onSelectedCity.
     */
    private var adapter = UnUsedCouponListAdapter(ArrayList(), this)

    @BindView(R.id.rv_list)
    lateinit var rvList: RecyclerView

    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.iv_image)
    lateinit var ivImage: ImageView

    /**
     * Both presenters are registered with addPresenter in initData before any request is made.
     */
    private var mineCouponPresenter = MineCouponPresenter()
    private var deleteCouponPresenter = DeleteCouponPresenter()

    /**
     * size and status are fixed in initData, and requestData rewrites "page" before every call.
     */
    private var paramMap: MutableMap<String, Any> = HashMap()
    private var totalParamMap: MutableMap<String, Any> = HashMap()
    /**
     * Requests size 1 with status 0. Only the result's totalElements is used.
     */
    private var paramExpiredMap: MutableMap<String, Any> = HashMap()
    private var isFirstInto: Boolean = true


    /**
     * Set in onAttach and cleared in onDetach. The ?.let calls skip reporting when no host is
     * attached.
     */
    private var listener: OnNumberOfCouponListener? = null

    private var clickPosition: Int = 0

    override fun layoutResID(): Int {
        return R.layout.fragment_unused_coupon_list
    }

    override fun initData() {
        super.initData()
        addPresenter(mineCouponPresenter)
        addPresenter(deleteCouponPresenter)
        // Fixed query values. The page is added per request in requestData.
        paramMap["size"] = 10
        paramMap["status"] = 1
        paramExpiredMap["size"] = 1
        paramExpiredMap["status"] = 0
    }


    override fun initViews() {
        initDisplay()
        initRv()
        initListener()
    }

    override fun onFinishInit() {
        super.onFinishInit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Attaching to a context that does not implement OnNumberOfCouponListener fails
        // immediately with a RuntimeException.
        listener = if (context is OnNumberOfCouponListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onResume() {
        super.onResume()
        isFirstInto = false
        // autoRefresh fires the refresh listener, which resets to page 0 and calls requestData.
        refreshLayout.autoRefresh()
    }

    private fun initDisplay() {
        ImageLoaderUtils.loadGif(mActivity, R.drawable.toploading, ivImage)
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener { refreshLayout ->
            run {
                // Refresh always restarts paging from the first page.
                mPage = 0
                requestData()
            }
        }

        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomizeLoadMoreView())
        // The listener is bound to rvList. It increments mPage before requesting, so the next page
        // is fetched.
        adapter.setOnLoadMoreListener({
            mPage++
            requestData()
        }, rvList)
    }

    /**
     * Called by the adapter with a coupon id. An empty id shows a toast and sends no request.
     */
    override fun onSelectedCity(userCouponId: String) {
        if (!TextUtils.isEmpty(userCouponId)) {
            deleteCouponPresenter.deleteCoupon(StringUtil.getEmptyString(userCouponId))
        } else {
            ToastUtils.showShort("删除失败，请重试！")
        }
    }


    private fun initRv() {
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.addItemDecoration(MineCouponItemDecoration())
        rvList.adapter = adapter
    }


    /**
     * 请求数据
     */
    fun requestData() {
        paramMap["page"] = mPage
        // Both requests go out on every page load, so the count from paramExpiredMap is refreshed
        // with each page as well.
        mineCouponPresenter.getMineCoupon(paramMap)
        mineCouponPresenter.getMineExpiredCoupon(paramExpiredMap)
    }

    /**
     * Passes only totalElements to the host as the expired count.
     */
    override fun onMineExpiredCouponResult(couponInfo: CouponInfo, state: Int) {
        listener?.let {
            it.getNumberOfExpired(couponInfo.totalElements)
        }
        LogUtils.d(mTag, "onCouponListResult-222---${couponInfo.totalElements}")
    }


    override fun onMineCouponResult(couponInfo: CouponInfo, state: Int) {
        // The spinner stops before any state check, so it also stops on a non-200 result.
        refreshLayout.finishRefresh()
        LogUtils.d(mTag, "onCouponListResult--000--${couponInfo.content.size}")
        LogUtils.d(mTag, "onCouponListResult-111---${couponInfo.totalElements}")
        listener?.let {
            it.getNumberOfUnUsed(couponInfo.totalElements)
        }
        val listData = couponInfo.content
        val size = listData.size
        // Page 0 replaces the list through doData. Later pages append, and an empty later page
        // ends load-more.
        if (mPage == 0) {
            doData(size, state, listData.toMutableList())
        } else {
            if (size > 0) {
                adapter.addData(listData)
            } else {
                adapter.loadMoreEnd()
            }
        }
        if (size < mSize) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
        // Load-more is re-enabled after every result, including when loading has ended.
        adapter.setEnableLoadMore(true)
    }

    private fun doData(size: Int, state: Int, listData: MutableList<Content>) {
        // Only state 200 replaces the data, and other states leave the adapter as it was. An empty
        // 200 result sets the empty view before setNewData is given the empty list.
        if (200 == state) {
            if (size == 0) {
                adapter.setEmptyView(CommonEmptyView.builder(mContext).mText("暂无可用优惠券").imageResource(R.mipmap.nocoupon_img))
            }
            adapter.setNewData(listData)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UnusedCouponListFragment {
            return UnusedCouponListFragment()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * On 200, shows a toast and reloads from page 0. Any other result does nothing.
     */
    override fun onCouponDeleteResult(result: Int) {
        if (200 == result) {
            ToastUtil.showCenterShort("删除成功！")
            mPage = 0
            requestData()
        }
    }


    /**
     * Builds its own map for page 0 with status 1. The result arrives in onTotalMineCouponResult.
     */
    private fun getTotalCoupon() {
        totalParamMap["size"] = 10
        totalParamMap["page"] = 0
        totalParamMap["status"] = 1
        mineCouponPresenter.getTotalMineCoupon(totalParamMap)
    }

    override fun onTotalMineCouponResult(couponInfo: CouponInfo, state: Int) {
        listener?.let {
            it.getNumberOfUnUsed(couponInfo.totalElements)
        }
    }

    /**
     * Host callbacks that receive the totalElements counts from the two list requests.
     */
    interface OnNumberOfCouponListener {
        fun getNumberOfUnUsed(numberOfUnUsed: Int)
        fun getNumberOfExpired(numberOfExpired: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
