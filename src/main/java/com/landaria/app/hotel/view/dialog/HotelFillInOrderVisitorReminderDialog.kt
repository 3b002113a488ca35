/*
 * Shows a full-screen reminder popup with no data to fill; it uses scale animations and closes on
 * an outside touch or on a click on the view with the @OnClick id.
 */
package com.landaria.app.hotel.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import butterknife.ButterKnife
import butterknife.OnClick

import com.landaria.app.R

import razerdp.basepopup.BasePopupWindow

class HotelFillInOrderVisitorReminderDialog(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

    init {
        bindViews()
        setAllowDismissWhenTouchOutside(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_hotel_fill_in_order_visitor_reminder)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.scale_in_to_center)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.scale_out_from_center)
    }

    private fun bindViews() {
        val popContainer = contentView.findViewById<FrameLayout>(R.id.fl_dialog_content)
        ButterKnife.bind(this, popContainer)
    }

    /**
     * Any click on the bound view just dismisses the popup, which plays the scale-out animation.
     */
    @OnClick(value = [2131362339])
    fun onClick(v: View) {
        dismiss()
    }

}
