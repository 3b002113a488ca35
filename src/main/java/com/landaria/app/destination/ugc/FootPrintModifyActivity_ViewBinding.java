/*
 * Connects the activity's view fields to views looked up by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so the
 * content layout must already be set. Each lookup is required: a missing id or a view of the wrong
 * type fails at bind time, and the message names the quoted field. unbind works once, because it
 * nulls target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FootPrintModifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind; null afterwards.
   */
  private FootPrintModifyActivity target;

  @UiThread
  public FootPrintModifyActivity_ViewBinding(FootPrintModifyActivity target) {
    // The decor view contains the whole window, so any id inflated into the activity's content can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintModifyActivity_ViewBinding(FootPrintModifyActivity target, View source) {
    this.target = target;

    // The view found for each id is cast to the given class, so the layout's view types must match
    // the field types.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.rlComplete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", NestedScrollView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    // viewCovwe and vSpac are declared as plain View, so no type check is needed.
    target.viewCovwe = Utils.findRequiredView(source, R.id.view_covwe, "field 'viewCovwe'");
    target.tvPromptSuccess = Utils.findRequiredViewAsType(source, R.id.tv_prompt_success, "field 'tvPromptSuccess'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDestnation = Utils.findRequiredViewAsType(source, R.id.tv_destnation, "field 'tvDestnation'", TextView.class);
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.tvPlaymate = Utils.findRequiredViewAsType(source, R.id.tv_playmate, "field 'tvPlaymate'", TextView.class);
    target.rlFour = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rlFour'", RelativeLayout.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_cost, "field 'etCost'", EditText.class);
    target.rlFive = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rlFive'", RelativeLayout.class);
    target.rlSix = Utils.findRequiredViewAsType(source, R.id.rl_six, "field 'rlSix'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintModifyActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they can be collected
    // once the window is gone.
    target.ivCover = null;
    target.tfFlowlayout = null;
    target.rlComplete = null;
    target.tvPrompt = null;
    target.svScrollview = null;
    target.tvComplete = null;
    target.viewCovwe = null;
    target.tvPromptSuccess = null;
    target.tvName = null;
    target.tvDestnation = null;
    target.vSpac = null;
    target.rlOne = null;
    target.tvDepartureDate = null;
    target.rlTwo = null;
    target.etDays = null;
    target.rlThree = null;
    target.tvPlaymate = null;
    target.rlFour = null;
    target.etCost = null;
    target.rlFive = null;
    target.rlSix = null;
  }
}
