/*
 * Binds expired coupon Content items to rows, where discountType picks a discount or cash layout.
 * Each row also shows the coupon name, shop name, validity range and redemption code. The copy
 * button and the right view are registered as child click targets, so their taps reach the
 * adapter's item child click listener instead of being handled here.
 */
package com.landaria.app.mine.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.homepage.model.Content
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.FormatUtils
import com.landaria.app.util.RegexUtils
import com.landaria.app.util.StringUtil

class ExpiredCouponAdapter(listData: MutableList<Content>) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_rv_rxpired_coupon_layout, listData) {

    override fun convert(helper: BaseViewHolder, item: Content) {
        // Here the discount branch toggles rl_price rather than rl_discount, and the title always
        // comes from name in both branches.
        if (item.discountType == Constant.Mine.getDiscountType()[0]){
            LogUtils.d("UnUsedCouponListAdapter--00-")
            helper.setVisible(R.id.rl_cash, false)
            helper.setVisible(R.id.rl_price, true)
            helper.setText(R.id.tv_discount, FormatUtils.keepOnlyPositiveNumber(item.discount))
            helper.setText(R.id.tv_key_type, "最高")
            LogUtils.d("UnUsedCouponListAdapter--111-")
        }else{
            LogUtils.d("UnUsedCouponListAdapter--222-")
            helper.setVisible(R.id.rl_cash, true)
            helper.setVisible(R.id.rl_price, false)
            helper.setText(R.id.tv_price, item.price.toString())
            helper.setText(R.id.tv_key_rmb, "￥")
            LogUtils.d("UnUsedCouponListAdapter--333-")
        }
        helper.setText(R.id.tv_coupon_name, StringUtil.getEmptyString(item.name))
        helper.setText(R.id.tv_coupon_content, StringUtil.getEmptyString(item.shopName))
        // The validity range joins the start and end times, each formatted by timeStamp2SimpleDate
        // with mode 2, with a hyphen between them.
        helper.setText(R.id.tv_coupon_date,
                DateFormatUtil.timeStamp2SimpleDate(item.startTime.toString(),2)+"-"+DateFormatUtil.timeStamp2SimpleDate(item.endTime.toString(),2))
        LogUtils.d("UnUsedCouponListAdapter--${item.code}")
        // The code row is shown only when the code is not a link
        helper.setVisible(R.id.ll_coupon_code, !RegexUtils.isHttpUrl(item.code))
        helper.setText(R.id.tv_coupon_code, StringUtil.getEmptyString(item.code))
        // These views only register for child clicks; what a click does is decided by whoever sets
        // the adapter's item child click listener.
        helper.addOnClickListener(R.id.tv_coupon_code_copy)
        helper.addOnClickListener(R.id.right)
    }
}
