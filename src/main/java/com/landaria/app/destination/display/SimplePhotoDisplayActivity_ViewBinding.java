/*
 * ButterKnife binding for SimplePhotoDisplayActivity. The constructor finds the pager and the
 * page-index text in the given root, which by default is the window's decor view, and assigns them
 * to the activity's fields, failing if either view is missing. unbind clears both fields.
 */
package com.landaria.app.destination.display;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landaria.app.R;

public class SimplePhotoDisplayActivity_ViewBinding implements Unbinder {
  private SimplePhotoDisplayActivity target;


  @UiThread
  public SimplePhotoDisplayActivity_ViewBinding(SimplePhotoDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimplePhotoDisplayActivity_ViewBinding(final SimplePhotoDisplayActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvPageIndex = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tvPageIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimplePhotoDisplayActivity target = this.target;
    // target is nulled on the first unbind, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tvPageIndex = null;
  }
}
