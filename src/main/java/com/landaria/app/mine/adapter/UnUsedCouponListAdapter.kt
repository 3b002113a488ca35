/*
 * Binds each coupon into a row of item_rv_unused_coupon_layout, choosing between a discount layout
 * and a cash-price layout by comparing the item's discountType with the first entry of
 * Constant.Mine.getDiscountType(). Every row also shows a description, a start-end date range, and
 * either a code block or a use label, depending on whether couponType is "url". Tapping the
 * "right" view passes userCouponId to the CouponDeleteInterface given at construction. Tapping
 * "content" either routes to "/global/web" with the code as the url, or copies the code to the
 * system clipboard.
 */
package com.landaria.app.mine.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.homepage.model.Content
import com.landaria.app.mine.widget.CouponDeleteInterface
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.FormatUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ToastUtil
import com.landaria.core.router.Router

class UnUsedCouponListAdapter(listData: List<Content>, couponDeleteInterface: CouponDeleteInterface) : BaseQuickAdapter<Content, BaseViewHolder>(
        R.layout.item_rv_unused_coupon_layout, listData) {
    /**
     * Callback kept for the whole adapter lifetime; each row's delete tap reports through it.
     */
    private val deleteInterface = couponDeleteInterface
    /**
     * Rows are recycled, so both branches set the visibility of rl_cash and rl_price, and the
     * listeners are reattached on every bind so they capture the current item.
     */
    override fun convert(helper: BaseViewHolder, item: Content) {

        // Only index 0 of the list is compared; any other discountType falls through to the cash
        // layout.
        if (item.discountType == Constant.Mine.getDiscountType()[0]) {
            LogUtils.d("UnUsedCouponListAdapter--00-")
            helper.setVisible(R.id.rl_cash, false)
            helper.setVisible(R.id.rl_price, true)
            helper.setText(R.id.tv_discount, FormatUtils.keepOnlyPositiveNumber(item.discount))
            helper.setText(R.id.tv_key_type, "最高")
            // Discount rows are titled by shopName, while cash rows use name instead.
            helper.setText(R.id.tv_coupon_name, StringUtil.getEmptyString(item.shopName))
            LogUtils.d("UnUsedCouponListAdapter--111-")

        } else {
            LogUtils.d("UnUsedCouponListAdapter--222-")
            helper.setVisible(R.id.rl_cash, true)
            helper.setVisible(R.id.rl_price, false)
            helper.setText(R.id.tv_price, item.price.toString())
            helper.setText(R.id.tv_key_rmb, "￥")
            helper.setText(R.id.tv_coupon_name, StringUtil.getEmptyString(item.name))

            LogUtils.d("UnUsedCouponListAdapter--333-")

        }
        helper.setText(R.id.tv_coupon_content, StringUtil.getEmptyString(item.description))
        // Both timestamps go through the same formatter call and are joined with a hyphen into one
        // "start-end" string.
        val timeDate = (DateFormatUtil.timeStamp2SimpleDate(item.startTime.toString(), 2)
                + "-" + DateFormatUtil.timeStamp2SimpleDate(item.endTime.toString(), 2))
        helper.setText(R.id.tv_coupon_date,timeDate )
        LogUtils.d("UnUsedCouponListAdapter--"+item.code)
        // Exactly one of the two views is visible: "url" coupons show tv_use, and every other
        // couponType, including null, shows the code block.
        helper.setVisible(R.id.ll_coupon_code,item.couponType != "url" )
        helper.setVisible(R.id.tv_use,item.couponType == "url")
        // The code text is set even when its block is hidden.
        helper.setText(R.id.tv_coupon_code,StringUtil.getEmptyString(item.code))


        helper.setOnClickListener(R.id.right) {
            deleteInterface.onSelectedCity(item.userCouponId)
        }

        helper.setOnClickListener(R.id.content, object : View.OnClickListener {
            override fun onClick(it: View) {
                LogUtils.d("setOnItemClickListener--000--")

                // This uses the same "url" test as the visibility toggle above, so the tap action
                // matches what the row shows.
                if(item.couponType=="url"){
                    LogUtils.d("setOnItemClickListener--222--")
                    Router.build("/global/web")
                            .withString("url", StringUtil.getEmptyString(item.code))
                            .navigation()
                }else {
                    // Copies the code as plain text with no label, then confirms with a centered
                    // toast.
                    LogUtils.d("setOnItemClickListener--333--")
                    //获取剪贴板管理器：
                    val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText(null, StringUtil.getEmptyString(item.code))
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData)
                    ToastUtil.showCenterShort("复制成功！")
                }
            }
        })
    }
}
