/*
 * Wires a HotelOrderManagementStateBar to its layout through ButterKnife. The constructor looks up
 * llRoot and the five underline views into the target's fields. It then attaches a debouncing
 * click listener to each of the five ll_type views, forwarding to onItemClick. It keeps those
 * views so that unbind can detach their listeners. unbind works only once: it clears its target
 * reference first, nulls the bound fields, then removes each listener it attached.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class HotelOrderManagementStateBar_ViewBinding implements Unbinder {
  private HotelOrderManagementStateBar target;

  /**
   * Kept only so that unbind can reach these views; the target has no fields for them.
   */
  private View typeView1;
  private View typeView2;
  private View typeView3;
  private View typeView4;
  private View typeView5;

  @UiThread
  public HotelOrderManagementStateBar_ViewBinding(HotelOrderManagementStateBar target) {
    // Uses the target view itself as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public HotelOrderManagementStateBar_ViewBinding(HotelOrderManagementStateBar target,
          View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source. The typed form also throws if the view is not a LinearLayout.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.underline1 = Utils.findRequiredView(source, R.id.underline1, "field 'underline1'");
    target.underline2 = Utils.findRequiredView(source, R.id.underline2, "field 'underline2'");
    target.underline3 = Utils.findRequiredView(source, R.id.underline3, "field 'underline3'");
    target.underline4 = Utils.findRequiredView(source, R.id.underline4, "field 'underline4'");
    target.underline5 = Utils.findRequiredView(source, R.id.underline5, "field 'underline5'");


    View view;
    // All five items share one handler, and onItemClick tells them apart by comparing the clicked
    // view with llRoot's children, not by id.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onItemClick'");
    typeView1 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
    // view unchanged to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onItemClick'");
    typeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onItemClick'");
    typeView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onItemClick'");
    typeView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type5, "method 'onItemClick'");
    typeView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this method.
   */
  @CallSuper
  @Override
  public void unbind() {
    HotelOrderManagementStateBar target = this.target;
    // A second call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.underline1 = null;
    target.underline2 = null;
    target.underline3 = null;
    target.underline4 = null;
    target.underline5 = null;

    // Detaching the listeners releases the anonymous listener objects, each of which captures
    // target.
    typeView1.setOnClickListener(null);
    typeView1 = null;
    typeView2.setOnClickListener(null);
    typeView2 = null;
    typeView3.setOnClickListener(null);
    typeView3 = null;
    typeView4.setOnClickListener(null);
    typeView4 = null;
    typeView5.setOnClickListener(null);
    typeView5 = null;
  }
}
