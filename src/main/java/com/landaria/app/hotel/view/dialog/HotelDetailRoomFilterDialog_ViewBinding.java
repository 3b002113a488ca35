/*
 * Wires a dialog's views. It looks up three views into the dialog's fields and sends clicks on
 * five views to the dialog's single onClick. It keeps each clicked view so that unbind can detach
 * its listener; unbind clears the fields and listeners, and throws if called a second time.
 */
package com.landaria.app.hotel.view.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class HotelDetailRoomFilterDialog_ViewBinding implements Unbinder {
  private HotelDetailRoomFilterDialog target;

  /**
   * Kept only so unbind can remove the listeners; the title row, confirm and cancel views have no
   * field of their own on the dialog.
   */
  private View viewRlDialogTitle;
  private View viewTvConfirm;
  private View viewTvCancel;
  private View viewTvSingleBed;
  private View viewTvCoupleBed;

  @UiThread
  public HotelDetailRoomFilterDialog_ViewBinding(final HotelDetailRoomFilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the member in that error.
    target.tvSingleBed = Utils.findRequiredViewAsType(source, R.id.tv_single_bed, "field 'tvSingleBed'", TextView.class);
    target.tvCoupleBed = Utils.findRequiredViewAsType(source, R.id.tv_couple_bed, "field 'tvCoupleBed'", TextView.class);
    target.rvPriceRange = Utils.findRequiredViewAsType(source, R.id.rv_price_range, "field 'rvPriceRange'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog_title, "method 'onClick'");
    viewRlDialogTitle = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the dialog must tell
        // the source apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_single_bed is looked up twice, once for the TextView field and once for its click; both
    // lookups find the same view.
    view = Utils.findRequiredView(source, R.id.tv_single_bed, "method 'onClick'");
    viewTvSingleBed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_couple_bed, "method 'onClick'");
    viewTvCoupleBed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailRoomFilterDialog target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSingleBed = null;
    target.tvCoupleBed = null;
    target.rvPriceRange = null;
    // Each listener is removed before its view reference is dropped, so the view no longer reaches
    // the dialog through the listener's captured target.
    viewRlDialogTitle.setOnClickListener(null);
    viewRlDialogTitle = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSingleBed.setOnClickListener(null);
    viewTvSingleBed = null;
    viewTvCoupleBed.setOnClickListener(null);
    viewTvCoupleBed = null;
  }
}
