/*
 * Binds the publish-success activity's seven view fields to their layout ids and clears them again
 * on unbind.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FootPrintReleaseSuccessActivity_ViewBinding implements Unbinder {
  private FootPrintReleaseSuccessActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public FootPrintReleaseSuccessActivity_ViewBinding(FootPrintReleaseSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type, so the layout must
   * contain all seven views.
   */
  @UiThread
  public FootPrintReleaseSuccessActivity_ViewBinding(FootPrintReleaseSuccessActivity target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.rlComplete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", NestedScrollView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  /**
   * Can run only once: the first call clears target, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FootPrintReleaseSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivCover = null;
    target.rvList = null;
    target.tfFlowlayout = null;
    target.rlComplete = null;
    target.tvPrompt = null;
    target.svScrollview = null;
    target.tvComplete = null;
  }
}
