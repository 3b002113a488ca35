/*
 * Lets the user create a shipping address or edit an existing one, with mFrom choosing the mode: 1
 * means edit and any other value means add. initData creates and registers the presenter;
 * initViews sets the title bar, prefills the form in edit mode and attaches the listeners. Tapping
 * the right-hand title text validates the required fields, builds a ParamShippingAddress and sends
 * either a modify or a post request through the presenter. On a non-null response either callback
 * shows a toast and routes to the address selection screen.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.landaria.app.R;
import com.landaria.app.mine.beans.ParamShippingAddress;
import com.landaria.app.mine.beans.ResponsePostAddress;
import com.landaria.app.mine.beans.ShippingAddress;
import com.landaria.app.mine.contract.PostUserAddressContract;
import com.landaria.app.mine.presenter.PostUserAddressPresenter;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.ClearEditTextView;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;
import com.landaria.core.widget.TitleBar;

/**
 * <pre>
 *     desc   :新增、编辑收货地址
 * </pre>
 */
public class AddShippingAddressActivity extends BaseMVPActivity implements PostUserAddressContract.View {
    /**
     * Set in initData and used by verifyEmpty for both the post and the modify request.
     */
    private PostUserAddressPresenter addressPresenter;
    /**
     * 1 selects edit mode, which sets the title, prefills the fields and sends a modify request;
     * any other value, including the default 0, selects add mode.
     */
    public int mFrom;
    /**
     * The address being edited; read for the prefill and for its id when saving in edit mode.
     */
    public ShippingAddress shippingAddress;

    @BindView(R.id.tv_recipient)
    TextView tvRecipient;
    @BindView(R.id.et_recipient)
    ClearEditTextView etRecipient;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_phone_no)
    ClearEditTextView etPhoneNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    ClearEditTextView etAddress;
    @BindView(R.id.tv_set_the_default)
    TextView tvSetTheDefault;
    @BindView(R.id.checkbox_warning)
    AppCompatCheckBox checkboxWarning;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.et_remarks)
    ClearEditTextView etRemarks;

    private int mType;
    public static final String SUCCESS_CODE = "200";

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_shipping_address;
    }

    @Override
    protected void initData() {
        super.initData();
        addressPresenter = new PostUserAddressPresenter();
        addPresenter(addressPresenter);
    }

    @Override
    protected void initViews() {
        TitleBar titleBar = getTitleBar();
        titleBar.setTitle(1 == mFrom ? "编辑地址" : "新增地址");
        titleBar.setRightText("保存");
        titleBar.setRightTextColor(R.color.color_4363e9);

        initDisplay();

        initListener();
    }

    private void initDisplay() {
        if (1 == mFrom) {
            // A null address in edit mode leaves the form empty rather than failing here.
            if (shippingAddress != null) {
                ViewHelper.setText(etRecipient, shippingAddress.getAddressee());
                ViewHelper.setText(etPhoneNo, shippingAddress.getPhone());
                ViewHelper.setText(etAddress, shippingAddress.getAddress());
                ViewHelper.setText(etRemarks, shippingAddress.getMessage());
                // Type 1 is the same value the save sends for a checked default box, so the
                // checkbox starts checked only for that value.
                checkboxWarning.setChecked(1 == shippingAddress.getType());
            }
        }
    }

    private void initListener() {
        //设置为默认收货地址
        checkboxWarning.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            mType = isChecked ? 1 : 0;
        }));

        //保存数据
        getTitleBar().setRightClickListener(v -> {
            saveData(v);
        });

    }

    //保存数据
    private void saveData(View v) {
        LogUtils.e("saveData------" + v);
        verifyEmpty();
    }

    //验证是否都输入了内容
    private void verifyEmpty() {
        // Checks run in form order and stop at the first empty field, so each tap shows at most
        // one toast; remarks are optional and never checked.
        if (ViewHelper.isEmptyEditText(etRecipient)) {
            ToastUtils.showShort("请输入收件人姓名！");
            return;
        }

        if (ViewHelper.isEmptyEditText(etPhoneNo)) {
            ToastUtils.showShort("请输入联系电话！");
            return;
        }

        if (ViewHelper.isEmptyEditText(etAddress)) {
            ToastUtils.showShort("请输入收货地址！");
            return;
        }

        String mRecipient = ViewHelper.getTvText(etRecipient);
        String mPhone = ViewHelper.getTvText(etPhoneNo);
        String mAddress = ViewHelper.getTvText(etAddress);
        String mRemarks = ViewHelper.getTvText(etRemarks);

        // The last argument is 1 when the box is checked and 0 otherwise; for example, an
        // unchecked box saves type 0.
        ParamShippingAddress paramShippingAddress = new ParamShippingAddress(
                mRecipient, mPhone, mAddress, mRemarks, checkboxWarning.isChecked() ? 1 : 0);
        // Edit mode sends the existing address id together with the new values, while add mode
        // posts the values alone.
        if (1 == mFrom) {
            addressPresenter.modifyUserAddress(shippingAddress.getId(), paramShippingAddress);
        } else {
            addressPresenter.postUserAddress(paramShippingAddress);
        }

    }

    @Override
    public void onPostUserAddressResult(ResponsePostAddress responsePostAddress) {
        // A null response shows nothing and leaves the user on this screen with the form intact.
        if (responsePostAddress != null) {
            ToastUtils.showShort(1 == mFrom ? "修改成功！" : "添加成功！");
            Router.build("/mine/select_shipping_address").navigation(this);
        }
    }

    @Override
    public void onModifyUserAddressResult(ResponsePostAddress responsePostAddress) {
        if (responsePostAddress != null) {
            ToastUtils.showShort("修改成功！");
            Router.build("/mine/select_shipping_address").navigation(this);
        }
    }
}
