package com.landaria.app.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.message.adapter.BroadcastMessageAdapter;
import com.landaria.app.message.contract.BroadcastMessageContract;
import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.message.presenter.BroadcastMessagePresenter;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The broadcast tab of the message centre: a paged list of broadcasts.
 */
public class BroadcastMessageFragment extends BaseMessageCenterFragment implements BroadcastMessageContract.View {

    private BroadcastMessagePresenter mPresenter;
    private PtrLoadMoreHelper mPtrLmHandler;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_personal_message;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new BroadcastMessagePresenter());
    }

    @Override
    protected void initViews() {
        RecyclerView rv = getView().findViewById(R.id.rv);
        PtrFrameLayout ptrf = getView().findViewById(R.id.ptrf);
        BroadcastMessageAdapter adapter = new BroadcastMessageAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        mPtrLmHandler = PtrLoadMoreHelper.create(ptrf, adapter)
                .setRefreshConsumer(helper -> mPresenter.refreshPage())
                .setLoadMoreConsumer(helper -> mPresenter.loadMorePage());
        mPresenter.acceptData("mPtrLmHandler", mPtrLmHandler);
        mPtrLmHandler.finishRefreshDelayed();
    }

    @Override
    public void onGetRefreshResult(ResultType resultType, CommonMessageResponse data) {
        if (resultType == ResultType.SUCCESS) {
            mPtrLmHandler.setData(data.content);
            if (data.totalPages <= 1) mPtrLmHandler.finishLoadMove(true);
        }
    }

    @Override
    public void onGetLoadMoreResult(boolean isEnd, ResultType resultType, CommonMessageResponse data) {
        if (resultType == ResultType.SUCCESS) {
            mPtrLmHandler.addData(data.content);
            if (isEnd) mPtrLmHandler.finishLoadMove(true);
        }
    }

    @Override
    public void onGetUnreadMessages(UnreadMessage msg) {
        getRealActivity().setUnreadCount(1, msg.ids);
    }
}
