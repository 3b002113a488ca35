/*
 * Connects five clickable views in the window of LocalShouldExperienceActivity (btn_back, r1, r2,
 * r3 and iv_location) to the activity's viewClick. Each goes through a DebouncingOnClickListener
 * that drops a second tap arriving before the first is handled. The views are kept in fields so
 * that unbind can detach their listeners. Create the binding after the content view is set,
 * because each lookup requires its id to be present, and call unbind once when the activity goes
 * away.
 */
package com.landaria.app.destination.poi.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

public class LocalShouldExperienceActivity_ViewBinding implements Unbinder {
  private LocalShouldExperienceActivity target;

  private View viewBtnBack;
  private View viewR1;
  private View viewR2;
  private View viewR3;
  private View viewIvLocation;

  @UiThread
  public LocalShouldExperienceActivity_ViewBinding(LocalShouldExperienceActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalShouldExperienceActivity_ViewBinding(final LocalShouldExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_back is absent, and its message names the 'viewClick' method
    // given here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'viewClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // viewClick receives the tapped view as p0, and all five views share this one handler.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r1, "method 'viewClick'");
    viewR1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r2, "method 'viewClick'");
    viewR2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r3, "method 'viewClick'");
    viewR3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'viewClick'");
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalShouldExperienceActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewR1.setOnClickListener(null);
    viewR1 = null;
    viewR2.setOnClickListener(null);
    viewR2 = null;
    viewR3.setOnClickListener(null);
    viewR3 = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
  }
}
