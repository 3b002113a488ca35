/*
 * ButterKnife binding for RouteGuideActivity: the constructor finds the five views by id under the
 * source view and writes them into the activity's fields, failing if a view is absent or of the
 * wrong type. unbind nulls those fields and can run only once.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class RouteGuideActivity_ViewBinding implements Unbinder {
  private RouteGuideActivity target;

  @UiThread
  public RouteGuideActivity_ViewBinding(RouteGuideActivity target) {
    // With no source given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteGuideActivity_ViewBinding(RouteGuideActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlCatalogue = Utils.findRequiredViewAsType(source, R.id.rl_catalogue, "field 'rlCatalogue'", RelativeLayout.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.viewTag = Utils.findRequiredView(source, R.id.view_tag, "field 'viewTag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteGuideActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.rlCatalogue = null;
    target.tvSubtitle = null;
    target.viewTag = null;
  }
}
