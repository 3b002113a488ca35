/*
 * Connects the back control in the activity's layout to a debounced click handler that closes the
 * activity. The activity constructor searches the window's whole decor view. The other constructor
 * lets a caller supply the root. unbind detaches the listener and drops the references. Calling
 * unbind a second time throws.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class SearchDiFengCityActivity_ViewBinding implements Unbinder {
  private SearchDiFengCityActivity target;

  private View llBack;

  @UiThread
  public SearchDiFengCityActivity_ViewBinding(SearchDiFengCityActivity target) {
    // Uses the decor view as the root so any view in the window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDiFengCityActivity_ViewBinding(final SearchDiFengCityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ll_back id is absent from the source tree; the description string only appears
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'viewClick'");
    llBack = view;
    // The debouncing listener ignores rapid repeat taps, so finish runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound/unbound marker; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its captured reference to the activity.
    llBack.setOnClickListener(null);
    llBack = null;
  }
}
