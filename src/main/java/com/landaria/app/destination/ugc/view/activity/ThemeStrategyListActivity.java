/*
 * Lists theme strategy guides filtered by region and tag, paging them into an XRecyclerView.
 * Region and tag come from the launching intent, and each region level falls back to Content.city.
 * Loading takes two steps: requestData posts the filter and page to the search URL, the ID
 * callback then asks for the details of the returned IDs, and the details callback fills the list
 * behind the adapter. Pull-to-refresh resets mPage to 0 and load-more increments it, and only a
 * page-0 response clears the list before appending. Tapping an item opens the details page with
 * its ID and the current tag.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.ThemeStrategyAdapter;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.app.widget.ELoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主题攻略列表页面
 */

public class ThemeStrategyListActivity extends BaseActivity implements XRecyclerView.LoadingListener, ThemeStrategyInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private String tags;
    private List<ThemeStrategyDetailsBean> allThemeStrategyOneBeans;
    private boolean ifRefersh;
    private HashMap<String, String> hashMap;
    private ThemeStrategyAdapter strategyAdapter;
    private String country;
    private String province;
    private String city;
    private StringBuilder sbUrl;
    public static final String mAll = "全部";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page numbering starts at 0, so the first request must ask for page 0 even if mPage kept
        // an earlier value.
        if (mPage != 0) {
            mPage = 0;
        }
        // requestData reads hashMap and sbUrl, which only initData creates, so initData must
        // already have run.
        requestData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_theme_strategy;
    }

    @Override
    protected void initView() {
        initXRecyclerview();
        helper = new ELoad.Builder(this, recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initData() {
        sbUrl = new StringBuilder();
        StringUtil.clearString(sbUrl);
        sbUrl.append("https://app1.travel-api.example/gkiwi/svc/v2.2/").append("theme/search");
        allThemeStrategyOneBeans = new ArrayList<>();
        Intent intent = getIntent();
        if (null != intent) {
            // Each of country, province and city comes from the intent when non-blank, otherwise
            // from Content.city with null turned into an empty string. The three fall back
            // independently, so an intent carrying only city still gets country and province from
            // Content.city.
            if (!CStringUtils.isBlank(intent.getStringExtra("country"))) {
                country = intent.getStringExtra("country");
            } else {
                country = StringHelper.nullToEmpty(Content.city.getCountry());
            }

            if (!CStringUtils.isBlank(intent.getStringExtra("province"))) {
                province = intent.getStringExtra("province");
            } else {
                province = StringHelper.nullToEmpty(Content.city.getProvince());
            }

            if (!CStringUtils.isBlank(intent.getStringExtra("city"))) {
                city = intent.getStringExtra("city");
            } else {
                city = StringHelper.nullToEmpty(Content.city.getCity());
            }
        } else {
            country = StringHelper.nullToEmpty(Content.city.getCountry());
            province = StringHelper.nullToEmpty(Content.city.getProvince());
            city = StringHelper.nullToEmpty(Content.city.getCity());
        }

        tags = this.intent.getStringExtra("selectedTag");
        // Choosing mAll sends an empty tags value instead of the label, and that empty value is
        // also what item taps pass on as themeTag.
        if (mAll.equals(tags)) {
            tags = "";
        }

        // One map is reused for every request, so each requestData call overwrites all seven keys
        // with current values.
        if (null == hashMap) {
            hashMap = new HashMap<>(10);
        }
        // The adapter is given allThemeStrategyOneBeans, which the details callback later fills
        // before notifying. It must exist before initXRecyclerview passes it to setAdapter.
        strategyAdapter = new ThemeStrategyAdapter(allThemeStrategyOneBeans, this);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        recyclerView.setLoadingListener(this);
        // Opens the details page with the strategy ID and the current tag, which is empty when no
        // tag or mAll was chosen.
        strategyAdapter.OnItemClickListener((oneBean, position) -> {
            Bundle bundle=new Bundle();
            bundle.putString("strategyId",oneBean.getId());
            bundle.putString("themeTag",StringHelper.nullToEmpty(tags));
            start(ThemeStrategyDetailsActivity.class,bundle);
        });
    }

    @Override
    protected void initToolbar() {
        LogUtils.e("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                //关闭当前页面
                finish();
                break;
            case R.id.tv_search:
                //跳到搜索
                start(SearchActivity.class);
                break;
            case R.id.iv_share:
                break;
            default:
                break;
        }
    }


    private void initXRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return super.canScrollVertically();
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        RecyclerviewUtil.addFooterview(recyclerView, this);
        recyclerView.setAdapter(strategyAdapter);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 0, so the page-0 response clears the list before new items
        // are added.
        ifRefersh = true;
        mPage = 0;
        requestData();
    }

    @Override
    public void onLoadMore() {
        ifRefersh = false;
        // Load-more asks for the next page, and the response is appended because clearAllList only
        // clears on page 0.
        mPage++;
        requestData();
    }

    private void requestData() {
        loadingView.show();
        LogUtil.d("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        if (NetWorkUtils.isConnected(this)) {
            hashMap.put("country", StringUtil.getEmptyString(country));
            hashMap.put("province", StringUtil.getEmptyString(province));
            hashMap.put("city", StringUtil.getEmptyString(city));
            hashMap.put("tags", StringUtil.getEmptyString(tags));
            // mSize is both the requested page size and the count the details callback compares
            // against to decide whether more pages remain.
            hashMap.put("order", "tagWeight");
            hashMap.put("page", String.valueOf(mPage));
            hashMap.put("size", String.valueOf(mSize));
            // The reply arrives in getThemeStratedyListId, which starts the second request for the
            // details.
            httpService.getThemeStrategyIdData(sbUrl.toString(), this, hashMap);
            LogUtil.d("requestData--" + gson.toJson(hashMap));
        } else {
            loadingView.dismiss();
            //没网
            showEmptyView(2);
        }
    }

    /**
     * 获取到了筛出来的主题攻略id
     */
    @Override
    public void getThemeStratedyListId(ThemeStrategyIdsBean t) {
        loadingView.dismiss();
        // A missing or empty ID list ends the refresh and turns off load-more. The empty view
        // shows only on page 0, so items already loaded stay visible when a later page is empty.
        if (null != t && null != t.getContent() && !t.getContent().isEmpty()) {
            List<String> idList = t.getContent();
            httpService.getThemeStrategyListData(this, idList, gson);
        } else {
            recyclerView.refreshComplete();
            recyclerView.setNoMore(true);
            if (mPage == 0) {
                showEmptyView(0);
            }
        }
    }

    /**
     * 获取到了筛出来的主题攻略详细
     */
    @Override
    public void getThemeStratedyListData(List<ThemeStrategyDetailsBean> t) {
        recyclerView.refreshComplete();
        loadingView.dismiss();
        // With mSize 10, a first page of 10 items clears the list, adds 10, keeps load-more on,
        // and compatibilityDataSizeChanged redraws every row. A next page of 7 gives 17 items,
        // sets no-more because 7 differs from 10, and notifies only the inserted range.
        if (!t.isEmpty()) {
            clearAllList();
            allThemeStrategyOneBeans.addAll(t);
            recyclerView.setNoMore(t.size() != mSize);
            strategyAdapter.notifyItemRangeInserted(allThemeStrategyOneBeans.size() - t.size() + 1, t.size());
            compatibilityDataSizeChanged(t.size());
        } else {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void getThemeStratedyRandomListData(List<ThemeStrategyDetailsBean> t) {
        LogUtils.e("");
    }

    /**
     * 列表中只有本次数据时整体刷新
     */
    private void compatibilityDataSizeChanged(int dataSize) {
        final int size = allThemeStrategyOneBeans == null ? 0 : allThemeStrategyOneBeans.size();
        // A null list counts as size 0, which could match only an empty batch, and the only caller
        // passes a non-empty one.
        if (size == dataSize) {
            strategyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清空列表数据
     */
    private void clearAllList() {
        // Later pages keep earlier items, so new ones land after them.
        if (mPage == 0) {
            ListUtils.clearList(allThemeStrategyOneBeans);
        }
    }
}
