/*
 * Binds a HotelOrderVisitorView to its layout: six container and text fields, eight room-count
 * views whose clicks all call onRoomClick, and the rl_visitors_room_count view whose clicks call
 * onArrowClick. Each click passes through a debouncing listener that forwards the clicked view
 * unchanged. That view is the only argument the target's handler receives. The nine clickable
 * views are kept so that unbind, after nulling the target's fields, can detach their listeners.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelOrderVisitorView_ViewBinding implements Unbinder {
  private HotelOrderVisitorView target;

  /**
   * One field per clickable view. These are not set on the target; they exist so that unbind can
   * reach the listeners.
   */
  private View roomCountView1;
  private View roomCountView2;
  private View roomCountView3;
  private View roomCountView4;
  private View roomCountView5;
  private View roomCountView6;
  private View roomCountView7;
  private View roomCountView8;
  /**
   * Holds the rl_visitors_room_count view, whose clicks go to onArrowClick.
   */
  private View arrowView;


  @UiThread
  public HotelOrderVisitorView_ViewBinding(HotelOrderVisitorView target) {
    // Looks views up inside the target itself.
    this(target, target);
  }

  @UiThread
  public HotelOrderVisitorView_ViewBinding(HotelOrderVisitorView target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field description if the
    // id is missing or the view has the wrong class.
    target.tvRoomCount = Utils.findRequiredViewAsType(source, R.id.tv_visitors_room_count, "field 'tvRoomCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llRoomCountDetail = Utils.findRequiredViewAsType(source, R.id.ll_room_count_detail, "field 'llRoomCountDetail'", LinearLayout.class);
    target.llVisitorList = Utils.findRequiredViewAsType(source, R.id.ll_visitor_list, "field 'llVisitorList'", LinearLayout.class);
    target.llFirstLineRoomCount = Utils.findRequiredViewAsType(source, R.id.ll_first_line_room_count, "field 'llFirstLineRoomCount'", LinearLayout.class);
    target.llSecondLineRoomCount = Utils.findRequiredViewAsType(source, R.id.ll_second_line_room_count, "field 'llSecondLineRoomCount'", LinearLayout.class);

    View view;
    // The eight room-count views are wired the same way; only the id and the stored field differ.
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_1, "method 'onRoomClick'");
    roomCountView1 = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the view to
    // onRoomClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_2, "method 'onRoomClick'");
    roomCountView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_3, "method 'onRoomClick'");
    roomCountView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_4, "method 'onRoomClick'");
    roomCountView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_5, "method 'onRoomClick'");
    roomCountView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_6, "method 'onRoomClick'");
    roomCountView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_7, "method 'onRoomClick'");
    roomCountView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitors_room_count_8, "method 'onRoomClick'");
    roomCountView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick(p0);
      }
    });
    // The handler sits on rl_visitors_room_count; ivArrow itself gets no listener in this binding.
    view = Utils.findRequiredView(source, R.id.rl_visitors_room_count, "method 'onArrowClick'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrowClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelOrderVisitorView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the target no longer holds its views after unbind.
    target.tvRoomCount = null;
    target.ivArrow = null;
    target.llRoomCountDetail = null;
    target.llVisitorList = null;
    target.llFirstLineRoomCount = null;
    target.llSecondLineRoomCount = null;


    // Removing each listener drops the anonymous listener objects, which capture target.
    roomCountView1.setOnClickListener(null);
    roomCountView1 = null;
    roomCountView2.setOnClickListener(null);
    roomCountView2 = null;
    roomCountView3.setOnClickListener(null);
    roomCountView3 = null;
    roomCountView4.setOnClickListener(null);
    roomCountView4 = null;
    roomCountView5.setOnClickListener(null);
    roomCountView5 = null;
    roomCountView6.setOnClickListener(null);
    roomCountView6 = null;
    roomCountView7.setOnClickListener(null);
    roomCountView7 = null;
    roomCountView8.setOnClickListener(null);
    roomCountView8 = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
