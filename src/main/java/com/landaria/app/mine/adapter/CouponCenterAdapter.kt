/*
 * Binds coupon Content items to rows that show either a discount layout or a cash-price layout,
 * chosen per item by its discountType. Every row also gets a description and the item's first
 * picture.
 */
package com.landaria.app.mine.adapter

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

class CouponCenterAdapter(listData: MutableList<Content>) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_rv_coupon_center_layout, listData) {

    override fun convert(helper: BaseViewHolder, item: Content) {
        // Only an exact match with the first entry of Constant.Mine.getDiscountType() takes the
        // discount branch. Every other value, including one not in that list, falls through to the
        // cash layout.
        if (item.discountType == Constant.Mine.getDiscountType()[0]){
            LogUtils.d("UnUsedCouponListAdapter--00-")
            helper.setVisible(R.id.rl_cash, false)
            helper.setVisible(R.id.rl_discount, true)
            helper.setText(R.id.tv_discount, FormatUtils.keepOnlyPositiveNumber(item.discount))
            helper.setText(R.id.tv_key_type, "最高")
            // In the discount branch the title comes from shopName, while the cash branch uses
            // name.
            helper.setText(R.id.tv_coupon_name, StringUtil.getEmptyString(item.shopName))
            LogUtils.d("UnUsedCouponListAdapter--111-")
        }else{
            LogUtils.d("UnUsedCouponListAdapter--222-")
            helper.setVisible(R.id.rl_cash, true)
            helper.setVisible(R.id.rl_discount, false)
            helper.setText(R.id.tv_price, item.price.toString())
            helper.setText(R.id.tv_key_rmb, "￥")
            LogUtils.d("UnUsedCouponListAdapter--333-")
            helper.setText(R.id.tv_coupon_name, StringUtil.getEmptyString(item.name))
        }
        helper.setText(R.id.tv_coupon_content, StringUtil.getEmptyString(item.description))
        val ivImage: ImageView = helper.getView(R.id.iv_image)
        // An empty pictures list passes an empty string to the loader instead of indexing into the
        // list, which would throw.
        ImageLoaderUtils.loadImage(helper.itemView.context, if (item.pictures.isNotEmpty() ) item.pictures[0] else "", ivImage)
    }

}
