/*
 * Connects FootPrintRecommenLayout to its inflated layout. It fills tvMore, tvToSeeMore and rvMore
 * by id and sends taps on tv_to_see_more to onSeeMore through a debouncing listener that drops
 * rapid repeat taps, and unbind reverses this.
 */
package com.landaria.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class FootPrintRecommenLayout_ViewBinding implements Unbinder {
  private FootPrintRecommenLayout target;

  private View tvToSeeMoreView;

  @UiThread
  public FootPrintRecommenLayout_ViewBinding(FootPrintRecommenLayout target) {
    this(target, target);
  }

  @UiThread
  public FootPrintRecommenLayout_ViewBinding(final FootPrintRecommenLayout target, View source) {
    this.target = target;

    View view;
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // tv_to_see_more is both a field and a click source, so it is found once, then cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_to_see_more, "field 'tvToSeeMore' and method 'onSeeMore'");
    target.tvToSeeMore = Utils.castView(view, R.id.tv_to_see_more, "field 'tvToSeeMore'", TextView.class);
    tvToSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMore();
      }
    });
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintRecommenLayout target = this.target;
    // Unbinding twice throws, because the first call clears target. After it, the three fields are
    // null and the view has no click listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.tvToSeeMore = null;
    target.rvMore = null;

    tvToSeeMoreView.setOnClickListener(null);
    tvToSeeMoreView = null;
  }
}
