/*
 * Lists the user's scenic spots in a paged list with pull to refresh, load more and a retry state
 * view. Loading takes two presenter calls: requestData asks for one page of spot ids, and
 * onScenicSpotIds passes non-empty ids to the comment detail presenter. onMineCommentDetail then
 * puts the returned items into the adapter. mPage is reset to 0 by refresh, retry and onResume and
 * goes up by one on load more, and it decides whether a result replaces the list or is appended.
 */
package com.landaria.app.mine.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.mine.adapter.ScenicSpotAdapter;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.contract.MyCommentContract;
import com.landaria.app.mine.contract.ScenicSpotContract;
import com.landaria.app.mine.presenter.GetScenicSpotPresenter;
import com.landaria.app.mine.presenter.MyCommentDetailPresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.widget.CustomizeLoadMoreView;
import com.landaria.core.mvp.view.BaseMVPFragment;
import com.landaria.core.ptrlm.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotFragment extends BaseMVPFragment implements ScenicSpotContract.ScenicSpotIdView, MyCommentContract.MineCommentDetailView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    private Activity activity;
    private ScenicSpotAdapter adapter;
    /**
     * Holds the first page only; it is refilled on page 0 and handed to the adapter, while later
     * pages go through adapter.addData.
     */
    private List<Pois> poisList;
    private int mPage = 0;
    private int mSize = 10;
    private GetScenicSpotPresenter getScenicSpotPresenter;
    private MyCommentDetailPresenter myCommentDetailPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    protected void initData() {
        poisList = new ArrayList<>();
        // mPage is still 0 here, so the adapter gets 0 as its third argument.
        adapter = new ScenicSpotAdapter(activity, poisList, (mPage)*mSize);
        getScenicSpotPresenter = new GetScenicSpotPresenter();
        myCommentDetailPresenter = new MyCommentDetailPresenter();

        addPresenter(getScenicSpotPresenter);
        addPresenter(myCommentDetailPresenter);
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_scenic_spot;
    }

    @Override
    protected void initViews() {
        initRecyclerview();
        ImageLoaderUtils.loadGif(activity, R.drawable.toploading, ivImg);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 0;
            requestData();
        });

        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomizeLoadMoreView());
        adapter.setEmptyView(new EmptyView(activity));
        // The empty view is set but turned off until an empty first page turns it on in
        // doCommentDetailPageOne.
        adapter.isUseEmpty(false);
        adapter.setOnLoadMoreListener(() -> {
            mPage++;
            requestData();
        }, rvList);

        getStateView().setOnRetryListener(v-> {
            mPage = 0;
            requestData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            if (mPage != 0) {
                mPage = 0;
            }
            // autoRefresh runs the same listener as a pull, so every resume reloads from page 0;
            // the null check skips this before the views are bound.
            refreshLayout.autoRefresh();
        }
    }

    private void requestData() {
        if (NetWorkUtils.isConnected(activity)) {
            getScenicSpotPresenter.getScenicSpotIdList(CacheDataUtil.getUserId(),mPage,mSize);
        } else {
            // Offline shows the no-network view, and its retry listener starts again from page 0.
            getStateView().showNoNetworkView();
        }
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onScenicSpotIds(MineFootPrintIdListBean printIdListBean) {
        //我的景点id
        try {
            // The state view is shown first and hidden only once ids arrive, so an empty or failed
            // response leaves a state on screen.
            getStateView().setVisibility(View.VISIBLE);
            if (printIdListBean != null && !printIdListBean.getContent().isEmpty()) {
                getStateView().setVisibility(View.GONE);
                myCommentDetailPresenter.getMineCommentDetail(printIdListBean.getContent());
            } else {
                // With no ids onMineCommentDetail will not run, so the refresh is finished here; a
                // first page shows the empty view and a later page only ends load more.
                pullRefreshFinish();
                if (adapter.isLoading()) {
                    adapter.loadMoreEnd();
                }
                if (mPage == 0) {
                    getStateView().showEmptyView();
                } else {
                    getStateView().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Exceptions end the refresh and show the fail view instead of the list.
            LogUtil.e("onMineCommentsIds-exception- " + e.getMessage());
            pullRefreshFinish();
            getStateView().showFailView();
        }
    }

    private void pullRefreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onMineCommentDetail(List<Pois> poisses) {
        pullRefreshFinish();
        // Example with mSize 10: page 0 returning 4 items replaces the list and ends load more,
        // while page 2 returning 10 appends them and keeps load more on; a null list counts as 0.
        int resultSize = doCommentDetailFirst(poisses);
        if (mPage == 0) {
            doCommentDetailPageOne(resultSize);
        } else {
            if (resultSize > 0) {
                adapter.addData(poisses);
            } else {
                adapter.loadMoreEnd();
            }
        }
        doCommentDetailLast(resultSize);
        
    }

    private int doCommentDetailFirst(List<Pois> poisses) {
        int resultSize = 0;
        if (poisses != null) {
            resultSize = poisses.size();
            if (mPage == 0) {
                StringUtil.clearList(poisList);
                poisList.addAll(poisses);
            }
            LogUtil.e("getPois-- " + resultSize);
        }
        return resultSize;
    }

    private void doCommentDetailLast(int resultSize) {
        // A page shorter than mSize means no further pages, so load more is ended; a full page
        // leaves it open for the next request.
        if (resultSize < mSize) {
            //当前页数据小于请求数目，数据到底，加载结束
            adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();
        }
    }

    private void doCommentDetailPageOne(int resultSize) {
        if (resultSize > 0) {
            adapter.isUseEmpty(false);
            adapter.setNewData(poisList);
        } else {
            adapter.isUseEmpty(true);
        }
    }

    @Override
    public void error(String msg) {
        ToastUtil.showShort(msg);
    }

}
