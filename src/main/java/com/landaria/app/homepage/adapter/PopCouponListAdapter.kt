/*
 * Binds coupons into list rows in one of two layouts, chosen by discount type. One is a
 * percentage-off block showing the discount and shop name; the other is a cash block showing the
 * price, an image and the coupon name. Both layouts then share the description line, and each step
 * is traced to the debug log.
 */
package com.landaria.app.homepage.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.homepage.model.Content
import com.landaria.app.util.FormatUtils
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil

class PopCouponListAdapter(listData: List<Content>) :
        BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_rv_center_coupon, listData) {

    override fun convert(helper: BaseViewHolder, item: Content) {
        // Only a discountType equal to the first entry of getDiscountType() gets the percentage
        // layout; every other value, including an unknown one, falls to the cash layout. Each
        // branch sets both container visibilities because rows are recycled.
        if (item.discountType == Constant.Mine.getDiscountType()[0]) {
            LogUtils.d("PopCouponListAdapter--00-")
            helper.setVisible(R.id.rl_cash, false)
            helper.setVisible(R.id.rl_discount, true)
            helper.setText(R.id.tv_discount, FormatUtils.keepOnlyPositiveNumber(item.discount))
            helper.setText(R.id.tv_key_type, "最高")
            helper.setText(R.id.tv_off, "OFF")
            helper.setText(R.id.tv_percent_sign, "%")
            helper.setText(R.id.tv_coupon_name, StringUtil.getEmptyString(item.shopName))
            LogUtils.d("PopCouponListAdapter--111-")
        } else {
            LogUtils.d("PopCouponListAdapter--222-")
            helper.setVisible(R.id.rl_cash, true)
            helper.setVisible(R.id.rl_discount, false)
            helper.setText(R.id.tv_price, item.price.toString())
            helper.setText(R.id.tv_key_rmb, "￥")
            LogUtils.d("PopCouponListAdapter--333-")

            val imageView = helper.getView<ImageView>(R.id.image_view)
            helper.setVisible(R.id.image_view, false)
            // Only the first picture is used; an empty list passes an empty string rather than
            // indexing out of range.
            ImageLoaderUtils.loadImage(helper.itemView.context, if (item.pictures.isNotEmpty()) item.pictures[0] else "", imageView)
            helper.setText(R.id.tv_coupon_name, StringUtil.getEmptyString(item.name))
        }

        LogUtils.d("PopCouponListAdapter--99--" + item.name)
        // This is set outside the branches, so every row's description is refreshed on each bind.
        helper.setText(R.id.tv_coupon_content, StringUtil.getEmptyString(item.description))
    }
}
