/*
 * Connects FragmentTrip's five view fields to views inside a given root view and disconnects them
 * again. The constructor looks up each id with Utils.findRequiredViewAsType, which fails if a view
 * is absent or of another type. unbind sets every field back to null and drops the target.
 */
package com.landaria.app.tools.search.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class FragmentTrip_ViewBinding implements Unbinder {
  private FragmentTrip target;

  @UiThread
  public FragmentTrip_ViewBinding(FragmentTrip target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.ll_top_article = Utils.findRequiredViewAsType(source, R.id.ll_top_article, "field 'll_top_article'", LinearLayout.class);
    target.tv_all_city = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'tv_all_city'", TextView.class);
    target.tv_all_search_key = Utils.findRequiredViewAsType(source, R.id.tv_all_search_key, "field 'tv_all_search_key'", TextView.class);
    target.tv_all_world = Utils.findRequiredViewAsType(source, R.id.tv_all_world, "field 'tv_all_world'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTrip target = this.target;
    // A second unbind on the same binding throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_top_article = null;
    target.tv_all_city = null;
    target.tv_all_search_key = null;
    target.tv_all_world = null;
  }
}
