/*
 * Binds HotelApplyRefundActivity to its layout. The constructor fills seven view fields on the
 * activity with typed lookups, then wires the tv_commit view so debounced clicks call doCommit;
 * unbind reverses all of it. A lookup throws if an id is absent or the view has the wrong class,
 * so the layout must contain every id listed here. The binding may be unbound only once.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.hotel.view.widget.OrderStateBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HotelApplyRefundActivity_ViewBinding implements Unbinder {
  private HotelApplyRefundActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View tvCommit;

  @UiThread
  public HotelApplyRefundActivity_ViewBinding(HotelApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelApplyRefundActivity_ViewBinding(final HotelApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.osb = Utils.findRequiredViewAsType(source, R.id.osb, "field 'osb'", OrderStateBar.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", TagFlowLayout.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    // The field and id names differ here (tvPurchaserAmount, tv_purchase_amount); renaming the
    // layout id means changing the id argument on this line, not the field.
    target.tvPurchaserAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaserAmount'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'doCommit'");
    tvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCommit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the activity's view fields can still be
    // cleared through it afterwards.
    HotelApplyRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv = null;
    target.osb = null;
    target.fl = null;
    target.tvRefundAmount = null;
    target.tvPurchaserAmount = null;
    target.llComment = null;
    target.etComment = null;

    tvCommit.setOnClickListener(null);
    tvCommit = null;
  }
}
