package com.landaria.app.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.message.adapter.ActivityMessageAdapter;
import com.landaria.app.message.contract.ActivityMessageContract;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.message.presenter.ActivityMessagePresenter;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

/**
 * Selected activities ("精选活动"): a paged list; opening it marks its unread messages read.
 */
public class ActivityMessageActivity extends BaseMVPActivity implements ActivityMessageContract.View {

    private ActivityMessagePresenter mPresenter;
    private PtrLoadMoreHelper mPtrLmHandler;

    @Override
    protected int layoutResId() {
        return R.layout.activity_notification_message;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new ActivityMessagePresenter());
        mPresenter.setUnreadMessageList(getIntent().getParcelableArrayListExtra("mUnreadMsgList"));
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("精选活动");
        RecyclerView rv = findViewById(R.id.rv);
        ActivityMessageAdapter adapter = new ActivityMessageAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        mPtrLmHandler = PtrLoadMoreHelper.create(findViewById(R.id.ptrf), adapter)
                .setRefreshConsumer(helper -> mPresenter.refreshPage())
                .setLoadMoreConsumer(helper -> mPresenter.loadMorePage());
        mPresenter.acceptData("mPtrLmHandler", mPtrLmHandler);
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
}
