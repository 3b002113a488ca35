/*
 * Shows one points-mall product and lets the user exchange points for it. The injected goodsId
 * drives both GoodsDetailsPresenter calls: onFinishInit loads the details, which fill the title
 * bar and a header above the pictures list, and the exchange button posts an exchange whose status
 * code returns to onExchangeGoodsResult.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.landaria.app.R;
import com.landaria.app.mine.adapter.ProductDetailPicturesAdapter;
import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.app.mine.contract.GoodsDetailsContract;
import com.landaria.app.mine.presenter.GoodsDetailsPresenter;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.widget.TitleBar;

import java.util.ArrayList;

public class IntegralProductDetailActivity extends BaseMVPActivity implements GoodsDetailsContract.View {
    /**
     * Status code of the exchange request that counts as success; any other code shows nothing.
     */
    public static final int SUCCESS_CODE = 200;
    private GoodsDetailsPresenter detailsPresenter;
    public String goodsId;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private ProductDetailPicturesAdapter picturesAdapter;

    //head view
    ImageView ivCover;
    /**
     * Header views, looked up in initRv from a separately inflated layout instead of being bound.
     */
    TextView tvProductName, tvProductPrice, tvService;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    @Override
    protected int layoutResId() {
        return R.layout.activity_integral_product_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        detailsPresenter = new GoodsDetailsPresenter();
        addPresenter(detailsPresenter);
        picturesAdapter = new ProductDetailPicturesAdapter(new ArrayList<>(), this);
    }

    @Override
    protected void initViews() {
        initRv();
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // goodsId is null when the launching intent had no "goodsId" extra; the presenter receives
        // it as is.
        detailsPresenter.getGoodsDetailsData(goodsId);
    }

    @OnClick(R.id.tv_exchange)
    public void viewClick(View v) {
        // Only the exchange button is routed here, through the binding's debounced click listener.
        switch (v.getId()) {
            case R.id.tv_exchange:
                detailsPresenter.postExchangeGoods(goodsId);
                break;
        }
    }

    private void initRv() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(picturesAdapter);
        // Inflated without a parent, so full-width layout params are set before it is added as the
        // header.
        View headerView = getLayoutInflater().inflate(R.layout.header_integral_product_detail_layout, null);
        ivCover = headerView.findViewById(R.id.iv_cover);
        tvProductName = headerView.findViewById(R.id.tv_product_name);
        tvProductPrice = headerView.findViewById(R.id.tv_product_price);
        tvService = headerView.findViewById(R.id.tv_service);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        picturesAdapter.addHeaderView(headerView);
    }

    @Override
    public void onGoodsDetailsDataResult(GoodsDetails goodsDetails) {
        // A null result leaves the header and title unchanged.
        if (goodsDetails != null) {
            TitleBar titleBar = getTitleBar();
            // nullToEmpty keeps a missing name out of the title bar, and refresh redraws it with
            // the new title.
            titleBar.setTitle(StringHelper.nullToEmpty(goodsDetails.getName()));
            titleBar.refresh();
            ViewHelper.setText(tvProductName, goodsDetails.getName());
            ImageLoaderUtils.loadImage(this, goodsDetails.getSurfacePicture(), ivCover);
            // The score is shown in the price view as plain text.
            ViewHelper.setText(tvProductPrice, String.valueOf(goodsDetails.getScore()));
            ViewHelper.setText(tvService, StringHelper.nullToEmpty(goodsDetails.getDescription()));
        }
    }

    @Override
    public void onExchangeGoodsResult(int code) {
        if (SUCCESS_CODE == code) {
            ToastUtils.showShort("兑换成功！");
        }
    }
}
