/*
 * Connects an EditAmountView to its layout. It looks up the minus, plus and amount views by id
 * into the widget's fields and sends clicks on the two buttons to onMinus and onAdd through
 * debouncing listeners. unbind reverses this by clearing the fields and detaching the listeners,
 * and it may be called only once.
 */
package com.landaria.app.ticket.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class EditAmountView_ViewBinding implements Unbinder {
  private EditAmountView target;

  private View ivMinusView;
  private View ivAddView;

  @UiThread
  public EditAmountView_ViewBinding(EditAmountView target) {
    // The widget is its own view source, so ids are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public EditAmountView_ViewBinding(final EditAmountView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so a layout without
    // these ids cannot bind.
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onMinus'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    // The button is kept so unbind can remove its click listener.
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onAdd'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAmountView target = this.target;
    // A second call throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMinus = null;
    target.ivAdd = null;
    target.etAmount = null;

    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
