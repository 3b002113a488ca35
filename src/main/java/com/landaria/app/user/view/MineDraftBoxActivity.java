/*
 * Lists the user's footprint drafts in a paged XRecyclerView and opens ModifyDraftActivity for a
 * tapped draft. Loading takes two steps: requestData() asks httpService for one page of draft ids,
 * which arrive in getMineFootPrintIDs, and requestData(List) then fetches those ids' details in
 * one query and appends them to allFootPrintOneBeans, the adapter's list. mPage selects the page.
 * onResume and onRefresh reset it to 0, so the next result replaces the list, while onLoadMore
 * advances it so the result is appended.
 */
package com.landaria.app.user.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.ModifyDraftActivity;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.destination.ugc.bean.FromH5FootPrintBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.user.view.adapter.MineDraftListAdapter;
import com.landaria.app.user.view.beans.MineFootPrintIdListBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.GetMineFootPrintInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.ELoad;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineDraftBoxActivity extends ToolBarActivity implements GetMineFootPrintInterface, XRecyclerView.LoadingListener {

    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;

    /**
     * allFootPrintOneBeans is shared with the adapter and holds every loaded page;
     * footPrintOneBeans holds only the latest detail batch.
     */
    private List<FootPrintOneBean> allFootPrintOneBeans = new ArrayList<>();
    private List<FootPrintOneBean> footPrintOneBeans = new ArrayList<>();
    private MineDraftListAdapter adapter;
    private StringBuilder sbIdsUrl;

    private FromH5FootPrintBean h5FootPrintBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("足迹草稿",0,true);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mine_draft_box;
    }

    private void requestData() {
        // The loading view is shown before the network check so that both branches dismiss it;
        // when offline, the id request is skipped and empty state 2 is shown.
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--"+NetWorkUtils.isConnected(this));
        if (NetWorkUtils.isConnected(this))
            httpService.getMineFootprintIdList(this, sbIdsUrl.toString(), mPage, mSize);
        else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }


    @Override
    protected void initData() {

        // The id-list address is built once from the service base, the cached user id and the
        // draft path; paging values are passed separately, so the same address serves every page.
        sbIdsUrl= new StringBuilder();
        StringUtil.clearString(sbIdsUrl);
        sbIdsUrl.append("https://app.travelhost.example/gkiwi/svc/v2.2/");
        sbIdsUrl.append("user/").append(CacheLoginUtil.getUserId()).append("/footprint_draft");
        adapter = new MineDraftListAdapter(allFootPrintOneBeans, this);
    }

    @Override
    protected void initView() {

        initXRecyclerview();
        helper = new ELoad.Builder(this,recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);

        // Passes the draft to ModifyDraftActivity as a FromH5FootPrintBean holding cover, title
        // and content, plus the draft's id. The cover is the first picture, run through
        // UrlUtils.appendImageUrl unless it already starts with "http", and a null title or
        // content goes through StringUtil.getEmptyString.
        adapter.OnItemClickListener((itemBean, position) -> {
            h5FootPrintBean = new FromH5FootPrintBean();

            //包含封面，标题和文字
            String cover = StringUtil.getEmptyString(itemBean.getPictures().isEmpty()?"":(String) itemBean.getPictures().get(0));
            h5FootPrintBean.setCover(cover.startsWith("http") ? cover : UrlUtils.appendImageUrl(cover));
            LogUtil.e("传过去的==setCover=00---" +h5FootPrintBean.getCover());

            h5FootPrintBean.setTitle(StringUtil.getEmptyString(itemBean.getTitle()));
            h5FootPrintBean.setContent(StringUtil.getEmptyString(itemBean.getContent()));

            LogUtil.e("传过去的==setCover=1111--" +gson.toJson(h5FootPrintBean));
            Intent intent = new Intent(baseContext, ModifyDraftActivity.class)
                    .putExtra("draftBean",h5FootPrintBean)
                    .putExtra("footprintId",itemBean.getId());
            baseContext.startActivity(intent);
        });

    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // 仅在出错或无网络状态下重新请求
        if (stateType != 1 && (stateType == 2 || stateType == 3)) {
            requestData();
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, starting again at page 0.
        mPage = 0;
        requestData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again at page 0 so the next detail result replaces the list
        // instead of appending to it.
        if (mPage != 0) mPage = 0;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the next page of ids; requestData(List) appends the resulting
        // details.
        mPage += 1;
        requestData();
    }

    private void initXRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        View footView = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        RelativeLayout progressBar = footView.findViewById(R.id.rl_loding);
        TextView tvPrompt = footView.findViewById(R.id.tv_propt);
        // The custom footer shows its progress bar while more is loading, and once loading stops
        // it shows the prompt text only when there is no more data.
        recyclerView.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                tvPrompt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {

            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
            }

        });
    }

    @Override
    public void getMineFootPrintIDs(MineFootPrintIdListBean jsonElements) {
        loadingView.dismiss();
        // Both the loading view and the pull-to-refresh spinner end here, before the id list is
        // examined.
        recyclerView.refreshComplete();
        try {
            // An empty id page drops the old rows on page 0, shows empty state 0 when no rows
            // remain, and stops further load-more.
            if (jsonElements.getContent().isEmpty() || jsonElements.getContent().size() <= 0) {
                clearAllList();
                adapter.notifyDataSetChanged();
                if (allFootPrintOneBeans.isEmpty())
                    showEmptyView(0);
                recyclerView.setNoMore(true);
            } else {
                showEmptyView(3);
                //根据id请求足迹详情
                requestData(jsonElements.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestData(List<String> idList) {
        // Returns without a request when httpService reports no network; the previous batch is
        // cleared only after that check passes.
        if (!httpService.network())
            return;
        if (footPrintOneBeans.size() > 0)
            footPrintOneBeans.clear();

        // All ids go in one query as a JSON array, fetched on the io scheduler; the result is
        // delivered on the main thread, where the views and lists are changed.
        httpInterface.getJsonObject("https://app.travelhost.example/gkiwi/svc/v2.2/"
                + "footprint/?query=" + HttpUitl.getSinceJsonArray(idList), Content.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        loadingView.dismiss();
                        JsonObject temObjs;
                        // Each id is looked up as a key in the response object, so beans are added
                        // in idList's order rather than the response's order.
                        for (int i = 0; i < idList.size(); i++) {
                            temObjs = jsonObject.getAsJsonObject(idList.get(i));
                            LogUtil.i("jsonObject--" + jsonObject.getAsJsonObject(idList.get(i)));
                            FootPrintOneBean oneBean = gson.fromJson(temObjs, FootPrintOneBean.class);
                            footPrintOneBeans.add(oneBean);
                            LogUtil.i("getCity--" + oneBean.getCity());
                        }
                        // Clearing here, after parsing, drops the old rows only on page 0.
                        clearAllList();
                        allFootPrintOneBeans.addAll(footPrintOneBeans);

                        // A batch whose size differs from mSize marks the end: with a page size of
                        // 10, a batch of 7 sets no-more while a batch of 10 leaves load-more on.
                        // The inserted range starts at the old list size, so 10 old rows plus 10
                        // new ones give start 10 and count 10.
                        recyclerView.setNoMore(footPrintOneBeans.size() != mSize);
                        adapter.notifyItemRangeInserted(allFootPrintOneBeans.size() - footPrintOneBeans.size(), footPrintOneBeans.size());
                        compatibilityDataSizeChanged(allFootPrintOneBeans.size());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        loadingView.dismiss();
                        httpService.initHttpCode(e.code);
                        showEmptyView(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * As called from onNext, the size passed equals the list size, so the whole list is redrawn
     * after the range insert.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = allFootPrintOneBeans == null ? 0 : allFootPrintOneBeans.size();

        if (dataSize == size) {
            adapter.notifyDataSetChanged();
        }
    }

    private void clearAllList() {
        // Only a page-0 result replaces the list; later pages keep the rows already loaded.
        if (mPage == 0 && allFootPrintOneBeans.size() > 0)
            allFootPrintOneBeans.clear();
    }

    @Override
    public void getFootPrintListBrowseData(List<FootPrintListBrowseNumBean> result) {

    }
}
