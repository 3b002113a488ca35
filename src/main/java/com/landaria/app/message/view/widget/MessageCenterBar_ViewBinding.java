/*
 * Wires the bar's left and right items to onItemClick through ButterKnife debouncing click
 * listeners. It keeps references to both views so unbind can remove the listeners.
 * findRequiredView fails if either id is missing from the source view.
 */
package com.landaria.app.message.view.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class MessageCenterBar_ViewBinding implements Unbinder {
  private MessageCenterBar target;

  private View leftView;

  private View rightView;

  @UiThread
  public MessageCenterBar_ViewBinding(MessageCenterBar target) {
    // Uses the bar itself as the view searched for the two ids.
    this(target, target);
  }

  @UiThread
  public MessageCenterBar_ViewBinding(final MessageCenterBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onItemClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onItemClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold the target.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
