/*
 * Base for order-management pages hosted by OrderManagementActivity, holding a pull-to-refresh and
 * load-more helper that subclasses assign, plus a shared order-deletion confirmation dialog.
 */
package com.landaria.app.hotel.view.fragment

import com.landaria.app.ticket.view.activity.OrderManagementActivity
import com.landaria.app.widget.SimpleAlertView
import com.landaria.core.definition.Action
import com.landaria.core.mvp.view.BaseMVPFragment
import com.landaria.core.ptrlm.PtrLoadMoreHelper

abstract class BaseOrderManagementFragment : BaseMVPFragment() {
    protected lateinit var mPtrLmHandler : PtrLoadMoreHelper

    /**
     * Casts on every access, so it throws when the fragment is detached or its host is a different
     * activity.
     */
    protected val realActivity: OrderManagementActivity
            get() = context as OrderManagementActivity

    /**
     * Reading this before a subclass assigns mPtrLmHandler throws
     * UninitializedPropertyAccessException.
     */
    val ptrLmHandler : PtrLoadMoreHelper
        get() = mPtrLmHandler

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The dialog cannot be dismissed by an outside touch or the back key; only the left confirm
     * button runs onConfirm, and no action is given here for the right button, whose text says the
     * tap was a mistake.
     */
    protected fun showDeleteOrderDialog(onConfirm : Action) {
        SimpleAlertView.newInstance(context)
                .cancelOnTouchOutside(false)
                .disableBackPressed()
                .content("订单删除后将无法还原和查询，\n确认删除么？")
                .leftText("确定")
                .rightText("点错了")
                .leftTextColor(SimpleAlertView.COLOR_GRAY)
                .rightTextColor(SimpleAlertView.COLOR_BLUE)
                .leftClick { onConfirm.run() }
                .show()
    }

}
