/*
 * Form for adding or editing a traveller's name, phone, ID type and ID number, prefilled from
 * mTourist when one was passed in. Every edit reruns a rough non-empty check that enables or
 * disables the save button. Saving runs stricter phone and ID checks, builds a Tourist, and sends
 * it to the presenter only if it differs from the original. The presenter answers through
 * onSaveTouristResult, which either routes to tourist management or broadcasts a change and closes
 * the screen. initOpv must run before initDisplay, because initDisplay sets the picker's
 * selection.
 */
package com.landaria.app.ticket.view.activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.ticket.contract.EditTouristContract;
import com.landaria.app.ticket.event.OnTouristChangedEvent;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.prsenter.EditTouristPresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import org.greenrobot.eventbus.EventBus;

public class EditTouristActivity extends BaseMVPActivity implements EditTouristContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_no)
    EditText etPhoneNo;
    @BindView(R.id.et_id_no)
    EditText etIdNo;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private EditTouristContract.Presenter mPresenter;

    /**
     * 证件类型 Picker
     */
    private OptionsPickerView<String> mIDTypeOpv;

    /**
     * 页面类型
     */
    public int type;

    /**
     * 联系人实体
     */
    public Tourist mTourist;

    /**
     * 购票数量 (如果是在补充联系人信息阶段请填写)
     */
    public int mPurchaseAmount;


    @Override
    protected int layoutResId() {
        return R.layout.activity_edit_tourist;
    }

    @Override
    protected void initData() {
        mPresenter = new EditTouristPresenter();
        addPresenter(mPresenter);
    }

    @Override
    protected void initViews() {
        setTitle();
        checkAfterTextChanged();
        // Creates mIDTypeOpv before initDisplay uses it; swapping these two calls would leave the
        // picker null when a tourist is prefilled.
        initOpv();
        initDisplay();
    }

    /**
     * 设置标头文字
     */
    private void setTitle() {
        // Type 3 gets the "edit traveller" title, and every other value gets the "add traveller"
        // title.
        String title = type == 3 ? "修改出行人信息" : "添加出行人信息";
        getTitleBar().setTitle(title);
    }

    /**
     * 初始化显示文字
     */
    private void initDisplay() {
        if (mTourist != null) {
            ViewHelper.setText(etName, mTourist.name);
            ViewHelper.setText(etPhoneNo, mTourist.tel);
            ViewHelper.setText(etIdNo, mTourist.identityNo);

            // ID_TYPE and ID_TYPE_NAME are indexed in parallel, so the found index picks both the
            // label and the picker row; an unknown type gives a negative index and leaves both at
            // their defaults.
            int index = ListUtils.getIndexByValue(Constant.ID_TYPE, mTourist.identityType);
            if (index >= 0) {
                ViewHelper.setText(tvIdType, Constant.ID_TYPE_NAME[index]);
                mIDTypeOpv.setSelectOptions(index);
            }
        }
    }

    /**
     * 检测是否有文本改变
      */
    private void checkAfterTextChanged() {
        ViewHelper.afterTextChanged(etName, s -> onTextChange());
        ViewHelper.afterTextChanged(etPhoneNo, s -> onTextChange());
        ViewHelper.afterTextChanged(etIdNo, s -> onTextChange());
        // The ID type label is watched too, so choosing a type in the picker rechecks the form
        // just like typing does.
        ViewHelper.afterTextChanged(tvIdType, s -> onTextChange());
    }

    /**
     * 初始化级联Opv
     */
    private void initOpv() {
        // options1 is the chosen row in ID_TYPE_NAME, the same list given to setPicker; only one
        // column is used, so options2 and options3 are ignored.
        mIDTypeOpv = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String idType = Constant.ID_TYPE_NAME[options1];
            tvIdType.setText(idType);
        }).build();

        mIDTypeOpv.setPicker(ListUtils.arrayToList(Constant.ID_TYPE_NAME));
    }

    /**
     * 当输入框开始改变的时候
     */
    private void onTextChange() {
        boolean result = roughCheckTextInfo();
        tvSave.setEnabled(result);
    }

    /**
     * 粗略校验文本信息
     *
     * @return true: 校验通过; false: 校验失败
     */
    private boolean roughCheckTextInfo() {
        // Checks only that no field is blank after trimming; the phone and ID formats are checked
        // later, in exactCheckTextInfo, when saving.
        if (ViewHelper.isTrimEmpty(etName)) {
            return false;
        }

        if (ViewHelper.isTrimEmpty(etPhoneNo)) {
            return false;
        }

        if (ViewHelper.isTrimEmpty(etIdNo)) {
            return false;
        }

        if (ViewHelper.isTrimEmpty(tvIdType)) {
            return false;
        }

        return true;
    }

    /**
     * 严格校验文本信息
     *
     * @return true: 校验通过; false: 校验失败
     */
    private boolean exactCheckTextInfo() {
        // Stops at the first failing check, so the user sees one toast at a time, phone number
        // first.
        if (!RegexUtils.isMobileExact(ViewHelper.getTvText(etPhoneNo))) {
            Toaster.showLong("请填写正确的手机号");
            return false;
        }

        // The shown type name is mapped back to its code. Only code 1 gets the 15- or 18-digit
        // identity card check, and other types accept any non-blank number.
        boolean isSFZ = DisplayHelper.getIdentityTypeByName(ViewHelper.getTvText(tvIdType)) == 1 ? true : false;
        String idNO = ViewHelper.getTvText(etIdNo);
        if (isSFZ) {
            if (!RegexUtils.isIDCard15(idNO) && !RegexUtils.isIDCard18(idNO)) {
                Toaster.showLong("请填写正确的身份证");
                return false;
            }
        }

        return true;
    }

    /**
     * 选择证件类型
     */
    @OnClick(R.id.tv_select_id_type)
    public void selectIDType() {
        hideInputMethod();
        mIDTypeOpv.show();
    }

    /**
     * 保存
     */
    @OnClick(R.id.tv_save)
    public void saveInfo() {
        if (!exactCheckTextInfo()) {
            return;
        }

        hideInputMethod();

        Tourist comparedTourist = buildTourist();
        // A new tourist is always saved. For an existing one, a change counts only if it alters
        // Tourist.toString, since that string comparison decides whether anything changed.
        if (mTourist == null || !mTourist.toString().equals(comparedTourist.toString())) {
            mPresenter.saveTourist(type, comparedTourist);
        } else {
            Toaster.showLong("没有发生信息变更");
        }
    }

    @Override
    public void onSaveTouristResult(boolean isSuccess, Tourist tourist) {
        if (isSuccess) {
            // Type 1 goes on to tourist management with the ticket count and closes this screen.
            // Other types post OnTouristChangedEvent so listeners can refresh, then finish. On
            // failure the form stays open.
            if (type == 1) {
                Router.build("/ticket/tourist_management")
                        .withInt("mPurchaseAmount", mPurchaseAmount)
                        .withFinish()
                        .navigation(this);
            } else {
                EventBus.getDefault().post(new OnTouristChangedEvent());
                finish();
            }
        }
    }


    /**
     * 更新实体信息并返回实体对象
     *
     * @return 实体对象
     */
    private Tourist buildTourist() {
        Tourist tourist = new Tourist();
        // Carries over id, userId and selected so an edit targets the same record; a new tourist
        // gets a null id, the cached user id, and selected set to false.
        tourist.id = mTourist == null ? null : mTourist.id;
        tourist.userId = mTourist == null ? CacheDataUtil.getUserId() : mTourist.userId;
        tourist.selected = mTourist == null ? false : mTourist.selected;
        tourist.name = ViewHelper.getTvText(etName);
        tourist.tel = ViewHelper.getTvText(etPhoneNo);
        tourist.identityType = DisplayHelper.getIdentityTypeByName(ViewHelper.getTvText(tvIdType));
        tourist.identityNo = ViewHelper.getTvText(etIdNo);

        return tourist;
    }

    /**
     * 通过聚焦在指定TextView的输入框上
     *
     * @param view 被点击的View
     */
    @OnClick({R.id.ll_name, R.id.ll_phone_no, R.id.ll_id_no})
    public void getFocus(View view) {
        // Tapping a row container moves focus to the input inside that row, and any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.ll_name:
                etName.requestFocus();
                break;
            case R.id.ll_phone_no:
                etPhoneNo.requestFocus();
                break;
            case R.id.ll_id_no:
                etIdNo.requestFocus();
                break;
            default:
                break;
        }
    }

}
