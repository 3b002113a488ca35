/*
 * Shows the points mall: a header with the user's avatar, nickname, points total and an advert
 * banner, above a two-column grid of "coupon" goods loaded page by page. IntegralMallPresenter
 * supplies adverts and goods, CheckInPresenter refreshes the points total on each resume, and
 * results return through this class's contract callbacks. onFinishInit requests adverts and starts
 * a refresh whose listener resets mPage to 0; the load-more listener increments it, and both send
 * the shared paramMap with the current page. onGoodsListDataResult replaces or appends data and
 * decides whether more pages remain by comparing the result size with mSize.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;
import com.landaria.app.mine.adapter.IntegralMallProductAdapter;
import com.landaria.app.mine.beans.AdvertsBannerEntry;
import com.landaria.app.mine.beans.AdvertsData;
import com.landaria.app.mine.beans.CheckInIntegralBean;
import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.app.mine.beans.UserPointsToday;
import com.landaria.app.mine.contract.CheckInContract;
import com.landaria.app.mine.contract.IntegralMallContract;
import com.landaria.app.mine.presenter.CheckInPresenter;
import com.landaria.app.mine.presenter.IntegralMallPresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.widget.CustomizeLoadMoreView;
import com.landaria.app.widget.IntegralMallGridItemDecoration;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralMallActivity extends BaseMVPActivity implements IntegralMallContract.View, CheckInContract.View {
    /**
     * Filled from the launching Intent's "minePoints" extra when ARouter injects this activity.
     */
    public int minePoints;
    private IntegralMallPresenter mallPresenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private IntegralMallProductAdapter productAdapter;
    /**
     * paramMap is the goods query, reused across pages with only "page" changing; advertParamMap
     * is the fixed banner query.
     */
    private Map<String, Object> paramMap, advertParamMap;
    /**
     * Zero-based page index: set to 0 on refresh, incremented before each load-more request, and
     * read in onGoodsListDataResult to tell a first page from a later one.
     */
    private int mPage = 0;
    private CheckInPresenter checkInPresenter;
    /**
     * Page size sent as "size"; a result shorter than this marks the last page.
     */
    private int mSize = 20;

    //head view
    ImageView ivUser;
    /**
     * Views of the adapter header, found in initRv instead of being bound, because the header is
     * inflated apart from the activity layout.
     */
    RelativeLayout llTitleBar, rlTop;
    TextView tvRightTitleBar;
    ImageView ivTitleBarRight;
    TextView tvTitleBarTitle;
    ImageView ivTitleBarBack;
    PointIndicatorView bivIndicator;
    BannerView bannerView;
    TextView tvAboutPoints;// 关于积分商城
    TextView tvMinePoints, tvNickName;

    @Override
    protected int layoutResId() {
        return R.layout.activity_integral_mall;
    }

    @Override
    protected void initData() {
        super.initData();
        paramMap = new HashMap<>(5);
        paramMap.put("types", "coupon");
        paramMap.put("size", mSize);
        advertParamMap = new HashMap<>();
        advertParamMap.put("category", "app_score_shop");
        advertParamMap.put("place", "top");
        mallPresenter = new IntegralMallPresenter();
        checkInPresenter = new CheckInPresenter();
        addPresenter(mallPresenter);
        addPresenter(checkInPresenter);
        productAdapter = new IntegralMallProductAdapter(new ArrayList<>(), this);
    }

    @Override
    protected void initViews() {
        //隐藏掉title bar
        getTitleBar().setVisibility(View.GONE);
        //顶部动画
        ImageLoaderUtils.loadGif(this, R.drawable.toploading, ivImg);
        //初始化列表
        initRv();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the total updates after returning from another screen; the
        // result lands in getUserTodayPoints.
        checkInPresenter.getUserTodayPoints();
    }

    @Override
    protected void onFinishInit() {
        // autoRefresh below fires the refresh listener set in initListener, so the first goods
        // request takes the same path as a pull-to-refresh with page 0.
        super.onFinishInit();
        //1.获取广告位
        mallPresenter.getAdvertsData(advertParamMap);
        //2.获取列表数据
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        // A pull starts again at the first page, so the result replaces the list instead of
        // appending.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 0;
            getGoodsList();
        });
        //设置加载更多监听器
        productAdapter.setEnableLoadMore(true);
        //添加加载更多列表项布局动画
        productAdapter.setLoadMoreView(new CustomizeLoadMoreView());
        productAdapter.setOnLoadMoreListener(() -> {
            LogUtils.d("setOnLoadMoreListener---");
            // Advanced before the request, so the result handler sees a nonzero page and appends.
            mPage++;
            getGoodsList();
            LogUtils.d("setOnLoadMoreListener---" + mPage);
        }, rvList);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The full GoodsDetails goes along as a Parcelable, with its name and id also sent as
            // strings.
            GoodsDetails goodsDetails = (GoodsDetails) adapter.getItem(position);
            Router.build("/integral_mall/integral_product_detail").
                    withParcelable("mDetails", goodsDetails)
                    .withString("goodsName", goodsDetails.getName())
                    .withString("goodsId", goodsDetails.getId())
                    .navigation(view);
        });

    }

    private void getGoodsList() {
        paramMap.put("page", mPage);
        mallPresenter.getGoodsListData(paramMap);
    }

    private void initRv() {
        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        //设置添加分割线
        rvList.addItemDecoration(new IntegralMallGridItemDecoration());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(productAdapter);
        // Inflated with a null parent, so full-width layout params are set below before it becomes
        // the adapter header.
        View headerView = getLayoutInflater().inflate(R.layout.header_integral_mall_layout, null);
        ivUser = headerView.findViewById(R.id.iv_user);
        llTitleBar = headerView.findViewById(R.id.ll_title_bar);
        tvRightTitleBar = headerView.findViewById(R.id.tv_right_title_bar);
        ivTitleBarRight = headerView.findViewById(R.id.iv_title_bar_end);
        tvTitleBarTitle = headerView.findViewById(R.id.tv_title_bar_title);
        ivTitleBarBack = headerView.findViewById(R.id.iv_title_bar_back);
        bivIndicator = headerView.findViewById(R.id.biv_indicator);
        bannerView = headerView.findViewById(R.id.banner_view);
        tvAboutPoints = headerView.findViewById(R.id.tv_about_points);
        tvMinePoints = headerView.findViewById(R.id.tv_mine_points);
        tvNickName = headerView.findViewById(R.id.tv_nick_name);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both use the header views found above, so they run after the lookups.
        initDisplay();
        viewClick();
        productAdapter.addHeaderView(headerView);
    }

    private void initDisplay() {
        tvTitleBarTitle.setText("积分商城");
        tvRightTitleBar.setText("兑换记录");
        ImageLoaderUtils.loadAvatarImage(this, CacheDataUtil.getHeadPortraitUrl(), ivUser);
        tvNickName.setText(CacheDataUtil.getNickName());
        // Shows the cached total at once; getUserTodayPoints overwrites it when the server result
        // arrives.
        tvMinePoints.setText(CacheDataUtil.getUserTotalPoints());
    }


    public void viewClick() {
        ivTitleBarBack.setOnClickListener(v -> finish());
        tvRightTitleBar.setOnClickListener(v -> Router.build("/integral_mall/exchange_record").navigation(this));
        tvAboutPoints.setOnClickListener(v -> {
            Router.build("/integral_mall/about_integral_mall").
                    navigation(IntegralMallActivity.this);
        });
        bannerView.setOnPageClickListener((entry, index) -> {
            AdvertsData advertsData = (AdvertsData) entry.getValue();
            // For "goods" the link holds the goods id; any other link type does nothing.
            switch (advertsData.getLinkType()) {
                case "url":
                    Router.build("/global/web")
                            .withString("url", advertsData.getLink())
                            .navigation(this);
                    break;
                case "goods":
                    Router.build("/integral_mall/integral_product_detail")
                            .withString("goodsId", advertsData.getLink())
                            .navigation(this);
                    break;
            }
        });

    }

    @Override
    public void onGoodsListDataResult(List<GoodsDetails> goodsDetails) {
        // Stops the refresh indicator for every result, load-more ones included.
        refreshLayout.finishRefresh();
        // A null list is treated like an empty one.
        int number = goodsDetails == null ? 0 : goodsDetails.size();
        if (mPage == 0) {
            if (number > 0) {
                productAdapter.setNewData(goodsDetails);
            }
        } else {
            if (number > 0) {
                productAdapter.addData(goodsDetails);
            } else {
                productAdapter.loadMoreEnd();
            }
        }
        // Example with mSize 20: 20 items call loadMoreComplete so another page can be asked for,
        // while 7 items or none call loadMoreEnd.
        if (number < mSize) {
            productAdapter.loadMoreEnd();
        } else {
            productAdapter.loadMoreComplete();
        }
        productAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onAdvertDataResult(List<AdvertsData> advertsDataList) {
        // A null or empty list leaves the current banner and indicator as they are.
        if (advertsDataList != null && !advertsDataList.isEmpty()) {
            List<AdvertsBannerEntry> bannerEntries = new ArrayList<>();
            for (int i = 0; i < advertsDataList.size(); i++) {
                bannerEntries.add(new AdvertsBannerEntry(advertsDataList.get(i)));
            }
            bannerView.setEntries(bannerEntries);
            // Dots appear only for two or more adverts.
            bivIndicator.setVisibility(advertsDataList.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void postUserCheckIn(String bindingDataBean) {
        // The check-in callbacks are only logged here.
        LogUtils.e("");
    }

    @Override
    public void getUserCheckInPointsList(List<CheckInIntegralBean> inIntegralBeans) {
        LogUtils.e("");
    }

    @Override
    public void getUserTodayPoints(UserPointsToday todayPoints) {
        if (todayPoints != null) {
            tvMinePoints.setText(todayPoints.getUserTotalScore());
        }
    }
}
