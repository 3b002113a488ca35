/*
 * Connects PersonalFootPrintFragment's @BindView fields to the views in its layout and releases
 * them again. The constructor looks up each view by id and casts it to the field's type, failing
 * if a view is absent; unbind sets the fields to null and throws if called a second time.
 */
package com.landaria.app.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class PersonalFootPrintFragment_ViewBinding implements Unbinder {
  private PersonalFootPrintFragment target;

  @UiThread
  public PersonalFootPrintFragment_ViewBinding(PersonalFootPrintFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFootPrintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivWrite = null;
  }
}
