/*
 * Looks up eight views of a FootprintListActivity by id and stores each in the activity's matching
 * field, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given, so the layout must
 * already be in place when either runs. Every lookup is required and typed, so a missing id or a
 * view of the wrong class throws while the binding is built, not later when the field is used.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.util.view.FlowTagView;

/** Binds the annotated fields of FootprintListActivity, in the form ButterKnife writes. */
public class FootprintListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how a second unbind is detected.
   */
  private FootprintListActivity target;

  @UiThread
  public FootprintListActivity_ViewBinding(FootprintListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootprintListActivity_ViewBinding(FootprintListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.topFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_top_flowlayout, "field 'topFlowlayout'", FlowTagView.class);
    target.rlOuterTag = Utils.findRequiredViewAsType(source, R.id.rl_outer_tag, "field 'rlOuterTag'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootprintListActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so each binding can be
    // unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.ivWrite = null;
    target.rlBack = null;
    target.tvSearch = null;
    target.rlTop = null;
    target.topFlowlayout = null;
    target.rlOuterTag = null;
  }
}
