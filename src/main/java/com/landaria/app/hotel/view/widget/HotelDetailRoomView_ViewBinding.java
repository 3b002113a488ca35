/*
 * Binds HotelDetailRoomView's room containers, the show-more row with its icon and text, and the
 * state view. Only the show-more row gets a listener, which sends taps to target.onClick with the
 * tapped view. The row is also kept privately so unbind can remove that listener after clearing
 * the target's six fields.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelDetailRoomView_ViewBinding implements Unbinder {
  private HotelDetailRoomView target;

  /**
   * Holds the show-more row only so unbind can detach its listener.
   */
  private View rlShowMoreView;

  @UiThread
  public HotelDetailRoomView_ViewBinding(HotelDetailRoomView target) {
    this(target, target);
  }

  @UiThread
  public HotelDetailRoomView_ViewBinding(HotelDetailRoomView target, View source) {
    this.target = target;

    target.llRooms = Utils.findRequiredViewAsType(source, R.id.ll_rooms, "field 'llRooms'", LinearLayout.class);
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rvRooms, "field 'rvRooms'", RecyclerView.class);
    target.ivShowMore = Utils.findRequiredViewAsType(source, R.id.iv_show_more_room, "field 'ivShowMore'", ImageView.class);
    // The row is both stored on the target, after a type check, and given the listener.
    View view = Utils.findRequiredView(source, R.id.rl_show_more_room, "field 'rlShowMore' and method 'onClick'");
    target.rlShowMore = Utils.castView(view, R.id.rl_show_more_room, "field 'rlShowMore'", RelativeLayout.class);
    rlShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more_room, "field 'tvShowMore'", TextView.class);
    // The state view must be a HotelDetailStateView; another class at state_view makes binding
    // throw.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", HotelDetailStateView.class);
  }

  @Override
  public void unbind() {
    HotelDetailRoomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRooms = null;
    target.rvRooms = null;
    target.ivShowMore = null;
    target.rlShowMore = null;
    target.tvShowMore = null;
    target.stateView = null;

    // Done after the fields are cleared, using the private copy, since target.rlShowMore is
    // already null.
    rlShowMoreView.setOnClickListener(null);
    rlShowMoreView = null;
  }
}
