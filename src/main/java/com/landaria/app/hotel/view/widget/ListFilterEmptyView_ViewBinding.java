/*
 * Binds the flowLayout field of a ListFilterEmptyView to the TagFlowLayout with id flowLayout and
 * clears it on unbind, which may run only once.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ListFilterEmptyView_ViewBinding implements Unbinder {
  private ListFilterEmptyView target;

  @UiThread
  public ListFilterEmptyView_ViewBinding(ListFilterEmptyView target) {
    this(target, target);
  }

  @UiThread
  public ListFilterEmptyView_ViewBinding(ListFilterEmptyView target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a TagFlowLayout.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    ListFilterEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
  }
}
