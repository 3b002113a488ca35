/*
 * Shows the coupon exchange records in a pull-to-refresh list that loads further pages on scroll,
 * 20 records per page. A refresh resets the page to 0 and a load-more increments it; both send the
 * same parameter map through the presenter. The presenter answers in onExchangeRecordResult, which
 * replaces or appends rows and decides whether more pages remain.
 */
package com.landaria.app.mine.view.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;
import com.landaria.app.mine.adapter.ExchangeRecordAdapter;
import com.landaria.app.mine.beans.ExchangeRecordBean;
import com.landaria.app.mine.contract.GetExchangeRecordContract;
import com.landaria.app.mine.presenter.GetExchangeRecordPresenter;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.widget.CustomizeLoadMoreView;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.ptrlm.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑奖记录
 */
public class ExchangeRecordActivity extends BaseMVPActivity implements GetExchangeRecordContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_feed_back_loading)
    ImageView ivImg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private GetExchangeRecordPresenter recordPresenter;
    private ExchangeRecordAdapter recordAdapter;

    /**
     * Zero-based page index; refresh sets it to 0 and each load-more adds one before the request.
     */
    private int mPage = 0;
    /**
     * Page size, used both as the "size" request parameter and as the threshold that ends paging.
     */
    private int mSize = 20;
    private Map<String, Object> paramMap;

    @Override
    protected int layoutResId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initData() {
        // The presenter is registered with addPresenter, and the adapter starts with an empty list
        // that the first reply fills.
        super.initData();
        recordPresenter = new GetExchangeRecordPresenter();
        addPresenter(recordPresenter);
        recordAdapter = new ExchangeRecordAdapter(new ArrayList<>());
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("兑奖记录");
        ImageLoaderUtils.loadGif(this, R.drawable.toploading, ivImg);
        initRv();
        initListener();
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // The map is created here with the fixed "types" and "size" keys, so a request can only be
        // built after this point; autoRefresh then fires the refresh listener for page 0.
        paramMap = new HashMap<>();
        paramMap.put("types", "coupon");
        paramMap.put("size", mSize);
        refreshLayout.autoRefresh();
    }

    private void getExchangeRecord() {
        // Only "page" changes between requests; the other keys stay in the map from onFinishInit.
        paramMap.put("page", mPage);
        recordPresenter.getExchangeRecordData(paramMap);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 0;
            getExchangeRecord();
        });
        recordAdapter.setEnableLoadMore(true);
        recordAdapter.setLoadMoreView(new CustomizeLoadMoreView());
        recordAdapter.setEmptyView(new EmptyView(this));
        // Load-more pages are requested only after the first page has set up paging state in
        // onExchangeRecordResult.
        recordAdapter.setOnLoadMoreListener(() -> {
            LogUtils.i("setOnLoadMoreListener---");
            mPage++;
            getExchangeRecord();
            LogUtils.i("setOnLoadMoreListener---" + mPage);
        }, rvList);
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(recordAdapter);
    }


    @Override
    public void onExchangeRecordResult(ExchangeRecordBean exchangeRecordBean) {
        // The refresh spinner stops even when the reply is null or has no content list.
        refreshLayout.finishRefresh();
        if (exchangeRecordBean == null || exchangeRecordBean.getContent() == null) {
            return;
        }
        List<ExchangeRecordBean.ContentBean> recordList = exchangeRecordBean.getContent();
        int size = recordList == null ? 0 : recordList.size();
        // Page 0 replaces the list, and with no rows it turns the empty view on; later pages
        // append, and an empty page ends paging.
        if (mPage == 0) {
            if (size > 0) {
                recordAdapter.isUseEmpty(false);
                recordAdapter.setNewData(recordList);
            } else {
                recordAdapter.isUseEmpty(true);
                recordAdapter.setNewData(recordList);
            }
        } else {
            if (size > 0) {
                recordAdapter.addData(recordList);
            } else {
                recordAdapter.loadMoreEnd();
            }
        }
        // A short page means no more data; for example, 20 rows on page 0 keep paging on, while 7
        // rows on page 1 are appended and then loadMoreEnd is called.
        if (size < mSize) {
            recordAdapter.loadMoreEnd();
        } else {
            recordAdapter.loadMoreComplete();
        }
        recordAdapter.setEnableLoadMore(true);
    }
}
