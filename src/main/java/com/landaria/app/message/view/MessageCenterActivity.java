package com.landaria.app.message.view;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landaria.app.R;
import com.landaria.app.message.contract.MessageCenterContract;
import com.landaria.app.message.event.ReadMessageEvent;
import com.landaria.app.message.event.RefreshMessageEvent;
import com.landaria.app.message.presenter.MessageCenterPresenter;
import com.landaria.app.message.view.widget.MessageCenterBar;
import com.landaria.app.util.Toaster;
import com.landaria.core.mvp.view.BaseMVPActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: the personal tab and the broadcast tab, each with an unread dot, and "read all".
 */
public class MessageCenterActivity extends BaseMVPActivity implements MessageCenterContract.View {

    public MessageCenterBar mcb;
    private MessageCenterPresenter mPresenter;
    private final Fragment[] mTabs = {new PersonalMessageFragment(), new BroadcastMessageFragment()};
    private final List<List<String>> mUnreadIds = new ArrayList<>();

    @Override
    protected int layoutResId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new MessageCenterPresenter());
        mUnreadIds.add(new ArrayList<>());
        mUnreadIds.add(new ArrayList<>());
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("消息中心");
        mcb = findViewById(R.id.mcb);
        mcb.setOnItemClickListener(this::showTab);
        TextView tvReadAll = findViewById(R.id.tv_read_all);
        tvReadAll.setOnClickListener(v -> mPresenter.readAllMessages(mUnreadIds.get(1), mUnreadIds.get(0)));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : mTabs) ft.add(R.id.fl_message_content, tab).hide(tab);
        ft.commitNow();
        showTab(0);
    }

    private void showTab(int index) {
        mcb.setSelection(index);
        getSupportFragmentManager().beginTransaction().hide(mTabs[1 - index]).show(mTabs[index]).commitNow();
        if (index == 1 && !mUnreadIds.get(1).isEmpty()) {
            mPresenter.readBroadcastMessages(mUnreadIds.get(1));
        }
    }

    public void setUnreadCount(int tab, List<String> ids) {
        mUnreadIds.set(tab, ids == null ? new ArrayList<>() : ids);
        boolean unread = !mUnreadIds.get(tab).isEmpty();
        if (tab == 0) mcb.setFirstDotState(unread);
        else mcb.setSecondDotState(unread);
    }

    @Override
    public void onReadBroadcastMsgResult(boolean success) {
        if (success) {
            setUnreadCount(1, null);
            EventBus.getDefault().post(new RefreshMessageEvent(true));
        }
    }

    @Override
    public void onReadAllMsgResult(boolean success) {
        if (success) {
            setUnreadCount(0, null);
            setUnreadCount(1, null);
            EventBus.getDefault().post(new ReadMessageEvent(true));
            EventBus.getDefault().post(new RefreshMessageEvent(true));
        } else {
            Toaster.showLong("操作失败，请重试");
        }
    }
}
