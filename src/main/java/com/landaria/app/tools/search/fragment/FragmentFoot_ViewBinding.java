/*
 * Binds FragmentFoot's five view fields to views found by id in source, failing with the field
 * name in the message if one is missing or has the wrong type; unbind sets them back to null.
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

public class FragmentFoot_ViewBinding implements Unbinder {
  private FragmentFoot target;

  @UiThread
  public FragmentFoot_ViewBinding(FragmentFoot target, View source) {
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
    FragmentFoot target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_top_article = null;
    target.tv_all_city = null;
    target.tv_all_search_key = null;
    target.tv_all_world = null;
  }
}
