/*
 * Shows a pull-to-refresh, load-more list of notification messages. initData creates the presenter
 * and gives it the unread list read from the intent. initRv links a PtrLoadMoreHelper to the
 * adapter so refresh and load-more gestures call the presenter, then hands that helper to the
 * presenter under the key "mPtrLmHandler". afterRefreshSuccessWithData does nothing.
 */
package com.landaria.app.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.message.adapter.NotificationMessageAdapter;
import com.landaria.app.message.contract.NotificationMessageContract;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.presenter.BaseReadMessagePresenter;
import com.landaria.app.message.presenter.NotificationMessagePresenter;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationMessageActivity extends BaseMVPActivity implements NotificationMessageContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ptrf)
    PtrFrameLayout ptrf;

    private NotificationMessageAdapter mAdapter;

    private PtrLoadMoreHelper mPtrLmHandler;

    private NotificationMessageContract.Presenter mPresenter;

    public List<UnreadMessage> mUnreadMsgList;

    @Override
    protected int layoutResId() {
        return R.layout.activity_notification_message;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new NotificationMessagePresenter());

        // 补全未读消息列表
        ArrayList<UnreadMessage> unreadMsgList = getIntent().getParcelableArrayListExtra("mUnreadMsgList");
        // The Parcelable extra overwrites whatever mUnreadMsgList held before and may be null when
        // the extra is absent; the cast below requires the presenter to be a
        // BaseReadMessagePresenter.
        mUnreadMsgList = unreadMsgList;
        ((BaseReadMessagePresenter) mPresenter).setUnreadMessageList(unreadMsgList);


    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("通知消息");
        initRv();
    }

    private void initRv() {
        mAdapter = new NotificationMessageAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);

        PtrLoadMoreHelper ptrLmHelper = PtrLoadMoreHelper.create(ptrf, mAdapter);
        ptrLmHelper.onRefresh(ptrLmHandler -> {
            // Each refresh calls finishLoadMove(false) on the helper before asking the presenter
            // to reload.
            ptrLmHandler.finishLoadMove(false);
            mPresenter.refreshMessages();

        });
        ptrLmHelper.onLoadMore(ptrLmHandler -> {
            mPresenter.loadMoreMessages();
        });

        mPtrLmHandler = ptrLmHelper;
        mPtrLmHandler.finishRefreshDelayed();
        // The presenter receives the same helper instance the activity keeps, under the key
        // "mPtrLmHandler"; here finishRefreshDelayed runs before this hand-off.
        mPresenter.acceptData("mPtrLmHandler", mPtrLmHandler);
    }

    @Override
    public void afterRefreshSuccessWithData(List<CommonMessage> msgList) {
    }


}
