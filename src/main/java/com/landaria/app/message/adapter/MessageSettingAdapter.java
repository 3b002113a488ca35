/*
 * Shows one switch row per message setting and tells the presenter only about changes the user
 * makes by touch. A touch listener marks the item as manually clicked before the check change
 * fires, and the change listener reports and then clears that mark. Bulk and revert operations
 * change item state, clear the mark and redraw, so the rebind does not report them. isTopStateOn
 * derives the master switch from the rows.
 */
package com.landaria.app.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.landaria.app.R;
import com.landaria.app.message.contract.MessageSettingContract;
import com.landaria.app.message.model.MessageSettingItem;

public class MessageSettingAdapter extends BaseQuickAdapter<MessageSettingItem, BaseViewHolder> {

    private MessageSettingContract.Presenter mPresenter;

    public MessageSettingAdapter(MessageSettingContract.Presenter presenter) {
        super(R.layout.item_message_setting);
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageSettingItem item) {

        helper.setText(R.id.tv_title, item.text);
        SwitchButton switchButton = helper.getView(R.id.switch_btn);
        // The old listener is removed before setChecked, so restoring this item's state on a
        // recycled holder does not fire the previous item's callback.
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(item.isStateOn);
        //判断是代码改变SwitchButton的状态还是手动点击的状态
        switchButton.setOnTouchListener((v, event) -> {
            item.isManuallyClick = true;
            return false;
        });
        switchButton.setOnCheckedChangeListener((button, isChecked) -> {
            //同步、更新数据源
            item.isStateOn = isChecked;
            // The flag is cleared after reporting so the next programmatic change is not sent to
            // the presenter.
            if (item.isManuallyClick) {//手动点击的状态
                mPresenter.switchMsgState(item);
                item.isManuallyClick = false;
            }
        });
    }

    /**
     * 仅当全部关闭时，顶部的开关也关闭
     */
    public boolean isTopStateOn() {
        // True as soon as any item is on; an empty list returns false.
        for (MessageSettingItem item : mData) {
            if (item.isStateOn) {
                return true;
            }
        }
        return false;
    }

    /**
     * 全部开关处理：全都打开/全都关闭
     */
    public void switchAllState(boolean isStateOn) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mData)) {
            return;
        }
        for (MessageSettingItem item : mData) {
            item.isStateOn = isStateOn;
            // The flag is cleared so the redraw after notifyDataSetChanged reports nothing.
            item.isManuallyClick = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 还原状态
     */
    public void revertState(MessageSettingItem item) {
        // Inverts the item's current state, e.g. on becomes off, and redraws without notifying the
        // presenter.
        item.isStateOn = !item.isStateOn;
        item.isManuallyClick = false;
        notifyDataSetChanged();
    }

}
