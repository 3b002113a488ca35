/*
 * Shows the message-notification settings screen: a master switch at the top and a list of
 * per-type switches, both tied to one MessageSettingPresenter that the adapter also receives. The
 * content stays invisible until onGetInitData delivers a non-empty list. After that, item toggles
 * report back through onSwitchMsgState and master toggles through onSwitchAllMsgState. A flag set
 * by the switch's touch listener separates user taps from programmatic setChecked calls, so only
 * taps send a request for the master switch.
 */
package com.landaria.app.message.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.suke.widget.SwitchButton;
import com.landaria.app.R;
import com.landaria.app.message.adapter.MessageSettingAdapter;
import com.landaria.app.message.contract.MessageSettingContract;
import com.landaria.app.message.model.MessageSettingItem;
import com.landaria.app.message.presenter.MessageSettingPresenter;
import com.landaria.app.util.Toaster;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.List;

/**
 * 消息通知界面
 */
public class MessageSettingActivity extends BaseMVPActivity implements MessageSettingContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.view_divier)
    View topDivider;

    @BindView(R.id.switch_btn)
    SwitchButton topSwitch;

    private MessageSettingAdapter mAdapter;

    private MessageSettingContract.Presenter mPresenter;

    // 是否手动点击顶部的开关
    private boolean isTopSwitchManuallyClick;

    @Override
    protected int layoutResId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void initData() {
        // mPresenter is handed to the adapter in initRv and called from the switch listener, so it
        // must be assigned before either of those uses it.
        addPresenter(mPresenter = new MessageSettingPresenter());
    }

    @Override
    protected void initViews() {
        initTopView();
        initRv();

        // 初始化页面状态
        getTitleBar().setTitle("消息通知");
        // INVISIBLE keeps the layout measured but hidden until onGetInitData receives a non-empty
        // list; a null or empty list leaves the screen hidden.
        getContentView().setVisibility(View.INVISIBLE);
    }

    private void initTopView() {
        topDivider.setVisibility(View.GONE);

        // 默认是开启状态
        topSwitch.setChecked(true);

        // 判断用户手动点击 还是通过逻辑改变开关然后通知界面
        topSwitch.setOnTouchListener((v, event) -> {
            // The touch listener runs before the switch handles the tap, so the flag is already
            // true when the check-change callback fires; returning false lets the switch still
            // toggle normally.
            isTopSwitchManuallyClick = true;
            return false;
        });

        // 点击全部开关的回调
        topSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            // Programmatic setChecked calls arrive with the flag false and are ignored here, so
            // resyncing the switch never sends another request; the flag is cleared only after a
            // handled change.
            if (isTopSwitchManuallyClick) {
                mPresenter.switchAllMsgState(isChecked);
                isTopSwitchManuallyClick = false;
            }
        });
    }

    private void initRv() {
        mAdapter = new MessageSettingAdapter(mPresenter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onGetInitData(boolean isTopStateOn, List<MessageSettingItem> data) {
        // ObjectUtils.isEmpty treats null and an empty list alike, and in both cases nothing is
        // updated.
        if(!ObjectUtils.isEmpty(data)){
            // 显示可见
            getContentView().setVisibility(View.VISIBLE);

            // 下面recyclerView
            mAdapter.setNewData(data);

            // 上面的开关是否可选中
            topSwitch.setChecked(isTopStateOn);
        }
    }

    @Override
    public void onSwitchMsgState(boolean success, MessageSettingItem item) {
        // On failure only the single item is put back through the adapter; the top switch is left
        // as it is.
        if (success){

            // 判断当前为显示原来的UI
            boolean isTopStateOn = mAdapter.isTopStateOn();
            // The switch is resynced only when it disagrees with the adapter's aggregate state:
            // adapter on and switch off gives showOnUIFlag true and setChecked(true); when both
            // already match, setChecked is skipped.
            boolean showOnUIFlag = isTopStateOn && !topSwitch.isChecked();
            boolean showOffUIFlag = !isTopStateOn && topSwitch.isChecked();

            if (showOnUIFlag || showOffUIFlag){
                topSwitch.setChecked(isTopStateOn);
            }
            Toaster.showLong("设置成功");
        }
        else {
            // 请求失败的话 恢复原状
            mAdapter.revertState(item);
        }

    }

    @Override
    public void onSwitchAllMsgState(boolean success, boolean isStateOn) {
        // On failure the switch is flipped back through post, which runs after the listener has
        // cleared the manual flag, so the flip sends no new request.
        if (success){
            Toaster.showLong("设置成功");

            // Every item is switched to the new state only after the presenter reports success.
            mAdapter.switchAllState(isStateOn);
        }
        else {
            // 请求失败的话 恢复原状
            topSwitch.post(()-> topSwitch.setChecked(!topSwitch.isChecked()));
        }
    }
}
