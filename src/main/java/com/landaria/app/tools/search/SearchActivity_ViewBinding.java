/*
 * Fills twelve view fields of a SearchActivity from its layout, and clears them all again on
 * unbind. Each lookup searches under the given source view. findRequiredViewAsType throws when an
 * id is missing or its view has another class, so any layout change must keep these ids and types.
 * unbind nulls the fields in the same order and drops the target, so the activity holds no views
 * afterwards and a second call throws.
 */
package com.landaria.app.tools.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.landaria.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds the annotated fields of SearchActivity, in the form ButterKnife writes. */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no source given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tag_container = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tag_container'", TagContainerLayout.class);
    // This field is bound as a plain View, so the layout may use any view class for this id.
    target.state_empty_layout = Utils.findRequiredView(source, R.id.state_empty_layout, "field 'state_empty_layout'");
    target.ll_areas_container = Utils.findRequiredViewAsType(source, R.id.ll_areas_container, "field 'll_areas_container'", LinearLayout.class);
    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    // The RecyclerView must match its declared class exactly or one of its subclasses, or the cast
    // check throws.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ll_searchtab_container = Utils.findRequiredViewAsType(source, R.id.ll_searchtab_container, "field 'll_searchtab_container'", LinearLayout.class);
    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ll_delete = null;
    target.tag_container = null;
    target.state_empty_layout = null;
    target.ll_areas_container = null;
    target.ll_search_history = null;
    target.rv = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.ll_searchtab_container = null;
    target.fl_main = null;
    target.magic_indicator = null;
    target.viewpager = null;
  }
}
