/*
 * Connects AddTagsActivity's view fields to the views in its layout and later releases them. Each
 * lookup is required, so an id missing from the layout or a view of the wrong type throws when
 * binding rather than later on use. unbind sets every field back to null and works only once per
 * binding.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddTagsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding is already released.
   */
  private AddTagsActivity target;

  @UiThread
  public AddTagsActivity_ViewBinding(AddTagsActivity target) {
    // Searches the whole window's view tree, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTagsActivity_ViewBinding(AddTagsActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if the id is absent or has the wrong
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarConfirm = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_confirm, "field 'tvToolbarConfirm'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tfBottomFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_bottom_flowlayout, "field 'tfBottomFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTagsActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views.
    target.ivBack = null;
    target.rlBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarConfirm = null;
    target.rlTop = null;
    target.tfFlowlayout = null;
    target.etContent = null;
    target.tvPrompt = null;
    target.tvHot = null;
    target.tfBottomFlowlayout = null;
  }
}
