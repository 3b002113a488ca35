/*
 * Shows the ticket order list and the hotel order list in one container, one at a time, and lets
 * the user pick between them from a filter panel opened by the title bar's right button. Both
 * fragments are added once, and each switch goes through showFragment, which remembers the index
 * on screen. The title bar arrow and the right button's visibility follow isFilterExpanded, which
 * validateArrow inverts on each call. For that reason, every show, dismiss or pick must call it
 * exactly once. When the activity comes back from the background, the page on screen refreshes
 * itself.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaria.app.R;
import com.landaria.app.hotel.view.fragment.BaseOrderManagementFragment;
import com.landaria.app.hotel.view.fragment.HotelOrderManagementFragment;
import com.landaria.app.hotel.view.fragment.TicketOrderManagementFragment;
import com.landaria.app.ticket.widget.OrderManagementOrderFilterView;
import com.landaria.app.util.FragmentHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the ticket and hotel order lists in one container and switches between them from the
 * filter panel. The mine tab's "my orders" opens it by the path /ticket/order_list.
 */
@Route(path = "/ticket/order_list")
public class OrderManagementActivity extends BaseMVPActivity {

  @BindView(R.id.fl_container) FrameLayout flContainer;
  @BindView(R.id.filter_view) OrderManagementOrderFilterView filterView;

  private List<Fragment> mFragments;
  /**
   * -1 means no page is shown yet, so the first showFragment(0) passes the equality check.
   * getCurrFragment cannot be used until a page has been shown.
   */
  private int mCurrPagePos = -1;
  /**
   * It starts true because initDisplay's call to validateArrow inverts it, leaving false (filter
   * hidden, down arrow, right button visible).
   */
  private boolean isFilterExpanded = true; // 默认处于隐藏

  @Override protected int layoutResId() {
    return R.layout.activity_order_management;
  }

  @Override protected void initData() {
    initFragments();
  }

  @Override protected void initViews() {
    getTitleBar().setTitle("我的订单");

    getTitleBar().setRightClickListener(view -> {
      toggleFilterExpansion();
    });

    filterView.setItemClick(this::onFilterClicked);

    initDisplay();
  }

  private void initDisplay() {
    filterView.setVisibility(View.GONE);
    validateArrow();
  }

  private void initFragments() {
    mFragments = new ArrayList<>();
    // List order fixes the indexes: 0 is ticket orders and 1 is hotel orders, and onFilterClicked
    // relies on both.
    mFragments.add(new TicketOrderManagementFragment());
    mFragments.add(new HotelOrderManagementFragment());

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    for (Fragment fragment : mFragments) {
      ft.add(R.id.fl_container, fragment);
    }
    ft.commit();

    showFragment(0);
  }

  private void showFragment(final int pos) {
    // Picking the page that is already shown does nothing, so the helper is not called again.
    if (mCurrPagePos == pos) return;
    FragmentHelper.showHide(pos, mFragments, getSupportFragmentManager());
    mCurrPagePos = pos;
  }

  private BaseOrderManagementFragment getCurrFragment() {
    return (BaseOrderManagementFragment) mFragments.get(mCurrPagePos);
  }

  private void toggleFilterExpansion() {

    // Decides from the flag rather than from the filter view's own state, then validateArrow flips
    // the flag to match.
    if (!isFilterExpanded) {
      filterView.show();
    } else {
      filterView.dismiss();
    }
    validateArrow();
  }

  private void onFilterClicked(final OrderManagementOrderFilterView.OrderType orderType) {
    switch (orderType) {
      // TICKET_ORDER maps to index 0 and HOTEL_ORDER to index 1, matching the order in
      // initFragments.
      case TICKET_ORDER: showFragment(0);
        break;

      case HOTEL_ORDER: showFragment(1);
        break;
    }

    validateArrow();
  }

  private void validateArrow() {
    // Inverts instead of reading the filter's state, so one missed or extra call would leave the
    // arrow and the panel out of step.
    isFilterExpanded = !isFilterExpanded;
    getTitleBar().setRightIcon(isFilterExpanded ? R.mipmap.ic_order_management_arrow_up :
        R.mipmap.ic_order_management_arrow_down);

    // The right button is visible only while the filter is collapsed. The expanded panel is closed
    // by picking an item, which calls back into onFilterClicked.
    getTitleBar().setRightVisible(!isFilterExpanded);
  }

  @Override protected void onRestart() {
    super.onRestart();
    // 刷新当前页面
    getCurrFragment().getPtrLmHandler().autoRefresh();
  }

}
