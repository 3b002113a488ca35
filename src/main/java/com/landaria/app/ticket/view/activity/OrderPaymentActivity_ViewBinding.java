/*
 * Connects the payment screen's layout to OrderPaymentActivity. The constructor looks up seven
 * views and stores them in the activity's fields, then attaches click listeners to five more views
 * that forward to the activity's handlers. The clickable views are kept in this object so that
 * unbind can detach their listeners. unbind may run only once, and after it the activity's view
 * fields are null.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.ticket.widget.PaymentCountDownView;
import com.landaria.core.widget.RealPageLoadingView;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private OrderPaymentActivity target;

    /**
     * These views hold click listeners and are kept only so that unbind can remove those
     * listeners.
     */
    private View viewAlipaySelected;
    private View viewWechatSelected;
    private View viewJdSelected;
    private View viewTitleBarLeft;
    private View viewOrderNow;

    @UiThread
    public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
        // Uses the window's decor view as the search root, so every id below may be anywhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.llWholeContent = Utils.findRequiredViewAsType(source, R.id.ll_whole_content, "field 'llWholeContent'", LinearLayout.class);
        target.rplv = Utils.findRequiredViewAsType(source, R.id.rplv, "field 'rplv'", RealPageLoadingView.class);
        target.pcdv = Utils.findRequiredViewAsType(source, R.id.pcdv, "field 'pcdv'", PaymentCountDownView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay_selected, "field 'ivAlipay'", ImageView.class);
        target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat_selected, "field 'ivWeChat'", ImageView.class);
        // All three pay-way rows call the same onPayWaySelected and pass the clicked view, so that
        // view is what tells the rows apart.
        view = Utils.findRequiredView(source, R.id.ll_alipay_selected, "method 'onPayWaySelected'");
        viewAlipaySelected = view;
        // The debouncing listener ignores any further click that arrives before the main thread's
        // next pass, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayWaySelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat_selected, "method 'onPayWaySelected'");
        viewWechatSelected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayWaySelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jd_selected, "method 'onPayWaySelected'");
        viewJdSelected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayWaySelected(v);
            }
        });
        // The pay button calls doPay with no argument, unlike the pay-way rows.
        view = Utils.findRequiredView(source, R.id.tv_oder_now, "method 'doPay'");
        viewOrderNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "method 'onTitleBarBack'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBarBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderPaymentActivity target = this.target;
        // Reading target and then clearing it makes a repeated unbind throw instead of nulling the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWholeContent = null;
        target.rplv = null;
        target.pcdv = null;
        target.tvOrderNo = null;
        target.tvSumPrice = null;
        target.ivAlipay = null;
        target.ivWeChat = null;

        // The anonymous listeners capture the activity, so they are removed before the references
        // are dropped; otherwise the views would still hold the activity.
        viewAlipaySelected.setOnClickListener(null);
        viewAlipaySelected = null;
        viewWechatSelected.setOnClickListener(null);
        viewWechatSelected = null;
        viewJdSelected.setOnClickListener(null);
        viewJdSelected = null;
        viewOrderNow.setOnClickListener(null);
        viewOrderNow = null;
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
    }
}
