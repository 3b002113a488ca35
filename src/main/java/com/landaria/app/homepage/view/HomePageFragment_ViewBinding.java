/*
 * Binds HomePageFragment's home-screen views with ButterKnife. The refresh layout, scroll view,
 * banner, pager with its two indicators, several custom list layouts and the header controls are
 * looked up by id and assigned to the fragment. Four views get debounced click listeners, and each
 * listener calls target.viewClick with the clicked view. Of those four, the explore-map row and
 * the message icon are also fragment fields, while the platform switch and the search row are not.
 * Each clickable view is held here until unbind detaches its listener. unbind then nulls the
 * fragment's fields and rejects a second call.
 */
package com.landaria.app.homepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;
import com.landaria.app.homepage.widget.AttractionsNearMeLayout;
import com.landaria.app.homepage.widget.BannerLayout;
import com.landaria.app.homepage.widget.HotdestinationListLayout;
import com.landaria.app.homepage.widget.LineIndicator;
import com.landaria.app.homepage.widget.MustSwimListLayout;
import com.landaria.app.homepage.widget.PlayListLayout;
import com.landaria.app.homepage.widget.ThemeListLayout;
import com.landaria.app.homepage.widget.TravelNotesListLayout;

public final class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View rlExploreMapView;

  private View ivMessageEntranceView;

  private View ivSwitchPlatformView;

  /**
   * Holds the rl_search view; despite its name it is used the same way as the other listener
   * fields.
   */
  private View viewDTSUG;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different class, so
    // every type here must match the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_load_img, "field 'ivImage'", ImageView.class);
    target.mustSwimListLayout = Utils.findRequiredViewAsType(source, R.id.mustswim_list, "field 'mustSwimListLayout'", MustSwimListLayout.class);
    target.hotDestinationListLayout = Utils.findRequiredViewAsType(source, R.id.hotdetination_list, "field 'hotDestinationListLayout'", HotdestinationListLayout.class);
    target.travelNotesListLayout = Utils.findRequiredViewAsType(source, R.id.travel_notes_list_layout, "field 'travelNotesListLayout'", TravelNotesListLayout.class);
    target.playListLayout = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'playListLayout'", PlayListLayout.class);
    target.themeListLayout = Utils.findRequiredViewAsType(source, R.id.theme_list, "field 'themeListLayout'", ThemeListLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    // Two indicators are bound under separate ids: the library ViewPagerIndicator and the app's
    // own LineIndicator.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", LineIndicator.class);
    target.ivExplore = Utils.findRequiredViewAsType(source, R.id.im_ld, "field 'ivExplore'", ImageView.class);
    target.tvExploreCityName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvExploreCityName'", TextView.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.types_list, "field 'typeList'", RelativeLayout.class);
    // The description names both field and method because rl_explorer_map is stored on the
    // fragment and also receives clicks.
    view = Utils.findRequiredView(source, R.id.rl_explorer_map, "field 'rlExploreMap' and method 'viewClick'");
    target.rlExploreMap = Utils.castView(view, R.id.rl_explorer_map, "field 'rlExploreMap'", RelativeLayout.class);
    rlExploreMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Each lookup runs on its own against source, so plain field lookups can follow listener setup
    // without affecting it.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'banner'", BannerLayout.class);
    target.nearMeLayout = Utils.findRequiredViewAsType(source, R.id.attraction_near_me, "field 'nearMeLayout'", AttractionsNearMeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message_entrance, "field 'ivMessageEntrance' and method 'viewClick'");
    target.ivMessageEntrance = Utils.castView(view, R.id.iv_message_entrance, "field 'ivMessageEntrance'", ImageView.class);
    ivMessageEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_switch_platform and rl_search only receive clicks; the fragment has no field for either.
    view = Utils.findRequiredView(source, R.id.iv_switch_platform, "method 'viewClick'");
    ivSwitchPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'viewClick'");
    viewDTSUG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind fails here, because target is nulled on the next line during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves it holding no reference to these views.
    target.refreshLayout = null;
    target.ivImage = null;
    target.mustSwimListLayout = null;
    target.hotDestinationListLayout = null;
    target.travelNotesListLayout = null;
    target.playListLayout = null;
    target.themeListLayout = null;
    target.viewPager = null;
    target.viewPagerIndicator = null;
    target.mIndicator = null;
    target.ivExplore = null;
    target.tvExploreCityName = null;
    target.typeList = null;
    target.rlExploreMap = null;
    target.nestedScrollView = null;
    target.banner = null;
    target.nearMeLayout = null;
    target.ivMessageEntrance = null;

    // Each listener captured target, so removing it stops the view from holding the fragment.
    rlExploreMapView.setOnClickListener(null);
    rlExploreMapView = null;
    ivMessageEntranceView.setOnClickListener(null);
    ivMessageEntranceView = null;
    ivSwitchPlatformView.setOnClickListener(null);
    ivSwitchPlatformView = null;
    viewDTSUG.setOnClickListener(null);
    viewDTSUG = null;
  }
}
