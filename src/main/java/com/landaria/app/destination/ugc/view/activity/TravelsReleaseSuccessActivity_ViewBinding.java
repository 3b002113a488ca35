/*
 * Butter Knife binding for TravelsReleaseSuccessActivity. It finds the complete and close-prompt
 * views and routes their clicks to the activity's viewClick through debouncing listeners. unbind
 * releases the activity and both views, removes the listeners, and can succeed only once.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class TravelsReleaseSuccessActivity_ViewBinding implements Unbinder {
  private TravelsReleaseSuccessActivity target;

  private View viewRlComplete;

  private View viewLlClosePrompt;

  @UiThread
  public TravelsReleaseSuccessActivity_ViewBinding(TravelsReleaseSuccessActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsReleaseSuccessActivity_ViewBinding(final TravelsReleaseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_complete, "method 'viewClick'");
    viewRlComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_prompt, "method 'viewClick'");
    viewLlClosePrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRlComplete.setOnClickListener(null);
    viewRlComplete = null;
    viewLlClosePrompt.setOnClickListener(null);
    viewLlClosePrompt = null;
  }
}
