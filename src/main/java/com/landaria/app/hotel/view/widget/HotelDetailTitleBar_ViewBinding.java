/*
 * Gives three views under a source view (ivBack, ivPush, ivCollect) click listeners that all call
 * HotelDetailTitleBar.onClick with the tapped view, so the target tells them apart by id. Each
 * view is also kept in a private field, because unbind needs it to remove that listener. unbind
 * clears the listeners and the fields, and a second call throws.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class HotelDetailTitleBar_ViewBinding implements Unbinder {
  private HotelDetailTitleBar target;

  private View viewIvback;
  private View viewIvpush;
  private View viewIvcollect;

  @UiThread
  public HotelDetailTitleBar_ViewBinding(HotelDetailTitleBar target) {
    // The title bar is itself the root view, so the ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public HotelDetailTitleBar_ViewBinding(final HotelDetailTitleBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvback = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread's next
    // loop, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPush, "method 'onClick'");
    viewIvpush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "method 'onClick'");
    viewIvcollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailTitleBar target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvback.setOnClickListener(null);
    viewIvback = null;
    viewIvpush.setOnClickListener(null);
    viewIvpush = null;
    viewIvcollect.setOnClickListener(null);
    viewIvcollect = null;
  }
}
