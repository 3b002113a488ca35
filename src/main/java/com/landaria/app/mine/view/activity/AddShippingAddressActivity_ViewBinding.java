/*
 * Binds the address form's labels, input fields and default-address checkbox from the layout into
 * the activity's fields, and clears them on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one accepts any root view. The root must hold every
 * listed id with the stated type, or the lookup throws during construction. unbind may run once; a
 * second call throws because the target is already null.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.widget.ClearEditTextView;

public class AddShippingAddressActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind runs, when it becomes null to mark the bindings cleared.
     */
    private AddShippingAddressActivity target;

    @UiThread
    public AddShippingAddressActivity_ViewBinding(AddShippingAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddShippingAddressActivity_ViewBinding(AddShippingAddressActivity target, View source) {
        this.target = target;

        target.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tv_recipient, "field 'tvRecipient'", TextView.class);
        target.etRecipient = Utils.findRequiredViewAsType(source, R.id.et_recipient, "field 'etRecipient'", ClearEditTextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", ClearEditTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditTextView.class);
        target.tvSetTheDefault = Utils.findRequiredViewAsType(source, R.id.tv_set_the_default, "field 'tvSetTheDefault'", TextView.class);
        // The activity uses this checkbox in initDisplay, initListener and verifyEmpty without a
        // null check, so it must be bound before any of those run.
        target.checkboxWarning = Utils.findRequiredViewAsType(source, R.id.checkbox_warning, "field 'checkboxWarning'", AppCompatCheckBox.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddShippingAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound view field on the activity is null and must not be
        // touched by its listeners or save path.
        target.tvRecipient = null;
        target.etRecipient = null;
        target.tvPhoneNumber = null;
        target.etPhoneNo = null;
        target.tvAddress = null;
        target.etAddress = null;
        target.tvSetTheDefault = null;
        target.checkboxWarning = null;
        target.tvRemarks = null;
        target.etRemarks = null;
    }
}
