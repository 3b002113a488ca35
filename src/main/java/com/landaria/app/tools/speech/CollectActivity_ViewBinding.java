/*
 * Fills seven view fields of a CollectActivity from a view tree and empties them again through the
 * ButterKnife Unbinder contract. The one-argument constructor searches the activity window's decor
 * view. unbind() sets every field back to null and can succeed only once per binding.
 */
package com.landaria.app.tools.speech;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * Binds the seven views CollectActivity names with @BindView.
 */
public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Lookups go through the decor view, so the activity's layout must already be set, or the
    // first required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.tv_clear_all = Utils.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'tv_clear_all'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.rl_bigger_canvas = Utils.findRequiredViewAsType(source, R.id.rl_bigger_canvas, "field 'rl_bigger_canvas'", RelativeLayout.class);
    target.tv_bigger = Utils.findRequiredViewAsType(source, R.id.tv_bigger, "field 'tv_bigger'", TextView.class);
    target.ll_small = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'll_small'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind() ends here with an exception, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.rl_container = null;
    target.tv_clear_all = null;
    target.recycleview = null;
    target.rl_bigger_canvas = null;
    target.tv_bigger = null;
    target.ll_small = null;
    target.ll_back = null;
  }
}
