/*
 * Wires RefundProgressActivity's layout. Seven views are looked up and stored in the activity's
 * fields. The two hint text views are stored as well and also get click listeners that forward to
 * onHint1Click and onHint2Click. unbind nulls every field, detaches both listeners, and may be
 * called only once.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.ticket.widget.OrderStateBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RefundProgressActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private RefundProgressActivity target;

    /**
     * Only the two clickable hints are kept here, so that their listeners can be removed later.
     */
    private View viewHint1;
    private View viewHint2;

    @UiThread
    public RefundProgressActivity_ViewBinding(RefundProgressActivity target) {
        // The decor view is the lookup root, so ids anywhere in the window will match.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundProgressActivity_ViewBinding(final RefundProgressActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is of another class, and the message
        // names the field.
        target.ptrf = Utils.findRequiredViewAsType(source, R.id.ptrf, "field 'ptrf'", PtrFrameLayout.class);
        target.osb = Utils.findRequiredViewAsType(source, R.id.osb, "field 'osb'", OrderStateBar.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvAmount'", TextView.class);
        target.rlRefundAccount = Utils.findRequiredViewAsType(source, R.id.rl_refund_account, "field 'rlRefundAccount'", RelativeLayout.class);
        target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
        target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_refund_comment, "field 'tvComment'", TextView.class);
        // One lookup serves both the field and the click handler. The view is therefore found
        // untyped and then cast, and castView fails, naming the field, if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_hint_1, "field 'tvHint1' and method 'onHint1Click'");
        target.tvHint1 = Utils.castView(view, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
        viewHint1 = view;
        // Debounced, so a double tap reaches onHint1Click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHint1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hint_2, "field 'tvHint2' and method 'onHint2Click'");
        target.tvHint2 = Utils.castView(view, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
        viewHint2 = view;
        // The same debouncing applies to onHint2Click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHint2Click();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundProgressActivity target = this.target;
        // A second unbind throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrf = null;
        target.osb = null;
        target.tvAmount = null;
        target.rlRefundAccount = null;
        target.tvRefundAccount = null;
        target.tvPurchaseAmount = null;
        target.tvComment = null;
        target.tvHint1 = null;
        target.tvHint2 = null;

        // The listeners capture the activity, so they are removed to release it.
        viewHint1.setOnClickListener(null);
        viewHint1 = null;
        viewHint2.setOnClickListener(null);
        viewHint2 = null;
    }
}
