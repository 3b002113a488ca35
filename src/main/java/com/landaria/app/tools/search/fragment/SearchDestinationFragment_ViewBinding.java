/*
 * Connects SearchDestinationFragment's fourteen view fields to views found inside a root view by
 * id, and clears them again in unbind. The constructor resolves each field with
 * Utils.findRequiredViewAsType, which fails at bind time if the layout lacks the id or holds a
 * view of another class. The fields include the homepage list layouts and a RoundImageView. unbind
 * nulls the same fields and forgets the target, so after it the fragment must not touch them.
 */
package com.landaria.app.tools.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.homepage.widget.HotdestinationListLayout;
import com.landaria.app.homepage.widget.MustSwimListLayout;
import com.landaria.app.homepage.widget.PlayListLayout;
import com.landaria.app.homepage.widget.ThemeListLayout;
import com.landaria.app.homepage.widget.TravelNotesListLayout;
import com.landaria.app.util.view.RoundImageView;

public class SearchDestinationFragment_ViewBinding implements Unbinder {
  private SearchDestinationFragment target;

  /**
   * Expects source to be the inflated fragment layout. It must run on the UI thread, because it
   * reads views and writes them into the target's fields.
   */
  @UiThread
  public SearchDestinationFragment_ViewBinding(SearchDestinationFragment target, View source) {
    this.target = target;

    // A field name need not match its id: roundImageView comes from riv and llParent from
    // ll_parent. Renaming either side means changing this mapping too.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.riv, "field 'roundImageView'", RoundImageView.class);
    target.tv_city_name_cn = Utils.findRequiredViewAsType(source, R.id.tv_city_name_cn, "field 'tv_city_name_cn'", TextView.class);
    target.tv_city_name_en = Utils.findRequiredViewAsType(source, R.id.tv_city_name_en, "field 'tv_city_name_en'", TextView.class);
    target.tv_poi_count = Utils.findRequiredViewAsType(source, R.id.tv_poi_count, "field 'tv_poi_count'", TextView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // These five custom list layouts are looked up by their concrete class, so swapping one in the
    // XML for another class makes binding fail here.
    target.mustswim_list = Utils.findRequiredViewAsType(source, R.id.mustswim_list, "field 'mustswim_list'", MustSwimListLayout.class);
    target.hotdetination_list = Utils.findRequiredViewAsType(source, R.id.hotdetination_list, "field 'hotdetination_list'", HotdestinationListLayout.class);
    target.theme_list = Utils.findRequiredViewAsType(source, R.id.theme_list, "field 'theme_list'", ThemeListLayout.class);
    target.play_list = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'play_list'", PlayListLayout.class);
    target.chioice_list = Utils.findRequiredViewAsType(source, R.id.chioice_list, "field 'chioice_list'", TravelNotesListLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  /**
   * Reads and clears the target first, so a repeated call throws IllegalStateException instead of
   * nulling fields a second time. It then sets each of the fourteen fields bound above back to
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchDestinationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tv_city_name_cn = null;
    target.tv_city_name_en = null;
    target.tv_poi_count = null;
    target.tv_weather = null;
    target.iv_weather = null;
    target.llParent = null;
    target.mustswim_list = null;
    target.hotdetination_list = null;
    target.theme_list = null;
    target.play_list = null;
    target.chioice_list = null;
    target.tv_desc = null;
    target.iv_arrow = null;
  }
}
