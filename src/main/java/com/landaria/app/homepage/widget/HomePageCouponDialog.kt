/*
 * Shows a coupon notice as a popup at the top of the anchor view, closes it after two seconds, and
 * sends a tap on it to the coupon list. setData is the entry point. It calls initDialog, which
 * creates the PopupWindow and binds the views once, shows the popup if it is hidden, and starts
 * the close timer. setData then fills in the title and content. The inflated contentView and the
 * PopupWindow are reused across calls, so a later notice writes into the same views.
 */
package com.landaria.app.homepage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.homepage.model.JPushCouponContent
import com.landaria.app.util.ViewHelper
import com.landaria.core.router.Router

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class HomePageCouponDialog(context : Context, view: View) {
    private var mContext : Context ?= null
    private var mView : View?=null
    private var mDialog: PopupWindow? = null
    /**
     * It is inflated with no parent, so the root's layout params from XML are ignored and the
     * PopupWindow's own width and height apply.
     */
    private val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_layout, null)

    @JvmField
    @BindView(R.id.tv_title)
    var tvTitle : TextView? = null

    @JvmField
    @BindView(R.id.tv_content)
    var tvContent : TextView? = null

    @JvmField
    @BindView(R.id.rl_root)
    var rlRoot: RelativeLayout? = null


    init {
        mContext = context
        mView = view
    }


    @SuppressLint("CheckResult")
    private fun initDialog(){
        if(mDialog == null){
            mDialog = PopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT, true)
            mDialog!!.isOutsideTouchable = false
            mDialog!!.isClippingEnabled = false
            mDialog!!.isFocusable = false
            mDialog!!.animationStyle = R.style.anim_popup_push_top_style
            // Binding and the click listener happen inside the null check, so each instance wires
            // them exactly once.
            handleView(contentView)
        }
        // If a notice arrives while the popup is showing, the same popup stays up and only its
        // text changes.
        if (!mDialog!!.isShowing) {
            // The popup is placed at the top with a 3 dp offset, converted to pixels.
            mDialog!!.showAtLocation(mView,Gravity.TOP, 0, SizeUtils.dp2px(3F))
            LogUtils.d("doExtraMessage--888--")
        }
        //2秒后隐藏
        Observable.timer(2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long>{
                override fun accept(t: Long?) {
                    LogUtils.d("doExtraMessage--999--")
                    dismissDialog()
                }
            })
    }

    private fun handleView(contentView: View) {
        ButterKnife.bind(this, contentView)
        // rlRoot!! requires rl_root to exist in dialog_coupon_layout.
        rlRoot!!.setOnClickListener{
            Router.build("/mine/mine_coupon_list").navigation()
        }
    }

    fun setData(couponContent: JPushCouponContent){
        LogUtils.d("doExtraMessage--777--")
        // This must come before the setText calls, because the text views are null until the first
        // initDialog binds them.
        initDialog()
        ViewHelper.setText(tvTitle, couponContent.title)
        ViewHelper.setText(tvContent, couponContent.content)
    }

    private fun dismissDialog() {
        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        }
    }

}
