/*
 * Lists the user's shipping addresses for selection, loading them through SelectAddressPresenter,
 * which is registered with the base class in initData and reports back through
 * onAddressDataResult. Every onResume starts an automatic refresh whose listener asks the
 * presenter for the list, so coming back from the add screen reloads it. Tapping an address opens
 * the add-shipping-address route with that address and mFrom set to 1; the add button opens the
 * same route with no extras.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;
import com.landaria.app.mine.adapter.ShippingAddressAdapter;
import com.landaria.app.mine.beans.ShippingAddress;
import com.landaria.app.mine.contract.MineShippingAddressContract;
import com.landaria.app.mine.presenter.SelectAddressPresenter;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description:选择收货/寄送地址
 */
public class SelectShippingAddressActivity extends BaseMVPActivity implements MineShippingAddressContract.View {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_to_add_address)
    TextView tvToAddAddress;
    private SelectAddressPresenter addressPresenter;
    private ShippingAddressAdapter addressAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_select_shipping_address;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts with an empty list; onAddressDataResult supplies the rows.
        addressAdapter = new ShippingAddressAdapter(new ArrayList<>(), this);
        addressPresenter = new SelectAddressPresenter();
        addPresenter(addressPresenter);
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("选择寄送地址");
        initRv();
        initListener();
        ImageLoaderUtils.loadGif(this, R.drawable.toploading, ivImg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the refresh listener from initListener on every return to this screen, as well as
        // on first show.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refresh -> {
            addressPresenter.getMineAddress();
        });
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is cast to ShippingAddress and sent as a Parcelable; requireNonNull throws
            // if Router.build returns null.
            ShippingAddress shippingAddress = (ShippingAddress) adapter.getItem(position);
            Objects.requireNonNull(Router.build("/integral_mall/add_shipping_address"))
                    .withParcelable("mAddress", shippingAddress)
                    .withInt("mFrom", 1)
                    .navigation(view);
        });
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(addressAdapter);
    }

    @OnClick(R.id.tv_to_add_address)
    public void viewClick(View v) {
        if (v.getId() == R.id.tv_to_add_address) {
            // Unlike the item tap, no address or mFrom extra is passed, so the target opens
            // without an existing address.
            Objects.requireNonNull(Router.build("/integral_mall/add_shipping_address")).navigation(this);
        }
    }

    @Override
    public void onAddressDataResult(List<ShippingAddress> shippingAddressList) {
        // The refresh is finished for every result. A null list leaves the previously
        // shown items in place.
        refreshLayout.finishRefresh();
        if (shippingAddressList != null) {
            addressAdapter.setNewData(shippingAddressList);
        }
    }
}
