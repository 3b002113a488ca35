/*
 * Shows a paged list of recommended itineraries for the country, province, city and tag passed in
 * the starting intent. Loading takes two steps: requestData sends the filters with page and size
 * to a search endpoint, getRecommendPlayIdsBean receives a list of ids and asks for their details,
 * and getRecommendPlayListData appends those details to the list that backs the adapter.
 * Pull-to-refresh resets mPage to 0 so the next non-empty result replaces the list, while
 * load-more increments mPage and appends. With no network the list indicators are stopped and an
 * empty view is shown, and clicking it in state 2 or 3 retries the request.
 */
package com.landaria.app.destination.ugc;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.RecommendenPlayAdapter;
import com.landaria.app.destination.ugc.bean.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.bean.RecommenedPlayIdBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.tool.search.SearchActivity;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.widget.ELoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//推荐玩法首页
public class RecommendedPlayActivity extends BaseActivity implements XRecyclerView.LoadingListener, GetRecommendPlayIface {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_list)
    XRecyclerView recyclerView;

    /**
     * Built in initData over allPlayDetailsBeans, so it renders that list and every change to the
     * list must be followed by a notify call.
     */
    private RecommendenPlayAdapter playAdapter;
    /**
     * Query parameters reused across requests; each call to requestData overwrites every key.
     */
    private HashMap<String, String> hashMap;

    private List<RecommenPlayDetailsBean> allPlayDetailsBeans;

    private String country;
    private String province;
    private String city;
    private String tag;
    private boolean ifRefersh;

    @Override
    protected int setLayout() {
        return R.layout.activity_recommended_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestData();

    }

    @Override
    protected void initToolbar() {}

    @Override
    protected void initView() {
        initXRecyclerview();

        helper=new ELoad.Builder(this,recyclerView)
                .build();
        helper.init(this);
    }

    @Override
    protected void initData() {

        allPlayDetailsBeans = new ArrayList<>();
        playAdapter = new RecommendenPlayAdapter(allPlayDetailsBeans, this);

        // Created only once, so it must exist before the first requestData, which writes into it
        // without a null check.
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }

        // May be null when the extra is missing; requestData then puts null for these keys, except
        // tag, which goes through StringUtil.getEmptyString.
        country=intent.getStringExtra("country");
        province=intent.getStringExtra("province");
        city=intent.getStringExtra("city");
        tag=intent.getStringExtra("tag");

    }

    /**
     * Retry handler for the load view: states 2 and 3 rerun requestData, state 1 does nothing.
     */
    @ViewClick(LoadType.BOTH)
    public void click(){
        if (stateType == 1){

        }else if(stateType == 2 || stateType == 3){
            requestData();
        }
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        recyclerView.setLoadingListener(this);

    }

    /**
     * Back finishes the screen and search opens SearchActivity; any other registered view falls
     * through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:   // 搜索
                start(SearchActivity.class);
                break;
        }
    }


    private void initXRecyclerview() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);

        // Custom footer texts for loading in progress and for the end of the list.
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");//定制加载文案界面
        View foot = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView,false);
        final RelativeLayout progressBar= foot.findViewById(R.id.rl_loding);
        final TextView tvPrompt = foot.findViewById(R.id.tv_propt);

        // While loading more, the footer shows its progress area and hides the prompt; on
        // setNoMore it hides progress and shows the prompt only when noMore is true.
        recyclerView.setFootView(foot, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                progressBar.setVisibility(View.VISIBLE);
                tvPrompt.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                progressBar.setVisibility(View.GONE);
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
            }
        });


        recyclerView.setAdapter(playAdapter);

        // A tapped item is passed as a Parcelable under the key "playDetailsBean", so the detail
        // screen must read that same key.
        playAdapter.OnItemClickListener(new RecommendenPlayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecommenPlayDetailsBean bean, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("playDetailsBean", bean);

                start(RecommedPlayDetailsActivity.class, bundle);
            }
        });

    }

    /**
     * Page 0 makes clearAllList drop old items when the next detail list arrives, so the refreshed
     * page replaces the list rather than being appended.
     */
    @Override
    public void onRefresh() {
        mPage =0;
        ifRefersh = true;
        requestData();
    }

    @Override
    public void onLoadMore() {
        ifRefersh = false;
        mPage ++;
        requestData();
    }

    private void requestData() {
        // Shown on every request, including refresh and load-more, and dismissed in all three
        // result paths.
        loadingView.show();

        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));

        // When online, page and size go in as strings, e.g. page 2 and size 10 become "2" and
        // "10".
        if (NetWorkUtils.isConnected(this)) {
            hashMap.put("country", country);
            hashMap.put("province", province);
            hashMap.put("city", city);
            hashMap.put("order", "tagWeight");
            hashMap.put("tag", StringUtil.getEmptyString(tag));
            hashMap.put("page", String.valueOf(mPage));
            hashMap.put("size", String.valueOf(mSize));

            httpService.getRecommenPlayIdData("https://travel.example/gkiwi/svc/v2.2/itinerary/search", this, hashMap);
        } else {
            // Offline, both refresh and load-more are completed so neither indicator stays
            // spinning, then empty view type 2 is shown.
            loadingView.dismiss();
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            showEmptyView(2);
        }

    }

    @Override
    public void getRecommendPlayIdsBean(RecommenedPlayIdBean recommenedPlayIdBean) {
        //获取playId成功回调
        recyclerView.refreshComplete();
        loadingView.dismiss();

        // An empty id list ends paging with setNoMore(true) and leaves existing items in place.
        if (recommenedPlayIdBean != null && !recommenedPlayIdBean.getContent().isEmpty()) {
            //有更多数据
            LogUtil.e("推荐玩法---getRecommendPlayIdsBean--- " + recommenedPlayIdBean.getContent());

            List<String> contents = recommenedPlayIdBean.getContent();

            // The details fetched for these ids arrive later in getRecommendPlayListData.
            httpService.getRecommenPlayListData(this, contents, gson);

        } else {
            //全部加载完毕
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void getRecommendPlayListData(List<RecommenPlayDetailsBean> allContent) {
        recyclerView.refreshComplete();
        loadingView.dismiss();

        LogUtil.e("推荐玩法---getRecommendPlayListData--- " + allContent.size());

        // An empty detail list also ends paging, and on page 0 it leaves the old items in place
        // because clearAllList is not reached.
        if (!allContent.isEmpty()) {
            //把历史数据清除
            clearAllList();

            allPlayDetailsBeans.addAll(allContent);
            // A page shorter than mSize means no more data, e.g. mSize 10 and 7 items returned
            // sets noMore.
            recyclerView.setNoMore(allContent.size() != mSize);

            // Start position is the new size minus the added count, e.g. 20 old items plus 10 new
            // inserts at 20 with count 10.
            playAdapter.notifyItemRangeInserted(allPlayDetailsBeans.size() - allContent.size(), allContent.size());
            compatibilityDataSizeChanged(allPlayDetailsBeans.size());//防止数据全部被清空后，再次加载数据可能出现的不一致情况
        }else {
            //全部加载完毕
            recyclerView.setNoMore(true);
        }

    }


    /**
     * Runs notifyDataSetChanged only when size equals the list's current size, with 0 for a null
     * list; the sole caller passes that same size, so the full refresh follows the ranged insert.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = allPlayDetailsBeans == null ? 0 : allPlayDetailsBeans.size();
        if (dataSize == size) {
            playAdapter.notifyDataSetChanged();
        }
    }

    private void clearAllList() {
        // Clears only when the result is for page 0 and the list holds items, so load-more pages
        // append.
        if (mPage == 0 && allPlayDetailsBeans.size() > 0) {
            allPlayDetailsBeans.clear();
        }
    }

}
