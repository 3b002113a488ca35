/*
 * Binds ApplyRefundActivity's view fields to layout views by id and wires the commit button to
 * doCommit, and unbind undoes both. The constructor looks up every view at once, and each lookup
 * is a required one that fails if the id is missing from the layout. unbind may run only once per
 * binding.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.ticket.widget.OrderStateBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View viewTvCommit;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    target.osb = Utils.findRequiredViewAsType(source, R.id.osb, "field 'osb'", OrderStateBar.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", TagFlowLayout.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The commit button has no field of its own, so this class keeps it in viewTvCommit to clear
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'doCommit'");
    viewTvCommit = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap cannot submit the refund twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // target is nulled right after this check, so a second unbind call always throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osb = null;
    target.fl = null;
    target.tvPurchaseAmount = null;
    target.llComment = null;
    target.etComment = null;

    // Removing the listener drops the anonymous class's reference to the activity once the
    // bindings are cleared.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
