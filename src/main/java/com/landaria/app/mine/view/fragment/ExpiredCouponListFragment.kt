/*
 * Lists the user's expired coupons in pages of ten, with pull-to-refresh, load-more and a per-item
 * delete action, and reports the total count to the hosting activity. Every fetch goes through
 * requestData, which stamps the current page into paramMap and asks MineCouponPresenter for
 * expired coupons. A refresh resets the page to 0, and load-more advances it.
 * onMineExpiredCouponResult then either replaces the list for page 0 or appends to it, and uses
 * the page size to decide whether more pages remain. A successful delete through
 * DeleteCouponPresenter reloads from page 0, and onResume forces a refresh each time the fragment
 * resumes.
 */
package com.landaria.app.mine.view.fragment

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.landaria.app.R
import com.landaria.app.homepage.model.Content
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.mine.adapter.ExpiredCouponAdapter
import com.landaria.app.mine.contract.CouponDeleteContract
import com.landaria.app.mine.contract.MineCouponContract
import com.landaria.app.mine.presenter.DeleteCouponPresenter
import com.landaria.app.mine.presenter.MineCouponPresenter
import com.landaria.app.mine.widget.MineCouponItemDecoration
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ToastUtil
import com.landaria.app.widget.CommonEmptyView
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPFragment

/**
 * 已过期优惠券
 */

class ExpiredCouponListFragment : BaseMVPFragment(), MineCouponContract.View, CouponDeleteContract.View {

    @BindView(R.id.iv_image)
    lateinit var ivImage: ImageView
    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R.id.rv_list)
    lateinit var rvList: RecyclerView
    /**
     * Zero-based page index sent as page. It is reset to 0 on refresh or after a delete and
     * incremented by load-more.
     */
    private var mPage = 0
    /**
     * Page size, which is also the threshold for deciding that the last page was reached.
     */
    private var mSize = 10
    private var clickPosition = 0
    private var listener: OnNumberOfCouponListener? = null
    private var adapter = ExpiredCouponAdapter(arrayListOf())
    private var mineCouponPresenter = MineCouponPresenter()
    private var deleteCouponPresenter = DeleteCouponPresenter()
    /**
     * Query shared by every list request. size and status are fixed in initData, and only page
     * changes per call.
     */
    private var paramMap = mutableMapOf<String, Any>()
    //用于显示已过期优惠券个数
    private var totalParamMap = mutableMapOf<String, Any>()
    private var isFirstInto = true

    companion object {
        @JvmStatic
        fun newInstance() = ExpiredCouponListFragment()
    }

    /**
     * Fails fast if the host does not implement OnNumberOfCouponListener, so listener is set
     * whenever the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context !is OnNumberOfCouponListener) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        listener = context
    }

    override fun layoutResID(): Int {
        return R.layout.fragment_expired_coupon_list
    }

    override fun initData() {
        super.initData()
        addPresenter(mineCouponPresenter)
        addPresenter(deleteCouponPresenter)
        paramMap["size"] = mSize
        paramMap["status"] = 0
    }

    override fun initViews() {
        initDisplay()
        initRv()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        isFirstInto = false
        // Runs on every resume, so returning to this page reloads from page 0 through the refresh
        // listener below and drops any later pages already loaded.
        refreshLayout.autoRefresh()
    }

    private fun initDisplay() {
        ImageLoaderUtils.loadGif(mActivity,R.drawable.toploading, ivImage!!)
    }

    private fun initListener() {
        refreshLayout!!.setOnRefreshListener {
            mPage = 0
            requestData()
        }

        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomizeLoadMoreView())
        // Bound to rvList. Because mPage is advanced before requestData, the response is treated
        // as a page to append.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mPage ++
            requestData()
        }, rvList)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val couponInfo = adapter.getItem(position) as Content
            clickPosition = position
            // Only taps on the child view with id right send a delete request, keyed by the item's
            // userCouponId.
            if (view.id == R.id.right) {
                deleteCouponPresenter.deleteCoupon(StringUtil.getEmptyString(couponInfo.userCouponId))
            }
        }
    }

    private fun initRv() {
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.addItemDecoration(MineCouponItemDecoration())
        rvList.adapter = adapter
    }

    fun requestData(){
        paramMap["page"] = mPage
        mineCouponPresenter.getMineExpiredCoupon(paramMap)
    }

    override fun onMineCouponResult(couponInfo: CouponInfo, state: Int) {
        LogUtils.e("")
    }

    override fun onMineExpiredCouponResult(couponInfo: CouponInfo, state: Int) {
        refreshLayout.finishRefresh()

        LogUtils.d(tag, "onCouponListResult----" + couponInfo.content.size)


        // The tab label shows the total from the response, not the page length, so every page
        // reports the same count.
        listener?.getNumberOfExpired(couponInfo.totalElements)

        val listData = couponInfo.content
        val size = listData.size

        // Page 0 replaces the list via doData. Later pages append, and an empty later page ends
        // load-more.
        if (0 == mPage){
            doData(size, state, listData)
        }else{
            if (size > 0){
                adapter.addData(listData)
            }else{
                adapter.loadMoreEnd()
            }
        }

        // A short page means there are no further pages. With 23 coupons, pages 0 and 1 return 10
        // each and load-more completes, then page 2 returns 3 and load-more ends.
        if (size < mSize) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }

        adapter!!.setEnableLoadMore(true)
    }

    private fun doData(size: Int, state: Int, listData: List<Content>) {
        // Non-200 states leave the current list untouched. On 200, an empty result installs the
        // empty view before the data is replaced.
        if (200 == state) {
            if (0 == size) {
                adapter!!.setEmptyView(CommonEmptyView.builder(mContext).mText("暂无失效优惠券").imageResource(R.mipmap.nocoupon_img))
            }
            adapter.setNewData(listData)
        }
    }

    override fun onCouponDeleteResult(result: Int) {
        // After a successful delete, the list reloads from the first page instead of removing the
        // row locally, which also refreshes the reported total.
        if (200 == result){
            ToastUtil.showCenterShort("删除成功！")
            mPage = 0//恢复为第一页
            requestData()
        }
    }

    /**
     * Queries page 0 with the same size and status as the list only to read totalElements, which
     * arrives in onTotalMineCouponResult.
     */
    private fun getTotalCoupon(){
        totalParamMap["size"] = mSize
        totalParamMap["page"] = 0 //获取第一页数据中的总数量
        totalParamMap["status"] = 0
        mineCouponPresenter.getTotalMineCoupon(totalParamMap)
    }

    override fun onTotalMineCouponResult(couponInfo: CouponInfo,state: Int){
        listener?.getNumberOfExpired(couponInfo.totalElements)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 定义一个接口，获取页面数据
     */
    interface OnNumberOfCouponListener {
        fun getNumberOfExpired(expiredNumber: Int)
    }
}
