/*
 * Connects a SearchHotelEmptyView to its layout. The constructor finds four child views by id and
 * stores them in the view's fields, and unbind clears them again. The one-argument constructor
 * searches inside the target view itself.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class SearchHotelEmptyView_ViewBinding implements Unbinder {
  private SearchHotelEmptyView target;

  @UiThread
  public SearchHotelEmptyView_ViewBinding(SearchHotelEmptyView target) {
    this(target, target);
  }

  @UiThread
  public SearchHotelEmptyView_ViewBinding(SearchHotelEmptyView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or holds a view of another type, and the
    // quoted field name goes into that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img_search_no_data, "field 'ivImg'", ImageView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt_search_no_data, "field 'tvPrompt'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_search_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchHotelEmptyView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPrompt = null;
    target.tvTip = null;
    target.rlNoData = null;
  }
}
