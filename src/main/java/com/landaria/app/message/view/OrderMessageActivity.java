/*
 * Lists order messages with pull-to-refresh and load-more. initData gives a new
 * OrderMessagePresenter the unread list from the intent. initRv connects a PtrLoadMoreHelper to
 * the adapter, routes refresh and load-more gestures to the presenter, and passes the helper to
 * the presenter before the first refresh is triggered.
 */
package com.landaria.app.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.message.adapter.OrderMessageAdapter;
import com.landaria.app.message.contract.OrderMessageContract;
import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.presenter.BaseReadMessagePresenter;
import com.landaria.app.message.presenter.OrderMessagePresenter;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单消息
 */
public class OrderMessageActivity extends BaseMVPActivity implements OrderMessageContract.View{

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ptrf)
    PtrFrameLayout ptrf;

    private OrderMessageAdapter mAdapter;

    private PtrLoadMoreHelper mPtrLmHandler;

    private OrderMessageContract.Presenter mPresenter;

    public List<UnreadMessage> mUnreadMsgList;

    @Override
    protected int layoutResId() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new OrderMessagePresenter());

        // 补全未读消息列表
        ArrayList<UnreadMessage> unreadMsgList = getIntent().getParcelableArrayListExtra("mUnreadMsgList");
        // The extra may be null when absent and replaces any earlier field value; the cast below
        // works only while OrderMessagePresenter is a BaseReadMessagePresenter.
        mUnreadMsgList = unreadMsgList;
        ((BaseReadMessagePresenter) mPresenter).setUnreadMessageList(unreadMsgList);

    }

    @Override
    protected void initViews() {

        getTitleBar().setTitle("订单消息");
        initRv();

    }

    private void initRv() {
        mAdapter = new OrderMessageAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);

        PtrLoadMoreHelper ptrLmHelper = PtrLoadMoreHelper.create(ptrf, mAdapter);
        ptrLmHelper.onRefresh(ptrLmHandler -> {
            // A refresh calls finishLoadMove(false) on the helper first, then asks the presenter
            // for fresh messages.
            ptrLmHandler.finishLoadMove(false);
            mPresenter.refreshMessages();

        });
        ptrLmHelper.onLoadMore(ptrLmHandler -> {
            mPresenter.loadMoreMessages();
        });

        mPtrLmHandler = ptrLmHelper;
        // The helper reaches the presenter under "mPtrLmHandler" before finishRefreshDelayed is
        // called, so the presenter already holds it by then.
        mPresenter.acceptData("mPtrLmHandler", ptrLmHelper);
        // 刷新数据
        mPtrLmHandler.finishRefreshDelayed();
    }
}
