/*
 * Binds the room-detail dialog's text and image views to its fields through ButterKnife and routes
 * clicks on the close icon to closeSelf, passing the clicked view. Every lookup is required, so a
 * layout lacking any of these ids makes the constructor throw IllegalStateException. unbind
 * reverses this once: it nulls the fields and removes the close listener.
 */
package com.landaria.app.hotel.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelFillInOrderRoomDetailDialog_ViewBinding implements Unbinder {
  private HotelFillInOrderRoomDetailDialog target;

  private View closeView;

  @UiThread
  public HotelFillInOrderRoomDetailDialog_ViewBinding(final HotelFillInOrderRoomDetailDialog target,
      View source) {
    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // ivRoomImg is the only lookup cast to ImageView; any other widget at that id fails the type
    // check at bind time.
    target.ivRoomImg = Utils.findRequiredViewAsType(source, R.id.iv_room_img, "field 'ivRoomImg'", ImageView.class);
    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
    target.tvRestNum = Utils.findRequiredViewAsType(source, R.id.tv_rest_num, "field 'tvRestNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvSmoke = Utils.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tvSmoke'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeSelf'");
    closeView = view;
    // The anonymous listener captures target, which is why unbind must remove it before the dialog
    // can be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSelf(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotelFillInOrderRoomDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.ivRoomImg = null;
    target.tvBreakfast = null;
    target.tvRestNum = null;
    target.tvArea = null;
    target.tvFloor = null;
    target.tvSmoke = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
