/*
 * Shows a paged list of itinerary entries using two network steps. requestData sends the current
 * page and size to a per-user collection endpoint. getRecommendPlayIdsBean receives a page of ids
 * and asks for their details, and getRecommendPlayListData puts those details into the list behind
 * the adapter. mPage is the shared page cursor: onResume and pull-to-refresh reset it to 0,
 * load-more advances it, a page 0 result replaces the list and later pages append. Paging stops
 * once a detail batch holds other than six items, and tapping an item opens the details screen
 * with that item.
 */
package com.landaria.app.user.view;

import android.os.Bundle;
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
import com.landaria.app.destination.ugc.RecommedPlayDetailsActivity;
import com.landaria.app.destination.ugc.adapter.RecommendenPlayAdapter;
import com.landaria.app.destination.ugc.bean.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.bean.RecommenedPlayIdBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.widget.ELoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayingMethodFragment extends BaseFragment implements XRecyclerView.LoadingListener, GetRecommendPlayIface {

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Page size sent with every request; a detail batch of any other length marks the end of the
     * list, e.g. 4 items returned means no more pages.
     */
    public static final int size = 6;

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    /**
     * Zero-based page index sent as "page"; zero also tells clearAllList to drop earlier items
     * before the new batch goes in.
     */
    public int mPage = 0;
    private boolean ifRefersh;
    /**
     * Holds the collection endpoint, built once in initData with the user id read at that moment,
     * so that id stays fixed for the life of the string.
     */
    private StringBuilder sbIdsUrl;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    private List<RecommenPlayDetailsBean> allPlayDetailsBeans;
    private RecommendenPlayAdapter playAdapter;
    /**
     * Query parameters for the id request; the same map is reused and its "page" and "size"
     * entries are overwritten on each request.
     */
    private HashMap<String, String> hashMap;

    public PlayingMethodFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PlayingMethodFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static PlayingMethodFragment newInstance(String param1, String param2) {
        // Both values travel in the arguments bundle, so onCreate can read them back, also when
        // the system recreates the fragment.
        PlayingMethodFragment fragment = new PlayingMethodFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        sbIdsUrl = new StringBuilder();
        // An existing map is kept if initData runs again, while the list and adapter are always
        // replaced.
        if (null == hashMap) {
            hashMap = new HashMap<>();
        }
        allPlayDetailsBeans = new ArrayList<>();
        // The adapter is given allPlayDetailsBeans itself, so later clear and addAll calls on that
        // list change what it shows once it is notified.
        playAdapter = new RecommendenPlayAdapter(allPlayDetailsBeans, context);
        sbIdsUrl.append("https://app.travelguide.example/gkiwi/svc/v2.2/").append("user/").append(CacheLoginUtil.getUserId()).append("/collection/itinerary");
    }

    @Override
    protected void initView(View view) {
        initXRecyclerview();
        helper = new ELoad.Builder(context, recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);
        // A tap puts the tapped bean into a bundle as a Parcelable under "playDetailsBean" and
        // starts the details activity with it.
        playAdapter.OnItemClickListener(new RecommendenPlayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecommenPlayDetailsBean playDetailsBean, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("playDetailsBean", playDetailsBean);
                start(RecommedPlayDetailsActivity.class, bundle);
            }
        });
    }

    @ViewClick(value = LoadType.BOTH)
    public void click() {

        // stateType 2 and 3 retry the request from the current mPage; 1 and any other value do
        // nothing.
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
    protected int getLayoutResource() {
        return R.layout.fragment_playing_method;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Needs playAdapter from initData, because it is attached to the recycler view at the end; the
     * footer callbacks switch between a spinner and a prompt text.
     */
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
                // While more items load, only the spinner is visible.
                tvPrompt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {
            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                // When the last page is reached the prompt text shows; in either case the spinner
                // hides.
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);


            }
        });
        recyclerView.setAdapter(playAdapter);
        // Sets the same tap handler as initListener, opening the details screen for the tapped
        // bean.
        playAdapter.OnItemClickListener(new RecommendenPlayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecommenPlayDetailsBean playDetailsBean, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("playDetailsBean", playDetailsBean);
                start(RecommedPlayDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page, so the next detail batch replaces the
        // list.
        mPage = 0;
        ifRefersh = true;
        requestData();
    }

    @Override
    public void onLoadMore() {
        ifRefersh = false;
        // When offline, the footer is only stopped; mPage is not advanced, so the next load-more
        // asks for the same page again.
        if (!NetWorkUtils.isConnected(context)) {
            recyclerView.loadMoreComplete();
            return;
        }
        ++mPage;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads page 0, whose result replaces everything loaded
        // before, including pages added by load-more.
        mPage = 0;
        requestData();
    }

    private void requestData() {
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context));
        // When online, page and size go into the query map and the id request is sent with this
        // fragment as callback; when offline, the loading view closes and state 2 is shown.
        if (NetWorkUtils.isConnected(context)) {
            showEmptyView(3);
            hashMap.put("page", String.valueOf(mPage));
            hashMap.put("size", String.valueOf(size));
            httpService.getRecommenPlayIdData(sbIdsUrl.toString(), this, hashMap);
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    @Override
    public void getRecommendPlayIdsBean(RecommenedPlayIdBean recommenedPlayIdBean) {
        // The pull-to-refresh spinner is ended before the result is checked, so it stops even when
        // no ids came back.
        recyclerView.refreshComplete();
        loadingView.dismiss();
        // Only a non-empty id list leads to the detail request; a null bean or empty content ends
        // paging and shows state 0, and the list is cleared only on page 0.
        if (null != recommenedPlayIdBean && !recommenedPlayIdBean.getContent().isEmpty()) {
            showEmptyView(3);
            List<String> pageIds = recommenedPlayIdBean.getContent();

            httpService.getRecommenPlayListData(this, pageIds, gson);
        } else {
            clearAllList();
            recyclerView.setNoMore(true);
            showEmptyView(0);
        }
    }

    @Override
    public void getRecommendPlayListData(List<RecommenPlayDetailsBean> playDetailsBeens) {
        recyclerView.refreshComplete();
        loadingView.dismiss();
        LogUtil.e("推荐玩法---getRecommendPlayListData--- " + playDetailsBeens.size());
        // clearAllList empties the list only on page 0, so a first page replaces and later pages
        // append.
        clearAllList();
        if (!playDetailsBeens.isEmpty()) {
            showEmptyView(3);
            allPlayDetailsBeans.addAll(playDetailsBeens);
            recyclerView.setNoMore(playDetailsBeens.size() != size ? true : false);
            // The insert position is computed after addAll: with 6 items held and a page 1 batch
            // of 6, the list has 12 and positions 6 to 11 are announced.
            playAdapter.notifyItemRangeInserted(allPlayDetailsBeans.size() - playDetailsBeens.size(), playDetailsBeens.size());
            // Given the list's own size, the check inside always matches here, so a full data-set
            // refresh follows the range insert.
            compatibilityDataSizeChanged(allPlayDetailsBeans.size());
        } else {
            recyclerView.setNoMore(true);
            showEmptyView(0);
        }
    }

    /**
     * Refreshes the whole adapter only when the given count equals the list size; a null list
     * counts as 0.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = allPlayDetailsBeans == null ? 0 : allPlayDetailsBeans.size();
        if (dataSize == size) {
            playAdapter.notifyDataSetChanged();
        }
    }

    private void clearAllList() {
        // On later pages nothing is cleared, which is how load-more appends.
        if (mPage == 0 && allPlayDetailsBeans.size() > 0) {
            allPlayDetailsBeans.clear();
        }
    }
}
