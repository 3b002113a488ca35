/*
 * Routes clicks on the view with id iv_text_list_close to TextListDialog.viewClick, and detaches
 * that listener on unbind. No fields of the dialog are bound, and calling unbind twice throws
 * IllegalStateException.
 */
package com.landaria.app.tools.phototranslate.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class TextListDialog_ViewBinding implements Unbinder {
  private TextListDialog target;

  private View view7f0a0275;

  @UiThread
  public TextListDialog_ViewBinding(TextListDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_text_list_close, "method 'viewClick'");
    // Kept so that unbind can remove the listener, which holds a reference to target and would
    // otherwise keep the dialog reachable.
    view7f0a0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
  }
}
