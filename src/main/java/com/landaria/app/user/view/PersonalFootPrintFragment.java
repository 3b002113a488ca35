/*
 * Shows a paged list of the user's footprints, or of their collected footprints when the first
 * argument is "collection". Each page takes a chain of three requests. requestData fetches a page
 * of ids, and getMineFootPrintIDs passes those ids on to fetch details. getFootprintDetails holds
 * the details and asks for browse counts by the same ids, and getFootPrintListBrowseData merges
 * the counts into the details and shows them. mPage, idLists and childFootPrintOneBeans carry
 * state between these callbacks, which rely on all of it coming from the same page. The total
 * count goes to the host activity, which must implement FragmentInteraction.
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
import com.landaria.app.destination.ugc.FootPrintDetailActivity;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.user.view.adapter.PersonalHomePageFootPrintAdapter;
import com.landaria.app.user.view.beans.MineFootPrintIdListBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetMineFootPrintInterface;
import com.landaria.app.widget.ELoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both network callbacks and for the list's refresh and load-more
 * gestures, so every page change passes through this class.
 */
public class PersonalFootPrintFragment extends BaseFragment implements GetMineFootPrintInterface, GetFootprintDetailsInterface, XRecyclerView.LoadingListener {

    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private PersonalHomePageFootPrintAdapter footPrintAdapter;
    private List<FootPrintOneBean> allFootPrintList;//足迹
    /**
     * Read once, when the adapter is created; true only when the first argument is exactly "1".
     */
    private boolean isHidden = false;
    /**
     * Stays "" when no arguments bundle is set, which gives isHidden false and the plain footprint
     * path.
     */
    private String mParam1 = "";
    private String mParam2;//是否是自己的，接口是区分
    /**
     * Ids of the page last received; they are sent again to fetch browse counts, so they must be
     * in the same order as childFootPrintOneBeans.
     */
    private List<String> idLists;
    /**
     * Details of the page in flight, held between the details callback and the counts callback.
     */
    private List<FootPrintOneBean> childFootPrintOneBeans;
    /**
     * Zero-based page index, reset to 0 on resume and refresh and raised by one on each load more.
     */
    private int mPage = 0;

    /**
     * Page size; a page that returns any other number of details marks the list as ended.
     */
    private int mSize = 10;

    /**
     * Set by onRefresh; it picks refreshComplete over loadMoreComplete when the id response
     * arrives.
     */
    private boolean isRefersh;
    /**
     * Endpoint for the id list, built once in onCreate and reused for every page.
     */
    private StringBuilder sbIdsUrl = new StringBuilder();
    /**
     * Last known total; it keeps its old value when a response carries no total.
     */
    private int totSize;

    private FragmentInteraction listterner;

    public PersonalFootPrintFragment() {
        // Required empty public constructor
    }

    /**
     * Casts the context to an Activity and requires it to implement FragmentInteraction; otherwise
     * this throws IllegalArgumentException, so only such an activity can host this fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;

        if (activity instanceof FragmentInteraction) {
            listterner = (FragmentInteraction) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    /**
     * Puts both strings in the arguments bundle, so they survive recreation and are read back in
     * onCreate.
     */
    public static PersonalFootPrintFragment newInstance(String param1, String param2) {
        PersonalFootPrintFragment fragment = new PersonalFootPrintFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        isHidden = mParam1.equals("1");
        LogUtil.e("mParam1--  " + mParam1);
        LogUtil.e("isHidden--  " + isHidden);
        allFootPrintList = new ArrayList<>();
        // The adapter keeps this same list instance, which later callbacks clear and refill, so
        // allFootPrintList must not be reassigned.
        footPrintAdapter = new PersonalHomePageFootPrintAdapter(allFootPrintList, context, isHidden);
        // Empties the builder before appending, so a second onCreate on this instance does not
        // double the path.
        StringUtil.clearString(sbIdsUrl);
        // The path is the user id followed by a suffix: for example, mParam1 "collection" gives
        // user/<id>/collection/footprint, and any other value gives user/<id>/footprint.
        sbIdsUrl.append("https://api.travel-host.example/gkiwi/svc/v2.2/").append("user/").append(CacheLoginUtil.getUserId())
                .append(mParam1.equals("collection") ? "/collection/footprint" : "/footprint");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e("sbIdsUrl--  " + sbIdsUrl.toString());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_personal_foot_print;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        initXRecyclerview();
        // init(this) hands this fragment to the load-state helper; click() below carries the
        // ViewClick(LoadType.BOTH) annotation.
        helper = new ELoad.Builder(context, recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void processClick(View v) {

    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // Retries only when stateType is 2 or 3; showEmptyView(2) is what requestData uses when
        // offline.
        if (stateType != 1 && (stateType == 2 || stateType == 3)) {
            requestData();
        }
    }

    /**
     * Reloads from page 0 on every resume, so returning from the detail screen fetches the first
     * page again; isRefersh is not set here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPage != 0) {
            mPage = 0;
        }
        requestData();
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context));
        if (NetWorkUtils.isConnected(context)) {
            // The page of ids for mPage and mSize comes back in getMineFootPrintIDs.
            httpService.getMineFootprintIdList(PersonalFootPrintFragment.this, sbIdsUrl.toString(), mPage, mSize);
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e("足迹列表--isVisibleToUser==" + isVisibleToUser);
    }

    private void initXRecyclerview() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setRefreshProgressStyle(9);//设置下拉刷新样式
        recyclerView.setLoadingMoreProgressStyle(9);//设置上拉加载更多样式
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        View fotterView = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        RelativeLayout progressBar = fotterView.findViewById(R.id.rl_loding);
        TextView tvPrompt = fotterView.findViewById(R.id.tv_propt);
        // The footer shows the spinner and hides the prompt while loading more; when noMore is set
        // it shows the end prompt, and in either case it hides the spinner.
        recyclerView.setFootView(fotterView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View fotterView) {
                tvPrompt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View fotterView) {

            }

            @Override
            public void onSetNoMore(View fotterView, boolean noMore) {
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });

        recyclerView.setAdapter(footPrintAdapter);
        // Opens the detail screen with the tapped item's id under "detailsBeanId".
        footPrintAdapter.OnItemClickListener(new PersonalHomePageFootPrintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FootPrintOneBean bean, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("detailsBeanId", bean.getId());
                start(FootPrintDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void getMineFootPrintIDs(MineFootPrintIdListBean bean) {
        loadingView.dismiss();
        // A null response ends whichever gesture started the request and shows empty state 1,
        // leaving the list untouched.
        if (bean == null) {
            if (isRefersh) {
                recyclerView.refreshComplete();
            } else {
                recyclerView.loadMoreComplete();
            }
            showEmptyView(1);
            return;
        }
        // A response without a total keeps the previous totSize, and that value is still sent to
        // the host below.
        if(bean.getTotalElements() != null){
            totSize = bean.getTotalElements();
        }
        listterner.process(totSize);//通知Activity更新总条数
        // Saved for the browse-count request made in getFootprintDetails.
        idLists = bean.getContent();
        if(isRefersh){
            recyclerView.refreshComplete();
        }
        try {
            // On an empty page, page 0 is cleared while later pages keep their rows and paging
            // stops. A null content list counts as an empty page. Any exception here is printed
            // and swallowed.
            if(bean.getContent() != null && !bean.getContent().isEmpty() && bean.getContent().size()>0){
                showEmptyView(3);
                // Sends the ids to the details endpoint; the result arrives in
                // getFootprintDetails.
                httpService.getFootPrintDetailsData(PersonalFootPrintFragment.this, "https://api.travel-host.example/gkiwi/svc/v2.2/footprint/",
                        bean.getContent(), gson, loadingView);
            }else{
                clearAllList();
                recyclerView.setNoMore(true);
                footPrintAdapter.notifyDataSetChanged();
                showEmptyView(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Forces page 0, so clearAllList replaces the rows instead of appending to them.
        isRefersh = true;
        if (mPage != 0) {
            mPage = 0;
        }
        requestData();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; for example, after two load-mores the request asks
        // for page index 2.
        mPage += 1;
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取足迹详情列表
     *
     * @param footPrintOneBeans
     */
    @Override
    public void getFootprintDetails(List<FootPrintOneBean> footPrintOneBeans) {
        loadingView.dismiss();
        LogUtil.e("getFootprintDetails--  " + footPrintOneBeans.size());
        // Non-empty details wait in childFootPrintOneBeans until their counts arrive, so nothing
        // is shown yet. An empty list ends paging and keeps the existing rows.
        if (!footPrintOneBeans.isEmpty()) {
            showEmptyView(3);
            this.childFootPrintOneBeans = footPrintOneBeans;
            // Counts are requested by idLists, not by the detail objects, so the counts are
            // matched to the details by position.
            httpService.getMineFootPrintListBrowseData(PersonalFootPrintFragment.this, idLists, gson);
        } else {
            recyclerView.setNoMore(true);
            showEmptyView(0);
        }
    }

    @Override
    public void getLoveAndCollectData(List<FootPrintListBrowseNumBean> browseNumBeanList) {

    }

    /**
     * 获得 浏览量 评论量 喜欢 收藏量
     *
     * @param browseNumBeanList
     */
    @Override
    public void getFootPrintListBrowseData(List<FootPrintListBrowseNumBean> browseNumBeanList) {
        loadingView.dismiss();
        LogUtil.e("getFootPrintListBrowseData==000=" + browseNumBeanList.size());
        // Copies the counts by index, so entry i of the counts must belong to entry i of the
        // details; a counts list longer than the details throws IndexOutOfBoundsException.
        for (int i = 0; i < browseNumBeanList.size(); i++) {
            childFootPrintOneBeans.get(i).setReadCount(browseNumBeanList.get(i).getReads()); //浏览量
            childFootPrintOneBeans.get(i).setCommentCount(browseNumBeanList.get(i).getComments());//评论量
            childFootPrintOneBeans.get(i).setCollectCount(browseNumBeanList.get(i).getCollects());//收藏总数
            childFootPrintOneBeans.get(i).setLikeCount(browseNumBeanList.get(i).getLoves());//喜欢总数
        }
        LogUtil.e("getFootPrintListBrowseData==11111=" + browseNumBeanList.size());
        LogUtil.e("getFootPrintListBrowseData==222=" + childFootPrintOneBeans.size());
        // Clears only on page 0, so a refresh replaces the list while later pages append to it.
        clearAllList();//清空之前的数据
        //                    将最新解析的数据添加到新的集合中
        allFootPrintList.addAll(childFootPrintOneBeans);
        //                    如果请求的数据个数不等于limit的大小，就显示无更多数据
        recyclerView.setNoMore(childFootPrintOneBeans.size() == mSize ? false : true);
        LogUtil.e("getFootPrintListBrowseData==2222=" + browseNumBeanList.size());
        // The insert starts at the old size: with 10 rows shown and a page of 10 added, it inserts
        // from 10 with count 10; on page 0 after a clear, it starts at 0. A page of 10 keeps
        // load-more on, while a page of 7 ends it.
        footPrintAdapter.notifyItemRangeInserted(allFootPrintList.size() - childFootPrintOneBeans.size(), childFootPrintOneBeans.size());
        compatibilityDataSizeChanged(allFootPrintList.size());//兼容数据发生变化清空之后仍然现实脏数据
    }

    /**
     * 兼容数据发生变化清空之后仍然现实脏数据
     *
     * @param dataSize 适配器中传入的数据大小
     */
    private void compatibilityDataSizeChanged(int dataSize) {

        // Only ever called with allFootPrintList.size(), so the sizes match and
        // notifyDataSetChanged runs after the range insert, redrawing any rows left from before a
        // clear.
        int size = allFootPrintList == null ? 0 : allFootPrintList.size();
        if (size == dataSize) {
            footPrintAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清空所有数据
     */
    private void clearAllList() {
        // Page 0 empties the list; later pages keep their earlier rows.
        if (mPage == 0 && allFootPrintList.size() > 0) {
            allFootPrintList.clear();
        }
    }

    /**
     * Implemented by the host activity; process receives the total from every id-list response,
     * later pages included.
     */
    public interface FragmentInteraction {
        void process(int itemCount);
    }
}
