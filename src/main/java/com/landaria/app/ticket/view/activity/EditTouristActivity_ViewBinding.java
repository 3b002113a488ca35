/*
 * Connects EditTouristActivity's fields and click handlers to layout views by id. Five fields are
 * looked up as required views. Five clickable views get debounced listeners: save calls saveInfo,
 * the ID type selector calls selectIDType, and three row containers call getFocus. Each clickable
 * view is also kept in its own field so unbind can detach its listener, and unbind clears
 * everything and may run only once.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class EditTouristActivity_ViewBinding implements Unbinder {
  private EditTouristActivity target;

  private View viewTvSave;

  private View viewTvSelectIdType;

  private View viewLlIdNo;

  private View viewLlName;

  private View viewLlPhoneNo;

  @UiThread
  public EditTouristActivity_ViewBinding(EditTouristActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTouristActivity_ViewBinding(final EditTouristActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", EditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'etIdNo'", EditText.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    // tv_save is both a field and a click target, so a single lookup serves both; castView then
    // checks that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveInfo'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_id_type, "method 'selectIDType'");
    viewTvSelectIdType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectIDType();
      }
    });
    // All three row containers go to getFocus with the clicked view itself, and getFocus tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'getFocus'");
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFocus(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_no, "method 'getFocus'");
    viewLlPhoneNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFocus(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_no, "method 'getFocus'");
    viewLlIdNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFocus(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTouristActivity target = this.target;
    // target is nulled just after this check, so a repeated unbind throws rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhoneNo = null;
    target.etIdNo = null;
    target.tvIdType = null;
    target.tvSave = null;

    // Each stored view drops its listener so the anonymous listeners no longer reference the
    // activity after unbinding.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvSelectIdType.setOnClickListener(null);
    viewTvSelectIdType = null;
    viewLlName.setOnClickListener(null);
    viewLlName = null;
    viewLlPhoneNo.setOnClickListener(null);
    viewLlPhoneNo = null;
    viewLlIdNo.setOnClickListener(null);
    viewLlIdNo = null;
  }
}
