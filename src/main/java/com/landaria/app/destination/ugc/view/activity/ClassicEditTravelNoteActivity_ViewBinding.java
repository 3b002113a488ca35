/*
 * Finds six toolbar views by id and routes their clicks to the activity's viewClick, keeping the
 * views so that unbind can detach the listeners.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * Wires the toolbar buttons of ClassicEditTravelNoteActivity to its viewClick method.
 */
public final class ClassicEditTravelNoteActivity_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.rl_back, R.id.rl_directory, R.id.rl_save,
      R.id.rl_release, R.id.rl_preview, R.id.tv_exit_preview};

  private ClassicEditTravelNoteActivity target;

  /**
   * Sized from IDS, so views[i] always matches IDS[i]; adding an id to IDS extends both the lookup
   * and the unbinding.
   */
  private final View[] views = new View[IDS.length];

  @UiThread
  public ClassicEditTravelNoteActivity_ViewBinding(ClassicEditTravelNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicEditTravelNoteActivity_ViewBinding(final ClassicEditTravelNoteActivity target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      // Throws if any of the ids is missing, so the layout must contain all six.
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'viewClick'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < IDS.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
