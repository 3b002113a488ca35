/*
 * Binds the views of the AR screen's layout into fields of a NewArActivity and releases them
 * again, in the form ButterKnife generates. Construction looks up each view id under a root view
 * and stores it, cast to its declared type, in the matching activity field, and unbind later
 * clears those same fields. The activity is held in target between the two calls, and each binding
 * can be unbound once.
 */
package com.landaria.app.tools.newarcamera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.landaria.app.R;
import com.landaria.app.tools.arcamera.view.PoiLayer;
import com.landaria.app.tools.arcamera.view.RadarView;

public class NewArActivity_ViewBinding implements Unbinder {
  private NewArActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups below fail.
   */
  @UiThread
  public NewArActivity_ViewBinding(NewArActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id listed below; findRequiredViewAsType throws
   * IllegalStateException, with the quoted field text in its message, if an id is absent or its
   * view is not of the given class.
   */
  @UiThread
  public NewArActivity_ViewBinding(NewArActivity target, View source) {
    this.target = target;

    target.ll_radar_view = Utils.findRequiredViewAsType(source, R.id.ll_radar_view, "field 'll_radar_view'", RadarView.class);
    target.rl_jujiao_new = Utils.findRequiredViewAsType(source, R.id.rl_jujiao_new, "field 'rl_jujiao_new'", RelativeLayout.class);
    target.img_jujiao = Utils.findRequiredViewAsType(source, R.id.img_jujiao, "field 'img_jujiao'", ImageView.class);
    target.img_taiyang = Utils.findRequiredViewAsType(source, R.id.img_taiyang, "field 'img_taiyang'", ImageView.class);
    target.img_tanyang_line = Utils.findRequiredViewAsType(source, R.id.img_tanyang_line, "field 'img_tanyang_line'", ImageView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.rl_conver = Utils.findRequiredViewAsType(source, R.id.rl_conver, "field 'rl_conver'", RelativeLayout.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.rl_opengl = Utils.findRequiredViewAsType(source, R.id.rl_opengl, "field 'rl_opengl'", PoiLayer.class);
    target.ll_poi = Utils.findRequiredViewAsType(source, R.id.ll_poi, "field 'll_poi'", LinearLayout.class);
    target.ll_food = Utils.findRequiredViewAsType(source, R.id.ll_food, "field 'll_food'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_entertainment = Utils.findRequiredViewAsType(source, R.id.ll_entertainment, "field 'll_entertainment'", LinearLayout.class);
    target.iv_poi = Utils.findRequiredViewAsType(source, R.id.iv_poi, "field 'iv_poi'", ImageView.class);
    target.iv_food = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'iv_food'", ImageView.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.iv_entertainment = Utils.findRequiredViewAsType(source, R.id.iv_entertainment, "field 'iv_entertainment'", ImageView.class);
    target.tv_poi = Utils.findRequiredViewAsType(source, R.id.tv_poi, "field 'tv_poi'", TextView.class);
    target.tv_food = Utils.findRequiredViewAsType(source, R.id.tv_food, "field 'tv_food'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_entertainment = Utils.findRequiredViewAsType(source, R.id.tv_entertainment, "field 'tv_entertainment'", TextView.class);
    target.ar_top_container = Utils.findRequiredViewAsType(source, R.id.ar_top_container, "field 'ar_top_container'", LinearLayout.class);
    // Custom widget classes such as VerticalRangeSeekBar here, and RadarView and PoiLayer above,
    // must match the class the layout declares for that id, or the cast check fails at bind time.
    target.verseek = Utils.findRequiredViewAsType(source, R.id.verseek, "field 'verseek'", VerticalRangeSeekBar.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version so the fields
   * here are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewArActivity target = this.target;
    // A second unbind sees target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the views are no longer reachable through the activity's fields
    // after unbinding.
    target.ll_radar_view = null;
    target.rl_jujiao_new = null;
    target.img_jujiao = null;
    target.img_taiyang = null;
    target.img_tanyang_line = null;
    target.rl_container = null;
    target.rl_conver = null;
    target.tv_back = null;
    target.rl_opengl = null;
    target.ll_poi = null;
    target.ll_food = null;
    target.ll_shop = null;
    target.ll_entertainment = null;
    target.iv_poi = null;
    target.iv_food = null;
    target.iv_shop = null;
    target.iv_entertainment = null;
    target.tv_poi = null;
    target.tv_food = null;
    target.tv_shop = null;
    target.tv_entertainment = null;
    target.ar_top_container = null;
    target.verseek = null;
  }
}
