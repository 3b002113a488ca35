/*
 * Fills the four view fields of a RouteGuideActivity from a view tree and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root. Each lookup is required
 * and typed, so a missing view or one of the wrong class fails at bind time. unbind can run only
 * once.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class RouteGuideActivity_ViewBinding implements Unbinder {
  private RouteGuideActivity target;

  @UiThread
  public RouteGuideActivity_ViewBinding(RouteGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteGuideActivity_ViewBinding(RouteGuideActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.rlCatalogue = Utils.findRequiredViewAsType(source, R.id.rl_catalogue, "field 'rlCatalogue'", RelativeLayout.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteGuideActivity target = this.target;
    // Nulling target right after this check makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.rlCatalogue = null;
    target.tvSubtitle = null;
  }
}
