/*
 * Shows the signed-in user's collected theme strategies in a paged pull-to-refresh list and opens
 * a strategy's details on tap. Each resume, refresh or load-more sets mPage and calls requestData,
 * which sends page and size to the collection endpoint. The returned ids reach
 * getThemeStratedyListId, which asks for their details. getThemeStratedyListData then fills the
 * list that the adapter displays. That list is emptied only when a reply arrives while mPage is 0.
 */
package com.landaria.app.mine.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseFragment;
import com.landaria.app.destination.ugc.adapter.ThemeStrategyAdapter;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity;
import com.landaria.app.enums.LoadType;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.app.widget.ELoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StrategyFragment extends BaseFragment implements
        XRecyclerView.LoadingListener, ThemeStrategyInterface {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Collection endpoint for the current user; it is built once in initData, so the user id is
     * read then and not on each request.
     */
    private StringBuilder sbUrl;
    private List<ThemeStrategyDetailsBean> allThemeStrategyOneBeans;
    /**
     * Query parameters reused by every request; page and size are overwritten on each call.
     */
    private HashMap<String, String> hashMap;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;

    private ThemeStrategyAdapter strategyAdapter;
    /**
     * Page size sent to the server and compared with each reply to detect the last page.
     */
    private int size = 10;

    public StrategyFragment() {
    }


    public static StrategyFragment newInstance(String param1, String param2) {
        StrategyFragment fragment = new StrategyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_strategy;
    }

    @Override
    protected void initData() {
        //收藏的攻略id
        //获取用户收藏的攻略
        sbUrl = new StringBuilder();
        sbUrl.append("https://app1.service.example/gkiwi/svc/v2.2/").append("user/").append(CacheDataUtil.getUserId()).append("/collection/theme");
        allThemeStrategyOneBeans = new ArrayList<>();
        if (hashMap == null) hashMap = new HashMap<>();
        // The adapter shares allThemeStrategyOneBeans, so changes to that list show only after a
        // notify call; initXRecyclerview needs this adapter to exist already.
        strategyAdapter = new ThemeStrategyAdapter(allThemeStrategyOneBeans, this.context);


    }

    @Override
    protected void initView(View view) {
        initXRecyclerview();
        helper = new ELoad.Builder(this.context, recyclerView).build();
        helper.init(this);

    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void initToolbar() {
        LogUtils.e("");
    }

    @Override
    protected void processClick(View v) {
        LogUtils.e("");
    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // Re-requests the current page only when stateType is 2 or 3; requestData calls
        // showEmptyView(2) when there is no connection.
        if (stateType == 2 || stateType == 3) {
            requestData();
        }
    }

    private void initXRecyclerview() {
        LinearLayoutManager lm = new LinearLayoutManager(this.context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        RecyclerviewUtil.addFooterview(recyclerView, this.context);
        recyclerView.setAdapter(strategyAdapter);

        strategyAdapter.OnItemClickListener(new ThemeStrategyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ThemeStrategyDetailsBean detailsBean, int postion) {
                //点击攻略跳转到攻略详情页
                Bundle bundle = new Bundle();
                // The details screen receives the tapped strategy's id under the key strategyId.
                bundle.putString("strategyId", detailsBean.getId());
                StrategyFragment.this.start(ThemeStrategyDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 on every resume so old items are cleared when the reply arrives.
        mPage = 0;
        requestData();
    }

    @Override
    public void onRefresh() {
        mPage = 0;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // Later pages append to the list, because clearAllList only empties it while mPage is 0.
        mPage++;
        requestData();
    }

    private void requestData() {
        loadingView.show();
        LogUtil.d("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context));
        // Offline, no request is sent and mPage keeps its value, so a later retry asks for the
        // same page.
        if (!NetWorkUtils.isConnected(context)) {
            loadingView.dismiss();
            showEmptyView(2);
            return;
        }
        hashMap.put("page", String.valueOf(mPage));
        hashMap.put("size", String.valueOf(size));
        httpService.getThemeStrategyIdData(sbUrl.toString(), this, hashMap);
    }

    @Override
    public void getThemeStratedyListId(ThemeStrategyIdsBean idsBean) {
        loadingView.dismiss();
        // An empty id list on page 0 empties the list; on later pages the loaded items stay, and
        // only no-more and the empty view are set.
        if (idsBean.getContent().isEmpty()) {
            clearAllList();
            recyclerView.refreshComplete();
            recyclerView.setNoMore(true);
            showEmptyView(0);
            return;
        }
        showEmptyView(3);
        List<String> themestrategyIds = idsBean.getContent();
        // The details arrive through getThemeStratedyListData.
        httpService.getThemeStrategyListData(this, themestrategyIds, gson);
    }

    @Override
    public void getThemeStratedyListData(List<ThemeStrategyDetailsBean> themeStrategyOneBeans) {
        loadingView.dismiss();
        recyclerView.refreshComplete();
        if (themeStrategyOneBeans.isEmpty()) {
            recyclerView.setNoMore(true);
            showEmptyView(0);
            return;
        }
        showEmptyView(3);
        clearAllList();
        allThemeStrategyOneBeans.addAll(themeStrategyOneBeans);
        // A short page ends paging: with size 10, a reply of 7 items sets no-more, while a reply
        // of exactly 10 allows another load.
        recyclerView.setNoMore(themeStrategyOneBeans.size() != size);
        // The range starts one past the first new item's list index: 10 items already shown plus
        // 10 new gives start 11 and count 10.
        strategyAdapter.notifyItemRangeInserted(allThemeStrategyOneBeans.size() - themeStrategyOneBeans.size() + 1, themeStrategyOneBeans.size());
        compatibilityDataSizeChanged(themeStrategyOneBeans.size());

    }

    @Override
    public void getThemeStratedyRandomListData(List<ThemeStrategyDetailsBean> strategyIdsBean) {
        LogUtils.e("");
    }

    /**
     * Falls back to a full redraw when the list holds only the batch just added, as after a page 0
     * reload: 10 new items in a list of 10 trigger it, but 10 added to 10 existing (20) do not.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = allThemeStrategyOneBeans == null ? 0 : allThemeStrategyOneBeans.size();
        if (dataSize == size) {
            strategyAdapter.notifyDataSetChanged();
        }
    }

    //第一页时清空旧数据
    private void clearAllList() {
        if (mPage == 0 && !allThemeStrategyOneBeans.isEmpty()) {
            allThemeStrategyOneBeans.clear();
        }
    }
}
