package com.landaria.app.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.message.adapter.CarPushMessageAdapter;
import com.landaria.app.message.contract.CarPushMessageContract;
import com.landaria.app.message.presenter.CarPushMessagePresenter;
import com.landaria.app.message.presenter.PublicMessagePresenter;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

/**
 * "推送助手": what was pushed between the phone and the car, each card with a push-to-car button.
 */
public class CarPushMessageActivity extends BaseMVPActivity implements CarPushMessageContract.View {

    private CarPushMessagePresenter mPresenter;
    private PublicMessagePresenter<CarPushMessageContract.View> mMsgPresenter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_notification_message;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new CarPushMessagePresenter());
        addPresenter(mMsgPresenter = new PublicMessagePresenter<>());
        mPresenter.setUnreadMessageList(getIntent().getParcelableArrayListExtra("mUnreadMsgList"));
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("推送助手");
        RecyclerView rv = findViewById(R.id.rv);
        CarPushMessageAdapter adapter = new CarPushMessageAdapter(mMsgPresenter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        PtrLoadMoreHelper helper = PtrLoadMoreHelper.create(findViewById(R.id.ptrf), adapter)
                .setRefreshConsumer(h -> mPresenter.refreshPushMessages())
                .setLoadMoreConsumer(h -> mPresenter.loadMorePushMessages());
        mPresenter.acceptData("mPtrLmHandler", helper);
        helper.finishRefreshDelayed();
    }
}
