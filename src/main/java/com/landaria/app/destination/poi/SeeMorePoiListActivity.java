/*
 * Shows a paged, endlessly scrolling POI list tied to one footprint id. initData creates the
 * presenter and the shared allPoiList, initViews wires the adapter's load-more callback, and
 * onFinishInit requests page 0. Each load-more event raises mPage and sends another request. The
 * presenter answers through onPoiListResult, which replaces or appends rows and decides whether
 * more pages remain. initRv hands allPoiList to the adapter, so initData must run before
 * initViews.
 */
package com.landaria.app.destination.poi;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.ListPoiAdapter;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.poi.contract.GetPoiListContract;
import com.landaria.app.destination.poi.poi.presenter.GetPoiListDataPresenter;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.widget.AttractionsItemDecoration;
import com.landaria.app.widget.CustomizeLoadMoreView;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SeeMorePoiListActivity extends BaseMVPActivity implements GetPoiListContract.View {

    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.im_map)
    ImageView imMap;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.xrv)
    RecyclerView rvList;

    /**
     * 足迹id
     */
    String footPrintId;
    /**
     * 接口请求参数map
     */
    private Map<String, Object> paramMap;//获取poi列表所需参数
    /**
     * 所有景点列表集合
     */
    private List<PoiDetailsBean> allPoiList;//景点集合

    /**
     * Zero-based page index sent as "page". At 0 the next result replaces the list; any higher
     * value appends.
     */
    private int mPage = 0;
    /**
     * Page size sent as "size"; a result shorter than this ends load-more.
     */
    private int mSize = 10;


    private GetPoiListDataPresenter poiListDataPresenter;

    private ListPoiAdapter mAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_see_more_poi_list;
    }

    @Override
    protected void initViews() {
        getTitleBar().setVisibility(View.GONE);
        initRv();
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must exist before onFinishInit triggers the first request.
        poiListDataPresenter = new GetPoiListDataPresenter();
        addPresenter(poiListDataPresenter);
        paramMap = new HashMap<>();
        allPoiList = new ArrayList<>();
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        requestListData();
    }

    //初始化景点列表
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mAdapter = new ListPoiAdapter(allPoiList, this);
        rvList.setAdapter(mAdapter);
        rvList.setLayoutManager(manager);

        rvList.addItemDecoration(new AttractionsItemDecoration());
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new CustomizeLoadMoreView());
        // Advances the page before requesting, so each load-more request carries the next page
        // number.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            requestListData();
        }, rvList);
    }

    /**
     * 请求列表数据
     */
    private void requestListData() {

        // The same map is reused, and both keys are overwritten on each call.
        paramMap.put("page", mPage);
        paramMap.put("size", mSize);
        poiListDataPresenter.getFootprintRelatedPoiDetailsListData(paramMap, footPrintId);
    }

    /**
     * 实现 GetPoiListContract 中的方法
     *
     * @param list 获取到的景点列表数据
     */
    @Override
    public void onPoiListResult(List<PoiDetailsBean> list) {
        // With mSize 10, a page of 10 rows calls loadMoreComplete and allows another page, while a
        // page of 4 rows calls loadMoreEnd. A null list counts as 0 rows.
        int size = (list == null ? 0 : list.size());
        if (list == null) {
            mAdapter.loadMoreEnd();
        }

        // Page 0 replaces the list even when the result is null or empty; later pages with no rows
        // leave the existing rows untouched.
        if (mPage == 0) {
            mAdapter.setNewData(list);
        } else if (size > 0) {
            mAdapter.addData(list);
        }
        if (size < mSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.bt_back, R.id.search, R.id.im_map})
    public void viewClick(View v) {
        switch (v.getId()) {
            // Search opens SearchActivity directly, the map goes through the Router path
            // "/map/map_view", and back finishes this activity.
            case R.id.search:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.im_map:
                // requireNonNull throws if Router.build returns null for this path.
                Objects.requireNonNull(Router.build("/map/map_view")).navigation(this);
                break;
            case R.id.bt_back:
                finish();
                break;
            default:
                break;
        }
    }
}
