/*
 * Shows a dialog confirming that a coupon was picked up. setData stores the coupon, builds the
 * SimpleDialog on first use and binds the views with ButterKnife. It then fills either the
 * discount layout or the cash layout and shows the dialog. The use button dismisses the dialog. If
 * the coupon code is an HTTP URL, it opens the code in a web page through Router; otherwise it
 * copies the code to the clipboard. One dialog instance is reused, and the click handler reads
 * couponInfo when clicked, so it always acts on the coupon from the latest setData call.
 */
package com.landaria.app.mine.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.mine.beans.ReceiverCoupon
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.FormatUtils
import com.landaria.app.util.RegexUtils
import com.landaria.app.util.ResourceUtil
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ToastUtil
import com.landaria.app.util.ViewHelper
import com.landaria.app.widget.SimpleDialog
import com.landaria.core.router.Router

class DialogPickedCoupon constructor(context: Context) {

    private val tag = "TagSelectDialog---"

    /**
     * These view fields stay null until ButterKnife.bind runs in handleView. The !! accesses rely
     * on setData calling initDialog first.
     */
    @JvmField
    @BindView(R.id.rl_cash)
    var rlCash: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_discount)
    var rlDiscount: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_store_name)
    var tvStoreName: GradientTextView? = null

    @JvmField
    @BindView(R.id.tv_title)
    var tvTitle: GradientTextView? = null

    @JvmField
    @BindView(R.id.tv_coupon_name)
    var tvCouponName: TextView? = null

    @JvmField
    @BindView(R.id.tv_price)
    var tvPrice: TextView? = null


    @JvmField
    @BindView(R.id.tv_coupon_content)
    var tvCouponContent: TextView? = null

    @JvmField
    @BindView(R.id.tv_coupon_date)
    var tvCouponDate: TextView? = null

    @JvmField
    @BindView(R.id.tv_description)
    var tvDescription: TextView? = null

    @JvmField
    @BindView(R.id.tv_discount)
    var tvDiscount: TextView? = null

    @JvmField
    @BindView(R.id.tv_use)
    var tvUse: TextView? = null

    /**
     * Built on the first setData call and reused afterward.
     */
    private var mDialog : SimpleDialog? = null
    private var mContext: Context = context
    /**
     * Replaced on each setData call and read later by the use-button click handler.
     */
    private var couponInfo: ReceiverCoupon = ReceiverCoupon()

    private fun initDialog() {
        // The guard means the layout is inflated and bound only once, however often setData is
        // called.
        if (mDialog == null) {
            mDialog = SimpleDialog.Builder.newBuilder(mContext)
                    .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .layoutResID(R.layout.pop_picked_up_coupon_successfully_layout)
                    .animation(R.anim.slide_right_in, R.anim.slide_right_out)
                    .gravity(Gravity.CENTER)
                    .setFullScreen(true)
                    .build()
            val contentView = mDialog!!.view
            handleView(contentView)
        }
    }

    private fun handleView(contentView: View) {
        // Binding must happen before tvUse is accessed here and before setData writes to the
        // views.
        ButterKnife.bind(this, contentView)
        tvUse!!.setOnClickListener {
            dismissDialog()
            LogUtils.d("--couponType-000-${couponInfo.couponType}")
            LogUtils.d("--couponType--111--${couponInfo.code}")
            // An HTTP URL code opens the "/global/web" route with the code as "url". Any other
            // code is copied as plain text with a null label.
            if (RegexUtils.isHttpUrl(couponInfo.code)){
                Router.build("/global/web")
                        .withString("url", StringUtil.getEmptyString(couponInfo.code))
                        .navigation()
            }else{
                val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText(null, StringUtil.getEmptyString(couponInfo.code))
                cm.setPrimaryClip(mClipData)
                ToastUtil.showCenterShort("优惠券码复制成功！")
            }
        }
    }

    fun setData(couponInfo: ReceiverCoupon) {
        this.couponInfo = couponInfo
        initDialog()
        // A discountType equal to the first entry of Constant.Mine.getDiscountType() shows the
        // discount layout. Any other value shows the cash layout with the price.
        if (couponInfo.discountType == Constant.Mine.getDiscountType()[0]) {
            // 折扣
            LogUtils.d("UnUsedCouponListAdapter--00-")
            rlDiscount!!.visibility = View.VISIBLE
            rlCash!!.visibility = View.GONE
            // The discount is passed through FormatUtils.keepOnlyPositiveNumber before it is
            // displayed.
            tvDiscount!!.text = FormatUtils.keepOnlyPositiveNumber(couponInfo.discount)
            tvCouponName!!.text = couponInfo.shopName
            LogUtils.d("UnUsedCouponListAdapter--111-")
        } else {
            LogUtils.d("UnUsedCouponListAdapter--222-")
            rlDiscount!!.visibility = View.GONE
            rlCash!!.visibility = View.VISIBLE
            ViewHelper.setText(tvPrice, "${couponInfo.price}")
            ViewHelper.setText(tvCouponName, couponInfo.name)
            LogUtils.d("UnUsedCouponListAdapter--333-")
        }
        tvTitle!!.setEndColor(ResourceUtil.getColor(R.color.color_ffe079))
        tvStoreName!!.setEndColor(ResourceUtil.getColor(R.color.color_ffe079))
        ViewHelper.setText(tvTitle, "成功领取优惠券")
        ViewHelper.setText(tvStoreName, couponInfo.shopName)
        ViewHelper.setText(tvDescription, couponInfo.description)
        ViewHelper.setText(tvCouponContent, couponInfo.name)
        // Both timestamps are formatted with mode 2 and joined with "-" into one validity range.
        val startDate = DateFormatUtil.timeStamp2SimpleDate(couponInfo.startTime.toString(), 2)
        val endDate = DateFormatUtil.timeStamp2SimpleDate(couponInfo.endTime.toString(), 2)
        val expirationDate = "$startDate-$endDate"
        ViewHelper.setText(tvCouponDate, expirationDate)
        // Showing comes last, so the dialog appears with all fields already filled.
        showDialog()
    }

    /**
     * Shows the dialog only if it has been built and is not already showing, so repeated setData
     * calls do not call show twice.
     */
    private fun showDialog() {
        if (null != mDialog) {
            if (!mDialog!!.isShowing)
                mDialog!!.show()
        }
    }


    /**
     * Dismisses the dialog only when it exists and is showing.
     */
    private fun dismissDialog() {
        if (null != mDialog) {
            if (mDialog!!.isShowing)
                mDialog!!.dismiss()
        }
    }
}
