/*
 * Binds ReplaceCoverActivity's view fields and click handlers. The constructor looks up each
 * required view by id and stores it in the activity's field, then routes clicks on the back,
 * folder-chooser and complete views to viewClick through debouncing listeners. unbind nulls every
 * field and detaches those listeners; it can run only once.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.steelkiwi.cropiwa.CropIwaView;
import com.landaria.app.R;
import com.landaria.app.widget.ClipImageView;

public class ReplaceCoverActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private ReplaceCoverActivity target;

  /**
   * Kept here so unbind can remove the listeners after the activity's own fields are cleared.
   */
  private View llBackView;
  private View rlChooseDirView;
  private View llCompleteView;

  @UiThread
  public ReplaceCoverActivity_ViewBinding(ReplaceCoverActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set;
    // findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceCoverActivity_ViewBinding(final ReplaceCoverActivity target, View source) {
    this.target = target;

    View view;
    target.clipImageView = Utils.findRequiredViewAsType(source, R.id.clip_image_view, "field 'clipImageView'", ClipImageView.class);
    target.mGirdView = Utils.findRequiredViewAsType(source, R.id.gv_cover, "field 'mGirdView'", GridView.class);
    target.rlClip = Utils.findRequiredViewAsType(source, R.id.rl_clip, "field 'rlClip'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.cropView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropView'", CropIwaView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'viewClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_dir, "field 'rlChooseDir' and method 'viewClick'");
    target.rlChooseDir = Utils.castView(view, R.id.rl_choose_dir, "field 'rlChooseDir'", RelativeLayout.class);
    rlChooseDirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'viewClick'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    llCompleteView = view;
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
    ReplaceCoverActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipImageView = null;
    target.mGirdView = null;
    target.rlClip = null;
    target.llRoot = null;
    target.cropView = null;
    target.llBack = null;
    target.tvTitle = null;
    target.rlChooseDir = null;
    target.tvComplete = null;
    target.llComplete = null;

    // Detaching the listeners drops their references to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlChooseDirView.setOnClickListener(null);
    rlChooseDirView = null;
    llCompleteView.setOnClickListener(null);
    llCompleteView = null;
  }
}
