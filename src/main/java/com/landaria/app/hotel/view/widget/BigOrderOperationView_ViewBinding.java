/*
 * Looks up tv_operation under a source view and stores it in BigOrderOperationView.tvContent;
 * unbind clears that field again and can only run once.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class BigOrderOperationView_ViewBinding implements Unbinder {
  private BigOrderOperationView target;

  @UiThread
  public BigOrderOperationView_ViewBinding(BigOrderOperationView target) {
    // With one argument the view itself is the root that is searched.
    this(target, target);
  }

  @UiThread
  public BigOrderOperationView_ViewBinding(BigOrderOperationView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigOrderOperationView target = this.target;
    // A second unbind throws; target is cleared first so this object no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
