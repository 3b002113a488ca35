/*
 * Wires three views of EarnPointsActivity (the points row, the back row and the points-record
 * text) to the same viewClick handler, each through a debouncing click listener. Constructing the
 * binding attaches all three, and unbind detaches them and drops the references. The activity's
 * viewClick has to tell the three apart by the view it receives.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class EarnPointsActivity_ViewBinding implements Unbinder {
  private EarnPointsActivity target;

  private View viewToPoints;

  private View viewBack;

  private View viewToPointsRecord;

  @UiThread
  public EarnPointsActivity_ViewBinding(EarnPointsActivity target) {
    // Binds against the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnPointsActivity_ViewBinding(final EarnPointsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_to_points, "method 'viewClick'");
    viewToPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The shared local view is reassigned for each lookup, while each field keeps its own view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'viewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_points_record, "method 'viewClick'");
    viewToPointsRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a double unbind; after the first call target is null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewToPoints.setOnClickListener(null);
    viewToPoints = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToPointsRecord.setOnClickListener(null);
    viewToPointsRecord = null;
  }
}
