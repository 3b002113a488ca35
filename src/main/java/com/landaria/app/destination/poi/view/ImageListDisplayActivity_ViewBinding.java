/*
 * Looks up the rv_list view, stores it in the activity's rvList field and clears that field again
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.landaria.app.destination.poi.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class ImageListDisplayActivity_ViewBinding implements Unbinder {
  private ImageListDisplayActivity target;

  @UiThread
  public ImageListDisplayActivity_ViewBinding(ImageListDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageListDisplayActivity_ViewBinding(ImageListDisplayActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is absent or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListDisplayActivity target = this.target;
    // unbind works only once: target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
