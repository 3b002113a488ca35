/*
 * Fills a TagSelectDialog's text and list fields from the views under source and routes clicks on
 * the clear and confirm controls to its viewClick. unbind reverses both steps and may run only
 * once, after which the dialog's fields are null again.
 */
package com.landaria.app.destination.poi.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class TagSelectDialog_ViewBinding implements Unbinder {
  private TagSelectDialog target;

  private View clearSelectedView;

  private View confirmView;

  @UiThread
  public TagSelectDialog_ViewBinding(final TagSelectDialog target, View source) {
    this.target = target;

    View view;
    // These four lookups are optional, so any of these fields can stay null when the layout lacks
    // that id. Code using them must allow for that.
    target.tvObject = Utils.findOptionalViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
    target.tvSpecial = Utils.findOptionalViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.rvObject = Utils.findOptionalViewAsType(source, R.id.rv_object, "field 'rvObject'", RecyclerView.class);
    target.rvSpecial = Utils.findOptionalViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    // Unlike the optional lookups above, this view and the confirm view must exist for binding to
    // succeed.
    view = Utils.findRequiredView(source, R.id.tv_clear_selected, "method 'viewClick'");
    clearSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both controls call the same method with the clicked view, so viewClick must tell them
        // apart by that view.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'viewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the dialog's fields still be cleared after this.target is set to null,
    // which marks the bindings as cleared.
    TagSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvObject = null;
    target.tvSpecial = null;
    target.rvObject = null;
    target.rvSpecial = null;

    // Listeners are removed so the kept views no longer hold the dialog through the anonymous
    // listeners.
    clearSelectedView.setOnClickListener(null);
    clearSelectedView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
