/*
 * Binds IntegralProductDetailActivity's rvList and tvExchange by id and sends clicks on the
 * exchange view to target.viewClick through a DebouncingOnClickListener; unbind clears the fields,
 * detaches the click listener and throws if called twice.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class IntegralProductDetailActivity_ViewBinding implements Unbinder {
  private IntegralProductDetailActivity target;

  private View exchangeView;

  @UiThread
  public IntegralProductDetailActivity_ViewBinding(IntegralProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralProductDetailActivity_ViewBinding(IntegralProductDetailActivity target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the error text names both if the
    // view is missing.
    View view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'viewClick'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    // Kept so unbind can detach the listener after the target field is nulled.
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvExchange = null;

    // Detaching the listener stops later clicks from reaching the unbound activity, which the
    // listener still references.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
