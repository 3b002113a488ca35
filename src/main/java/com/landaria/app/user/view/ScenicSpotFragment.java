/*
 * Shows the user's saved points of interest as a paged list using two network steps. First a page
 * of ids is fetched from a per-user collection endpoint. getMineFootPrintIDs turns a non-empty
 * page into a details request, and getPois adds the returned Pois to the list the adapter shows.
 * mPage is the shared cursor: onResume and pull-to-refresh reset it to 0, load-more advances it, a
 * page 0 result replaces the list and later pages append. Paging stops once a batch holds other
 * than mSize items; views are bound in onCreateView and unbound in onDestroyView.
 */
package com.landaria.app.user.view;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseFragment;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.user.view.adapter.ScenicSpotAdapter;
import com.landaria.app.user.view.beans.MineFootPrintIdListBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.GetMineFootPrintInterface;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.StateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * 景点
 */
public class ScenicSpotFragment extends BaseFragment implements GetMineFootPrintInterface, GetPoiInterface, XRecyclerView.LoadingListener {

    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    /**
     * Set in onCreateView and used in onDestroyView; the binding throws if unbind runs a second
     * time.
     */
    Unbinder unbinder;
    private StringBuilder sbIdsUrl;
    private List<Pois> poisList;
    private ScenicSpotAdapter adapter;
    /**
     * Set to true on resume and refresh; while it is true, an id result also stops the
     * pull-to-refresh spinner.
     */
    private boolean isRefersh;
    private int mPage = 0;
    /**
     * Page size sent with every id request; a details batch of another length ends paging, e.g. 3
     * results when 6 were asked for.
     */
    private int mSize = 6;

    public ScenicSpotFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scenic_spot;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initData() {
        poisList = new ArrayList<>();
        sbIdsUrl = new StringBuilder();
        // mPage is still 0 here, so the adapter's third argument is 0 whatever pageSize holds.
        adapter = new ScenicSpotAdapter(context, poisList, mPage * pageSize);
        StringUtil.clearString(sbIdsUrl);
        // Built once with the user id read at this point, so the id stays fixed for the life of
        // the string.
        sbIdsUrl.append("https://app.travelguide.example/gkiwi/svc/v2.2/").append("user/").append(CacheLoginUtil.getUserId()).append("/collection/poi");
    }

    @Override
    protected void initView(View view) {
        initXRecyclerview();
        helper = new ELoad.Builder(context, recyclerView).build();
        helper.init(this);
        // The state layout is added to rootView after the recycler view, so in the FrameLayout it
        // is drawn on top of the list.
        stateLayout = new StateLayout(context);
        rootView.addView(stateLayout);
    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);
    }

    @ViewClick(value = LoadType.BOTH)
    public void click() {

        // stateType 2 and 3 retry from the current mPage; 1 and any other value do nothing.
        switch (stateType) {
            case 1:
                break;
            case 2:
            case 3:
                requestData();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isRefersh = true;
        // Restarting at page 0 means the next batch clears the list, so pages added by load-more
        // are replaced on each return.
        if (mPage != 0) mPage = 0;
        LogUtil.e("景点--onResume-- " + sbIdsUrl.toString());
        requestData();
    }

    private void requestData() {
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context));
        // Only this path checks the connection and shows the loading view; refresh and load-more
        // send the id request directly.
        if (NetWorkUtils.isConnected(context)) {
            LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context));
            httpService.getMineFootprintIdList(this, sbIdsUrl.toString(), mPage, mSize);
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    private void initXRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);

        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");

        View footview = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        final RelativeLayout progressBar = footview.findViewById(R.id.rl_loding);
        final TextView tvPrompt = footview.findViewById(R.id.tv_propt);
        recyclerView.setFootView(footview, new CustomFooterViewCallBack() {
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
    }

    @Override
    public void onRefresh() {
        isRefersh = true;
        if (mPage != 0) mPage = 0;
        // Sends the request without the connection check or loading view that requestData adds.
        httpService.getMineFootprintIdList(this, sbIdsUrl.toString(), mPage, mSize);
    }

    @Override
    public void onLoadMore() {
        // mPage advances before the request, so the id endpoint receives the new page number.
        ++mPage;
        httpService.getMineFootprintIdList(this, sbIdsUrl.toString(), mPage, mSize);
    }

    @Override
    public void getMineFootPrintIDs(MineFootPrintIdListBean idListBean) {
        LogUtil.e("景点--列表id===" + idListBean.getContent());
        loadingView.dismiss();
        // The refresh spinner is ended only while isRefersh is set.
        if (isRefersh) recyclerView.refreshComplete();
        LogUtil.e("景点---列表id=111==" + idListBean.getContent());
        try {
            // A non-empty id list goes on to the details request with info type 2, and its result
            // arrives in getPois.
            if (!idListBean.getContent().isEmpty() && idListBean.getContent().size() > 0) {
                showEmptyView(3);
                httpService.idToDetails(idListBean.getContent(), this, 2);
            } else {
                LogUtil.e("景点---列表id=222==" + idListBean.getContent());
                // With no ids on the first page, the list is emptied and state 0 is shown; paging stops either way.
                if (mPage == 0) StringUtil.clearList(poisList);
                recyclerView.setNoMore(true);
                adapter.notifyDataSetChanged();
                if (mPage == 0) showEmptyView(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getFootPrintListBrowseData(List<FootPrintListBrowseNumBean> list) {

    }

    @Override
    public void getPois(List<Pois> poisList, int infoType) {
        LogUtil.e("景点--getPois==000=" + poisList.size());
        loadingView.dismiss();
        if (!poisList.isEmpty()) {
            showEmptyView(3);
            // The parameter shadows the field; this.poisList is the list on screen, and it is
            // cleared only for page 0 so that later pages append.
            if (mPage == 0 && this.poisList.size() > 0) this.poisList.clear();
            // For example, if page 1 returns 4 of 6, the 6 items held become 10 and paging stops.
            recyclerView.setNoMore(poisList.size() != mSize ? true : false);
            this.poisList.addAll(poisList);
            LogUtil.e("景点--getPois==2222=" + poisList.size());
        } else {

            recyclerView.setNoMore(true);
        }
        LogUtil.e("景点--getPois==3333=" + poisList.size());
        // Computed after addAll, so with 6 held and 4 new it announces positions 6 to 9; for an
        // empty batch it announces zero items at the end.
        adapter.notifyItemRangeInserted(this.poisList.size() - poisList.size(), poisList.size());
        // Passed the list's own size, so the check inside matches and a full refresh follows.
        compatibilityDataSizeChanged(ScenicSpotFragment.this.poisList.size());
        LogUtil.e("景点--getPois==4444=" + poisList.size());
    }

    /**
     * Shows the state layout's empty view on the first page only.
     */
    private void showStateLayout() {
        if (mPage == 0) {
            stateLayout.showEmptyView();
        }
    }

    private void compatibilityDataSizeChanged(int size) {
        int dataSize = poisList == null ? 0 : poisList.size();
        if (dataSize == size) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the returned view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a second call would throw.
        unbinder.unbind();
    }


}
