/*
 * Shows the user's coupons as two swipeable tabs, one page for unused coupons and one for expired
 * ones, and adds a title-bar action that routes to the coupon center. The titles list starts with
 * two zero-count labels. Each child fragment reports its total through its
 * OnNumberOfCouponListener callback, which rewrites the matching label and notifies the adapter so
 * the tab text refreshes. Because those callbacks write indices 0 and 1 directly, titles must
 * already hold two entries and the adapter must be built before any count arrives.
 */
package com.landaria.app.mine.view.activity

import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.mine.adapter.SimpleFragmentAdapter
import com.landaria.app.mine.view.fragment.ExpiredCouponListFragment
import com.landaria.app.mine.view.fragment.UnusedCouponListFragment
import com.landaria.core.definition.JConsumer
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import kotlinx.android.synthetic.main.activity_mine_coupon_list.*

class MineCouponListActivity : BaseMVPActivity(), UnusedCouponListFragment.OnNumberOfCouponListener, ExpiredCouponListFragment.OnNumberOfCouponListener {

    private var tag = "MineCouponListActivity---"

    private val fragmentList = arrayListOf<Fragment>()
    private lateinit var adapter: SimpleFragmentAdapter
    // Tab labels in page order. This same list is handed to SimpleFragmentAdapter, so index 0
    // belongs to the unused page and index 1 to the expired page.
    private var titles: MutableList<String> = mutableListOf()

    override fun layoutResId(): Int {
        return R.layout.activity_mine_coupon_list
    }

    override fun initData() {
        super.initData()

        //界面显示
        titles.add("未使用(0)")
        titles.add("已失效(0)")
    }

    override fun initViews() {

        initDisplay()

    }

    override fun onFinishInit() {
        super.onFinishInit()

    }

    fun initDisplay(){
        titleBar.setTitle("我的优惠券")
        titleBar.setRightText("领券中心")
        titleBar.showRightText()
        titleBar.setOnRightClickListener(JConsumer(::rightClick))

        // Page order here must match the label order in titles, because counts are matched to
        // labels by index.
        fragmentList.add(UnusedCouponListFragment.newInstance())
        fragmentList.add(ExpiredCouponListFragment.newInstance())

        adapter = SimpleFragmentAdapter(supportFragmentManager, fragmentList, titles)
        vp_view_pager.adapter = adapter
        vp_view_pager.offscreenPageLimit = 0
        tab_layout.setupWithViewPager(vp_view_pager)
    }

    fun rightClick(view: View){
        // Logs the clicked view, then navigates by route path to the coupon center.
        LogUtils.e("" + view)
        Router.build("/mine/coupon_center").navigation()
    }

    override fun getNumberOfUnUsed(unUsedNumber: Int) {
        LogUtils.d(tag, "onCouponListResult-333---" + unUsedNumber)
        // Example: a report of 3 turns the first label into 未使用(3).
        titles[0] = "未使用(" + unUsedNumber + ")"
        adapter.notifyDataSetChanged()
    }

    override fun getNumberOfExpired(expiredNumber: Int) {
        LogUtils.d(tag, "onCouponListResult-444---" + expiredNumber)

        titles[1] = "已失效(" + expiredNumber+")"
        adapter.notifyDataSetChanged()
    }
}
