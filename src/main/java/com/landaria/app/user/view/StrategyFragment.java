/*
 * Shows a paged list of the user's collected theme strategies in an XRecyclerView, loaded in two
 * steps: a request for one page of ids and, when ids come back, a request for their details.
 * requestData sends the current mPage and the fixed size to the user's collection endpoint, and
 * the results return through the two ThemeStrategyInterface callbacks. onResume and
 * pull-to-refresh reset mPage to 0 and load-more increments it. The page number decides whether
 * the list is cleared before new items are added. Tapping an item opens
 * ThemeStrategyDetailsActivity with the bean passed as a Parcelable.
 */
package com.landaria.app.user.view;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseFragment;
import com.landaria.app.destination.ugc.ThemeStrategyDetailsActivity;
import com.landaria.app.destination.ugc.adapter.ThemeStrategyAdapter;
import com.landaria.app.destination.ugc.bean.ThemeStrategyIdsBean;
import com.landaria.app.destination.ugc.bean.ThemeStrategyOneBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.app.widget.ELoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Use the {@link StrategyFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 攻略
 */
public class StrategyFragment extends BaseFragment implements XRecyclerView.LoadingListener, ThemeStrategyInterface {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    private ThemeStrategyAdapter strategyAdapter;
    private List<ThemeStrategyOneBean> allThemeStrategyOneBeans;
    /**
     * Static, so every instance of this fragment shares one page number.
     */
    public static int mPage;
    /**
     * Page size. A details response with exactly this many items is taken to mean more may follow.
     */
    public static final int size = 6;
    private StringBuilder sbUrl;
    private boolean ifRefersh;

    /**
     * Query parameters reused for every request; page and size are overwritten each time.
     */
    private HashMap<String, String> hashMap;

    public StrategyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StrategyFragment.
     */
    public static StrategyFragment newInstance(String param1, String param2) {
        StrategyFragment fragment = new StrategyFragment();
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
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_strategy;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initData() {
        sbUrl = new StringBuilder();
        // The user id is read once, when initData runs, and built into the endpoint.
        sbUrl.append("https://api.travelapp.example/gkiwi/svc/v2.2/").append("user/").append(CacheLoginUtil.getUserId()).append("/collection/theme");
        allThemeStrategyOneBeans = new ArrayList<>();

        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        strategyAdapter = new ThemeStrategyAdapter(allThemeStrategyOneBeans, context);
    }

    @Override
    protected void initView(View contentView) {
        initXRecyclerview();
        helper = new ELoad.Builder(context, recyclerView)
            .build();
        helper.init(this);
    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void processClick(View view) {

    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // reload when the network-error (2) or loaded (3) state is clicked
        if (stateType != 1 && (stateType == 2 || stateType == 3)) {
            requestData();
        }
    }

    private void initXRecyclerview() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        View footView = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout,recyclerView,false);
        final RelativeLayout progressBar= footView.findViewById(R.id.rl_loding);
        final TextView tvPrompt = footView.findViewById(R.id.tv_propt);
        // Custom footer: loading shows the progress layout and hides the prompt, while onSetNoMore
        // shows the prompt only when noMore is true and hides the progress in both cases.
        recyclerView.setFootView(footView, new CustomFooterViewCallBack() {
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
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(strategyAdapter);
        strategyAdapter.OnItemClickListener(new ThemeStrategyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ThemeStrategyOneBean themeStrategyOneBean, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("themeStrategyDetailsBean", themeStrategyOneBean);
                start(ThemeStrategyDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume requests the first page again, so mPage is reset here.
        mPage = 0;
        requestData();
    }

    @Override
    public void onRefresh() {
    // Pull-to-refresh restarts at page 0, so the next response replaces the list.
    ifRefersh = true;
        mPage = 0;
        requestData();
    }

    @Override
    public void onLoadMore() {
    // Load-more advances the page before requesting; for example, the first load-more after a
    // refresh sends page 1.
    ifRefersh = false;
        mPage++;
        requestData();
    }

    private void requestData() {
        // The loading view is shown first and is dismissed either by the offline branch or by
        // whichever callback answers.
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context));
        // Offline sends no request and shows state 2.
        if (NetWorkUtils.isConnected(context)) {
            hashMap.put("page", String.valueOf(mPage));
            hashMap.put("size", String.valueOf(size));

            // The response arrives in getThemeStratedyListId.
            httpService.getThemeStrategyIdData(sbUrl.toString(), this, hashMap, gson);
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    @Override
    public void getThemeStratedyListId(ThemeStrategyIdsBean themeStrategyIdsBean) {
        loadingView.dismiss();
        // Non-empty ids trigger a second request for their details. Empty ids clear the list (page
        // 0 only), end refreshing, mark no more items and show state 0 when the list is then empty.
        if (!themeStrategyIdsBean.getContent().isEmpty() && themeStrategyIdsBean.getContent().size() > 0) {
            // State 3 is shown before the details request is sent.
            showEmptyView(3);
            List<String> idsList = themeStrategyIdsBean.getContent();
            // The details arrive in getThemeStratedyListData.
            httpService.getThemeStrategyListData(this, idsList, gson);
        } else {

            clearAllList();
            recyclerView.refreshComplete();
            recyclerView.setNoMore(true);
            if (allThemeStrategyOneBeans.isEmpty()) {
                showEmptyView(0);
            }
        }
    }

    @Override
    public void getThemeStratedyListData(List<ThemeStrategyOneBean> list) {
        loadingView.dismiss();
        recyclerView.refreshComplete();

        // A non-empty response clears the list only when mPage is 0, then appends, so a refresh
        // replaces the rows while later pages add to them.
        if (!list.isEmpty()) {
            showEmptyView(3);
            clearAllList();
            allThemeStrategyOneBeans.addAll(list);
            // Example: six items means more may exist, while four items sets no-more.
            recyclerView.setNoMore(list.size() != size);
            // The inserted range starts at the old size: with 6 items held and 6 arriving,
            // insertion starts at index 6 and covers 6 rows.
            strategyAdapter.notifyItemRangeInserted(allThemeStrategyOneBeans.size() - list.size(), list.size());
            // Passes the list's own size, so the check always matches and a full
            // notifyDataSetChanged follows the range insert.
            compatibilityDataSizeChanged(allThemeStrategyOneBeans.size());
        } else {
            // An empty details list sets no-more and shows state 0 even when earlier pages are
            // already displayed.
            recyclerView.setNoMore(true);
            showEmptyView(0);
        }
    }

    /**
     * The parameter size hides the class constant of the same name inside this method.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = allThemeStrategyOneBeans == null ? 0 : allThemeStrategyOneBeans.size();
        if (dataSize == size) {
            strategyAdapter.notifyDataSetChanged();
        }
    }

    private void clearAllList() {
        // Only page 0 clears, so load-more responses keep the earlier items.
        if (mPage == 0 && allThemeStrategyOneBeans.size() > 0) {
            allThemeStrategyOneBeans.clear();
        }
    }
}
