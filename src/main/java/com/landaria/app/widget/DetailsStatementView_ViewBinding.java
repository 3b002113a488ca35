/*
 * Connects DetailsStatementView to its inflated layout. It fills the tvMyExpand field from
 * tv_see_more and sends clicks on tv_content to onSeeMore, and unbind undoes both.
 */
package com.landaria.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class DetailsStatementView_ViewBinding implements Unbinder {
  private DetailsStatementView target;

  private View tvContentView;

  @UiThread
  public DetailsStatementView_ViewBinding(DetailsStatementView target) {
    // Uses the view itself as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public DetailsStatementView_ViewBinding(final DetailsStatementView target, View source) {
    this.target = target;

    View view;
    target.tvMyExpand = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvMyExpand'", TextView.class);
    // Throws if tv_content is absent from the layout, and the message names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.tv_content, "method 'onSeeMore'");
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsStatementView target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyExpand = null;

    tvContentView.setOnClickListener(null);
    tvContentView = null;
  }
}
