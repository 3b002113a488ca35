/*
 * Fills four TextView fields of HotelListTitleBarView from views under a source view, and sends
 * taps on three views to its onDateClick. Each onDateClick call gets the tapped view, so the
 * target has to branch on its id. unbind nulls the four fields and removes the three listeners,
 * and the target is dropped first so that a repeated call fails at once.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class HotelListTitleBarView_ViewBinding implements Unbinder {
  private HotelListTitleBarView target;

  private View viewRlBack;
  private View viewRlDate;
  private View viewTvSearchText;

  @UiThread
  public HotelListTitleBarView_ViewBinding(HotelListTitleBarView target) {
    // Passing the view as both target and source makes every lookup run over its own subtree.
    this(target, target);
  }

  @UiThread
  public HotelListTitleBarView_ViewBinding(final HotelListTitleBarView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or holds another type, so a layout change fails here rather than later.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onDateClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onDateClick'");
    viewRlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    // tv_search_text is looked up a second time: the same view is both the tvSearchText field and
    // a click source.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "method 'onDateClick'");
    viewTvSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelListTitleBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only this.target is cleared; the local copy still lets the fields below be reached and
    // nulled.
    this.target = null;

    target.tvSearchText = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvCity = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlDate.setOnClickListener(null);
    viewRlDate = null;
    viewTvSearchText.setOnClickListener(null);
    viewTvSearchText = null;
  }
}
