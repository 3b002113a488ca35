/*
 * Binds TranslateActivity's view fields to views found under a root view and routes clicks on the
 * two language rows to the activity's viewClick. Each clicked view is kept in a field so that
 * unbind can detach its listener. unbind clears the activity's fields and both listeners, and a
 * second call throws IllegalStateException. Binding must happen on the UI thread once the content
 * view is set, since a required lookup fails when its view is missing.
 */
package com.landaria.app.tools.phototranslate.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class TranslateActivity_ViewBinding implements Unbinder {
  private TranslateActivity target;

  private View view7f0a0311;

  private View view7f0a049a;

  @UiThread
  public TranslateActivity_ViewBinding(TranslateActivity target) {
    // The single-argument form searches from the window's decor view, so it covers everything set
    // as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslateActivity_ViewBinding(final TranslateActivity target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llCharacterClose = Utils.findRequiredViewAsType(source, R.id.ll_character_close, "field 'llCharacterClose'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_colse, "field 'llClose'", LinearLayout.class);
    target.tvLanguageFrom = Utils.findRequiredViewAsType(source, R.id.tv_language_from, "field 'tvLanguageFrom'", TextView.class);
    target.tvLanguageTarget = Utils.findRequiredViewAsType(source, R.id.tv_language_target, "field 'tvLanguageTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_language_target, "field 'llLanguageTarget' and method 'viewClick'");
    target.llLanguageTarget = Utils.castView(view, R.id.ll_language_target, "field 'llLanguageTarget'", LinearLayout.class);
    view7f0a0311 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being processed, so a quick double tap normally reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.imgTitleChange = Utils.findRequiredViewAsType(source, R.id.img_title_change, "field 'imgTitleChange'", ImageView.class);
    // The second clickable row goes through the same viewClick method, so viewClick has to tell
    // the two rows apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.rl_language_source, "field 'rlLanguageSource' and method 'viewClick'");
    target.rlLanguageSource = Utils.castView(view, R.id.rl_language_source, "field 'rlLanguageSource'", LinearLayout.class);
    view7f0a049a = view;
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
    TranslateActivity target = this.target;
    // Guards against a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.llCharacterClose = null;
    target.llClose = null;
    target.tvLanguageFrom = null;
    target.tvLanguageTarget = null;
    target.llLanguageTarget = null;
    target.imgTitleChange = null;
    target.rlLanguageSource = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    view7f0a0311.setOnClickListener(null);
    view7f0a0311 = null;
    view7f0a049a.setOnClickListener(null);
    view7f0a049a = null;
  }
}
