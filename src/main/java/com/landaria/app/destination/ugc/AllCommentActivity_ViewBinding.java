/*
 * Looks up the four views that AllCommentActivity marks with BindView and stores them in its
 * fields, then clears those fields on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType throws, naming the field, if a view id is missing or the view
 * has another type.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    // Delegating with the decor view lets the lookup search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvToolbarConfirm = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_confirm, "field 'tvToolbarConfirm'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    // A second unbind throws because the first one nulled target; nulling it also ends this
    // object's link to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvToolbarConfirm = null;
    target.recyclerView = null;
    target.etComment = null;
  }
}
