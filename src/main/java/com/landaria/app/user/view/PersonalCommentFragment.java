/*
 * Lists the signed-in user's POI comments page by page in a pull-to-refresh XRecyclerView. Each
 * load is a chain of three requests: requestData asks for a page of comment IDs,
 * getMineCommentsIds passes them on for the comment bodies, and getMineCommentData wraps each body
 * and asks for its POI details. getPois then attaches those details by position and appends the
 * page. mPage, childAllBeans and poiIdlist are shared along the chain, so a new load should not
 * start before the previous one reaches getPois. The host activity receives the total comment
 * count through FragmentInteraction.
 */
package com.landaria.app.user.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseFragment;
import com.landaria.app.destination.ugc.bean.AllCommentBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.user.view.adapter.PersonalHomePageCommentsAdapter;
import com.landaria.app.user.view.beans.MineCommentAllBean;
import com.landaria.app.user.view.beans.MineFootPrintIdListBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.GetMineCommentInterface;
import com.landaria.app.util.controller.GetMineCommentsInterface;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.widget.ELoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link PersonalCommentFragment#newInstance} factory method to
 * create an instance of this fragment
 */
public class PersonalCommentFragment extends BaseFragment implements XRecyclerView.LoadingListener, GetMineCommentsInterface, GetMineCommentInterface, GetPoiInterface {

    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Taken from the arguments in onCreate; the adapter only sees whether it is above zero.
     */
    private int mParam1 = 0;
    private String mParam2;
    private FragmentInteraction listterner;
    private PersonalHomePageCommentsAdapter adapter;
    private List<MineCommentAllBean> allBeans;
    /**
     * Zero-based page index sent with each ID request. onResume and onRefresh reset it to 0, and
     * onLoadMore increments it.
     */
    private int mPage = 0;
    /**
     * Page size; a page holding fewer than 6 comments marks the list as complete in getPois.
     */
    private int mSize = 6;
    private StringBuilder sbIdsUrl;
    private List<String> idList;
    /**
     * Comments of the page currently being loaded, kept apart from allBeans until their POIs
     * arrive.
     */
    private List<MineCommentAllBean> childAllBeans;
    private MineCommentAllBean commentAllBean;
    /**
     * POI key IDs of the current page, in the same order as childAllBeans, so getPois can pair
     * results by index.
     */
    private List<String> poiIdlist;
    private List<String> poiIdLIst;
    private int type;

    public PersonalCommentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PersonalCommentFragment.
     */
    public static PersonalCommentFragment newInstance(int param1, String param2) {
        PersonalCommentFragment fragment = new PersonalCommentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
        // The host must implement FragmentInteraction, otherwise attaching fails with
        // IllegalArgumentException; a host that is not an Activity already fails at the cast
        // above.
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        listterner = (FragmentInteraction) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from the first page on every resume.
        mPage = 0;
        requestData();
    }

    private void requestData() {
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context));
        // When offline, the spinner is hidden and empty state 2 is shown, from which click can
        // later retry.
        if (NetWorkUtils.isConnected(context)) {
            httpService.getMineCommentsIdList(this, sbIdsUrl.toString(), mPage, mSize);
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_personal_comment;
    }

    @Override
    protected void initData() {
        allBeans = new ArrayList<>();
        childAllBeans = new ArrayList<>();
        idList = new ArrayList<>();
        poiIdlist = new ArrayList<>();
        // The adapter is handed the allBeans list itself, and later rows are reported to it
        // through notify calls on that list's positions.
        adapter = new PersonalHomePageCommentsAdapter(allBeans, context, mParam1 > 0, gson);
        sbIdsUrl = new StringBuilder();
        StringUtil.clearString(sbIdsUrl);
        // Endpoint for the user's comment IDs, built from the cached user ID; requestData reads it
        // on every load.
        sbIdsUrl.append("https://api.service.example/gkiwi/svc/v2.2/").append("user/").append(CacheLoginUtil.getUserId())
                .append("/comment/poi");
    }

    @Override
    protected void initView(View view) {
        initRv();
        helper = new ELoad.Builder(context, recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void processClick(View view) {

    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // retry only from the error states
        if (stateType != 1 && (stateType == 2 || stateType == 3)) {
            // mPage is not reset here, so a failed load-more retries the same page rather than
            // page 0.
            requestData();
        }
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        View footview = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        RelativeLayout progressBar = footview.findViewById(R.id.rl_loding);
        TextView tvPrompt = footview.findViewById(R.id.tv_propt);
        // The custom footer shows its spinner while more is loading. It shows the end-of-list
        // prompt only when setNoMore(true) is reported.
        recyclerView.setFootView(footview, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                tvPrompt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                LogUtil.e("noMore---" + noMore);
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 0, and getPois then clears allBeans before adding the
        // fresh page.
        if (mPage != 0) {
            mPage = 0;
        }
        requestData();
    }

    @Override
    public void onLoadMore() {
        // Advances mPage before asking, so the ID request fetches the next page; for example,
        // after two full pages mPage goes from 1 to 2.
        mPage++;
        requestData();
    }

    @Override
    public void getMineCommentsIds(MineFootPrintIdListBean bean) {
        recyclerView.refreshComplete();
        loadingView.dismiss();
        // The total element count goes to the host even when this page turns out empty.
        listterner.processComment(bean.getTotalElements());
        try {
            LogUtil.e("点评列表id==000=" + bean.getContent());
            // A non-empty ID page leads to the comment body request, whose answer arrives in
            // getMineCommentData.
            if (!bean.getContent().isEmpty() && bean.getContent().size() > 0) {
                showEmptyView(3);
                LogUtil.e("点评列表id==1111=" + bean.getContent());
                idList = bean.getContent();
                httpService.getMineCommentData(this, bean.getContent(), gson);
            } else {
                LogUtil.e("点评列表id==else=" + bean.getContent());
                // With no IDs, empty state 0 is shown and paging is marked finished; allBeans is
                // left as it is here.
                showEmptyView(0);
                adapter.notifyDataSetChanged();
                recyclerView.setNoMore(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMineCommentData(List<AllCommentBean> bean) {
        // A null result only stops the spinners; nothing is appended and mPage keeps its value.
        if (bean == null) {
            loadingView.dismiss();
            recyclerView.loadMoreComplete();
            return;
        }
        LogUtil.e("getMineCommentData-000- " + bean.size());
        loadingView.dismiss();
        // childAllBeans is emptied first so it holds only this page's comments when getPois
        // appends them.
        StringUtil.clearList(childAllBeans);
        if (!bean.isEmpty()) {
            showEmptyView(3);
            StringUtil.clearList(poiIdlist);
            for (int x = 0; x < bean.size(); x++) {
                // The key ID and its wrapper are added at the same index, which getPois relies on
                // to pair each POI with its comment.
                poiIdlist.add(bean.get(x).getKeyId());
                LogUtil.e("getMineCommentData-111- " + bean.get(x).getKeyId());
                commentAllBean = new MineCommentAllBean();
                commentAllBean.setCommentBean(bean.get(x));
                childAllBeans.add(commentAllBean);

            }
            LogUtil.e("getMineCommentData-2222- " + poiIdlist.size());
            // Requests POI details for all collected key IDs in one call; the answer comes back in
            // getPois.
            httpService.idToDetails(poiIdlist, this, 2);
        } else {
            showEmptyView(0);
            // On page 0 this drops the previously shown items; on later pages allBeans is kept.
            clearAllList();
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void getPois(List<Pois> bean, int finalNum) {
        loadingView.dismiss();
        LogUtil.e("getPois-- " + bean.size());
        if (!bean.isEmpty()) {
            showEmptyView(3);
            for (int i = 0; i < bean.size(); i++) {
                // POI i is attached to comment i, so the result must be in request order and no
                // longer than childAllBeans.
                childAllBeans.get(i).setPois(bean.get(i));
            }
        } else {
            showEmptyView(0);
        }
        // Clearing happens only on page 0, so a refresh replaces the list while load-more appends
        // to it.
        clearAllList();
        allBeans.addAll(childAllBeans);
        // A short page ends paging. With mSize 6, a page of 4 sets noMore true, while a page of 6
        // leaves loading enabled.
        recyclerView.setNoMore(childAllBeans.size() != mSize);
        // The insert range starts at the old size. For example, 6 items plus a page of 4 gives
        // allBeans 10 and inserts positions 6 to 9.
        adapter.notifyItemRangeInserted(allBeans.size() - childAllBeans.size(), childAllBeans.size());
        // Passed allBeans.size(), so the sizes match and a full notifyDataSetChanged follows. This
        // also covers rows removed by clearAllList.
        compatibilityDataSizeChanged(allBeans.size());
    }

    private void compatibilityDataSizeChanged(int size) {
        int dataSize = allBeans == null ? 0 : allBeans.size();
        if (dataSize == size) {
            adapter.notifyDataSetChanged();
        }
    }

    private void clearAllList() {
        // Empties allBeans only when the first page is loading and something is already shown.
        if (mPage == 0 && allBeans.size() > 0) {
            allBeans.clear();
        }
    }

    /**
     * Must be implemented by the host activity; processComment receives the server's total comment
     * count for each ID page.
     */
    public interface FragmentInteraction {
        void processComment(int totalSize);
    }
}
