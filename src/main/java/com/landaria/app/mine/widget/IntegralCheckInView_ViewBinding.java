/*
 * Binds an IntegralCheckInView's list and two text views by id into its fields, and nulls them on
 * unbind. unbind can run only once: it clears the stored target first, so a second call throws.
 */
package com.landaria.app.mine.widget;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class IntegralCheckInView_ViewBinding implements Unbinder {
  private IntegralCheckInView target;

  @UiThread
  public IntegralCheckInView_ViewBinding(final IntegralCheckInView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is of another class, and the
    // exception message names the quoted field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_check_in_list, "field 'rvList'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCheckInView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvState = null;
    target.tvTitle = null;
  }
}
