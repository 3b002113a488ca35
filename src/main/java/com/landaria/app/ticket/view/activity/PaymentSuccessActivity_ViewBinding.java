/*
 * Binds the amount text view into PaymentSuccessActivity and routes clicks on the jump-to-order
 * view to jumpToOrderDetail. That view is kept so unbind can remove its listener.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings have already been released.
     */
    private PaymentSuccessActivity target;

    private View viewJumpToOrder;

    @UiThread
    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
        // Searches from the activity's decor view, so the ids may be anywhere in its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if tv_amount is missing or is not a TextView.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jump_to_order, "method 'jumpToOrderDetail'");
        viewJumpToOrder = view;
        // Debounced, so rapid repeat taps open the order detail only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToOrderDetail();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentSuccessActivity target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;

        // Removing the listener drops its hold on the activity.
        viewJumpToOrder.setOnClickListener(null);
        viewJumpToOrder = null;
    }
}
