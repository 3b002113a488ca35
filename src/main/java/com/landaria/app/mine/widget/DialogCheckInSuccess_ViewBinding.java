/*
 * Connects DialogCheckInSuccess to its inflated dialog view. The constructor looks up each
 * required id in source and stores it in the matching target field. It also attaches click
 * listeners to the close button and the mall text, which forward to target.viewClick. The two
 * clickable views are kept here so unbind can detach their listeners after clearing the target's
 * fields.
 */
package com.landaria.app.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class DialogCheckInSuccess_ViewBinding implements Unbinder {
  private DialogCheckInSuccess target;

  private View ivDialogCloseView;

  private View tvToIntegralMallView;

  @UiThread
  public DialogCheckInSuccess_ViewBinding(DialogCheckInSuccess target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The view is fetched once and then cast, so the same reference serves both the field and the
    // listener removal in unbind.
    View view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'viewClick'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    ivDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvCheckInDays = Utils.findRequiredViewAsType(source, R.id.tv_check_in_days, "field 'tvCheckInDays'", TextView.class);
    target.tvReceiverPoints = Utils.findRequiredViewAsType(source, R.id.tv_receiver_points, "field 'tvReceiverPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_integral_mall, "field 'tvToIntegralMall' and method 'viewClick'");
    target.tvToIntegralMall = Utils.castView(view, R.id.tv_to_integral_mall, "field 'tvToIntegralMall'", TextView.class);
    tvToIntegralMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivToIntegralMall = Utils.findRequiredViewAsType(source, R.id.iv_to_integral_mall, "field 'ivToIntegralMall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCheckInSuccess target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivDialogClose = null;
    target.tvCheckInDays = null;
    target.tvReceiverPoints = null;
    target.tvToIntegralMall = null;
    target.ivToIntegralMall = null;

    // Detaching the listeners drops their references to the target.
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    tvToIntegralMallView.setOnClickListener(null);
    tvToIntegralMallView = null;
  }
}
