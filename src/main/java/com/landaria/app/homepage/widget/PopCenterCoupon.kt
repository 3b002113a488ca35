/*
 * Shows a full-screen dialog that lists coupons fetched page by page, and lets a logged-in user
 * claim a coupon by tapping it. setData builds the dialog once, binds its RecyclerView through
 * ButterKnife, resets to page 0, requests data and shows the dialog. Each request sends the
 * current city plus page and size, taken from shared fields. The load-more listener bumps mPage
 * and requests again, and the callback either replaces or appends rows depending on whether mPage
 * is 0.
 */
package com.landaria.app.homepage.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.homepage.adapter.PopCouponListAdapter
import com.landaria.app.homepage.model.Content
import com.landaria.app.homepage.presenter.CouponCenterPresenter
import com.landaria.app.homepage.presenter.CouponPresenter
import com.landaria.app.util.JumpUtils
import com.landaria.app.widget.CommonEmptyView
import com.landaria.app.widget.SimpleDialog

class PopCenterCoupon(
    context: Context,
    couponPresenter: CouponCenterPresenter,
    couponListPresenter: CouponPresenter
) {
    private val tag = "PopCenterCoupon---"

    private var mContext: Context = context

    /**
     * Filled by ButterKnife.bind in handleView, so it stays null until initDialog has built the
     * dialog. initRv dereferences it with !! and must run after binding.
     */
    @JvmField
    @BindView(R.id.rv_list)
    var rvList: RecyclerView? = null

    private var couponCenterPresenter: CouponCenterPresenter = couponPresenter
    private var listPresenter: CouponPresenter = couponListPresenter

    private var popCouponListAdapter: PopCouponListAdapter =
        PopCouponListAdapter(ArrayList())
    /**
     * One map is reused across requests. requestListData rewrites location, size and page before
     * every call.
     */
    private var couponParamMap: MutableMap<String, Any> = HashMap()

    /**
     * Sent as "page". A value of 0 marks the first load, which replaces the list; any other value
     * appends to it.
     */
    private var mPage: Int = 0

    /**
     * Sent as "size". A response shorter than this ends load-more.
     */
    private var mSize: Int = 10

    /**
     * Created lazily and kept for reuse, so views are bound and listeners attached only once.
     */
    private var mDialog: SimpleDialog? = null

    /**
     * 初始化dialog
     */
    private fun initDialog() {
        // This guard makes repeated setData calls reuse the same dialog instead of rebinding views
        // and adding listeners again.
        if (mDialog == null) {
            mDialog = SimpleDialog.Builder.newBuilder(mContext)
                .widthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                .layoutResID(R.layout.pop_center_coupon_layout)
                .animation(R.anim.slide_right_in, R.anim.slide_right_out)
                .gravity(Gravity.CENTER)
                .setFullScreen(true)
                .build()

            //contentView
            val contentView = mDialog!!.view
            handleView(contentView)
        }
    }

    /**
     * 处理Dialog view
     *
     * @param contentView contentView
     */
    private fun handleView(contentView: View) {
        // Binding must come first, because initRv reads rvList.
        ButterKnife.bind(this, contentView)
        initRv()
    }

    fun setData(couponList: List<Content>) {
        // The order matters here: the dialog and adapter must exist before data arrives, and mPage
        // must be reset before requestListData reads it.
        initDialog()
        mPage = 0
        requestListData()
        showDialog()
    }

    private fun initRv() {
        rvList!!.layoutManager = LinearLayoutManager(mContext)
        rvList!!.adapter = popCouponListAdapter
        popCouponListAdapter.setEnableLoadMore(true)
        val dialogLoadMoreView = DialogLoadMoreView()
        popCouponListAdapter.setLoadMoreView(dialogLoadMoreView)
        popCouponListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val couponInfo = adapter.getItem(position) as Content
                LogUtils.d(tag, "setOnItemChildClickListener--00--")
                // Claiming requires login. When the user is logged out, the tap only logs.
                if (JumpUtils.userIsLoggedIn()) {
                    LogUtils.d(tag, "setOnItemChildClickListener--11--")
                    couponCenterPresenter.postCouponById(couponInfo.id)
                }
            }
        couponParamMap["size"] = mPage
        couponParamMap["page"] = mSize

        //分页加载监听
        popCouponListAdapter.setOnLoadMoreListener({
            // The page is incremented before the request, so the callback sees mPage above 0 and
            // appends the results.
            mPage++
            requestListData()
        }, rvList)
    }

    private fun showDialog() {
        // Does nothing if the dialog was never built, and skips show when the dialog is already
        // visible.
        if (mDialog != null) {
            if (mDialog!!.isShowing.not()) {
                mDialog!!.show()
            }
        }
    }

    private fun dismissDialog() {
        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        }
    }


    /**
     * 请求列表数据
     */
    private fun requestListData() {
        LogUtils.d("requestListData--000---" + Config.instance.cityInfoDetail.country)
        LogUtils.d("requestListData--111---" + Config.instance.cityInfoDetail.province)
        LogUtils.d("requestListData--222---" + Config.instance.cityInfoDetail.city)


        // Location is read from the global Config at request time, so a change of city is picked
        // up by the next request.
        couponParamMap["country"] = Config.instance.cityInfoDetail.country
        couponParamMap["province"] = Config.instance.cityInfoDetail.province
        couponParamMap["city"] = Config.instance.cityInfoDetail.city
        couponParamMap["size"] = mSize
        couponParamMap["page"] = mPage

        // The callback relies on couponInfo being non-null. The state value only matters for page
        // 0.
        listPresenter.getCouponListData(couponParamMap) { couponInfo, state ->
            val listData = couponInfo!!.content
            val size = listData.size
            // Page 0 goes through doData, which replaces the rows or shows the empty view. Later
            // pages append their rows, or end loading when empty.
            if (mPage == 0) {
                doData(size, state, listData)
            } else {
                if (size > 0) {
                    popCouponListAdapter.addData(listData)
                } else {
                    popCouponListAdapter.loadMoreEnd()
                }
            }

            // For example, with mSize 10, a page of 7 ends load-more, while a full page of 10
            // allows another request.
            if (size < mSize) {
                popCouponListAdapter.loadMoreEnd()
            } else {
                popCouponListAdapter.loadMoreComplete()
            }
            popCouponListAdapter.setEnableLoadMore(true)
        }
    }

    /**
     * 处理数据
     */
    private fun doData(
        size: Int,
        state: Int,
        listData: List<Content>?
    ) {
        // Only state 200 changes the list; any other state leaves the current rows as they are.
        if (200 == state) {
            if (size == 0) {
                // An empty first page shows a no-coupon message and image in place of rows.
                popCouponListAdapter.setEmptyView(
                    CommonEmptyView.builder(mContext)
                        .mText("暂无可用优惠券")
                        .imageResource(R.mipmap.nocoupon_img)
                )
            }
            popCouponListAdapter.setNewData(listData)
        }
    }
}
