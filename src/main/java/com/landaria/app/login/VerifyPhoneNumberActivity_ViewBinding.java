/*
 * Binds four views of VerifyPhoneNumberActivity, plus tv_waite_time, which is both the tvWaiteTime
 * field and a click source for onClick. That view is kept in view_tv_waite_time, so unbind can
 * detach its listener as well as null the five fields.
 */
package com.landaria.app.login;

import android.view.View;
import android.widget.LinearLayout;
import com.landaria.app.widget.PsdInputView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class VerifyPhoneNumberActivity_ViewBinding implements Unbinder {
  private VerifyPhoneNumberActivity target;

  private View view_tv_waite_time;

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(VerifyPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(final VerifyPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    target.pvView = Utils.findRequiredViewAsType(source, R.id.pv_view, "field 'pvView'", PsdInputView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.tvPleaseInputCode = Utils.findRequiredViewAsType(source, R.id.tv_please_input_code, "field 'tvPleaseInputCode'", TextView.class);
    // One findRequiredView serves both bindings, and its description names the field and the
    // method, so an absent id reports both.
    view = Utils.findRequiredView(source, R.id.tv_waite_time, "field 'tvWaiteTime' and method 'onClick'");
    // castView checks the type separately, so a view here that is not a TextView throws with the
    // field's description.
    target.tvWaiteTime = Utils.castView(view, R.id.tv_waite_time, "field 'tvWaiteTime'", TextView.class);
    view_tv_waite_time = view;
    // The debouncing listener lets a quick double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvView = null;
    target.tvWaiteTime = null;
    target.tvPrompt = null;
    target.llError = null;
    target.tvPleaseInputCode = null;
    // Removing the listener drops the anonymous class that holds the activity, so the view can no
    // longer reach it.
    view_tv_waite_time.setOnClickListener(null);
    view_tv_waite_time = null;
  }
}
