/*
 * Connects a SimplePhotoDisplayFragment's photoView field to the R.id.pv view in its inflated
 * layout, and clears it again on unbind.
 */
package com.landaria.app.destination.display;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.landaria.app.R;

public class SimplePhotoDisplayFragment_ViewBinding implements Unbinder {
  private SimplePhotoDisplayFragment target;

  @UiThread
  public SimplePhotoDisplayFragment_ViewBinding(SimplePhotoDisplayFragment target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the layout lacks R.id.pv or that view is not a
    // PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.pv, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimplePhotoDisplayFragment target = this.target;
    // A second unbind call is rejected here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
