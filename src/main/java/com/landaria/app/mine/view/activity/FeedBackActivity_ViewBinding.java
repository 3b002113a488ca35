/*
 * Binds the feedback screen's input and list fields and sends taps on the submit view to doSubmit;
 * unbind clears the fields and removes the listener.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view_tv_submit;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The submit view is not stored in the activity; it is kept only here, so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'doSubmit'");
    view_tv_submit = view;
    // DebouncingOnClickListener ignores further taps until a re-enable task it posts to the main
    // thread has run, so a quick double tap calls doSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.rvList = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
