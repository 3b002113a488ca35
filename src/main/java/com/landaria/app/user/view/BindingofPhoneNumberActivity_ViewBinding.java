/*
 * Looks up each view that BindingofPhoneNumberActivity's layout must contain and stores it in the
 * activity's eleven view fields, then clears those fields again on unbind. Either constructor does
 * every lookup at once, and the one-argument form searches the activity's window decor view. After
 * unbind the instance refuses a second call, so the activity's views are released once.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class BindingofPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that null is what marks the
   * binding as released.
   */
  private BindingofPhoneNumberActivity target;

  @UiThread
  public BindingofPhoneNumberActivity_ViewBinding(BindingofPhoneNumberActivity target) {
    // Searches the whole window hierarchy, so the layout must already be set on the activity when
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingofPhoneNumberActivity_ViewBinding(BindingofPhoneNumberActivity target, View source) {
    this.target = target;

    // Each lookup is required: an id absent from the tree stops construction with an exception
    // whose message uses the quoted field name, and the found view is cast to the given class.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickname'", TextView.class);
    target.tvInternationalNumber = Utils.findRequiredViewAsType(source, R.id.tv_international_number, "field 'tvInternationalNumber'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'", TextView.class);
    // Bound as a plain View, so no type check applies to this one.
    target.vSpac1 = Utils.findRequiredView(source, R.id.v_spac_1, "field 'vSpac1'");
    target.btnRestSend = Utils.findRequiredViewAsType(source, R.id.btn_rest_send, "field 'btnRestSend'", Button.class);
    target.btnBinding = Utils.findRequiredViewAsType(source, R.id.btn_binding, "field 'btnBinding'", Button.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingofPhoneNumberActivity target = this.target;
    // A second unbind fails loudly instead of quietly clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree it was bound to.
    target.ivHeadPortrait = null;
    target.tvNickname = null;
    target.tvInternationalNumber = null;
    target.ivImg = null;
    target.etAccount = null;
    target.etPassword = null;
    target.btnGetVerifyCode = null;
    target.vSpac1 = null;
    target.btnRestSend = null;
    target.btnBinding = null;
    target.rootLayout = null;
  }
}
