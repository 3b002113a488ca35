package com.landaria.app.ticket.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.ticket.adapter.ExistingTouristAdapter;
import com.landaria.app.ticket.contract.TouristManagementContract;
import com.landaria.app.ticket.event.OnTouristChangedEvent;
import com.landaria.app.ticket.event.TouristSelectFinishEvent;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.prsenter.TouristManagementPresenter;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 出行人管理: the user's saved travellers, up to mPurchaseAmount of them selected; "完成" hands the
 * list with its selection back to the order form by TouristSelectFinishEvent.
 */
public class TouristManagementActivity extends BaseMVPActivity implements TouristManagementContract.View {

    /** The order form's tourists, whose selection is kept when the list is loaded. */
    public ArrayList<Tourist> mTourists;
    public int mPurchaseAmount;

    private TouristManagementContract.Presenter mPresenter;
    private ExistingTouristAdapter mAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_tourist_management;
    }

    @Override
    protected void initData() {
        mPresenter = new TouristManagementPresenter();
        addPresenter(mPresenter);
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("选择出行人");
        RecyclerView rv = findViewById(R.id.rv_tourists);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExistingTouristAdapter(mPresenter, mPurchaseAmount);
        rv.setAdapter(mAdapter);
        // type 2 adds a traveller here; the form answers with OnTouristChangedEvent.
        findViewById(R.id.tv_add_tourist).setOnClickListener(v -> Router.build("/ticket/edit_tourist")
                .withInt("type", 2)
                .withInt("mPurchaseAmount", mPurchaseAmount)
                .navigation(this));
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirm);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        mPresenter.getAllTourist();
    }

    private void onConfirm(View v) {
        EventBus.getDefault().post(new TouristSelectFinishEvent(new ArrayList<>(mAdapter.getData())));
        finish();
    }

    @Override
    public void onGetAllTouristsResult(boolean success, ArrayList<Tourist> tourists) {
        // Selections made here so far win over those the form passed in.
        ArrayList<Tourist> local = mAdapter.getData().isEmpty() ? mTourists : new ArrayList<>(mAdapter.getData());
        mAdapter.setNewData(mPresenter.validateTourists(tourists, local));
    }

    @Override
    public void onDeleteTouristResult(boolean success) {
        mPresenter.getAllTourist();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(OnTouristChangedEvent event) {
        mPresenter.getAllTourist();
    }
}
