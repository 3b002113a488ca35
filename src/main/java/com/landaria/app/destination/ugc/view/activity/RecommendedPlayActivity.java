/*
 * Shows a paged list of recommended plays for a place and an optional tag, fetched in two network
 * steps. requestData sends country, province, city, tag, page and size to a search endpoint. The
 * id list it returns arrives in getRecommendPlayIdsBean, which asks for the details of those ids,
 * and those arrive in getRecommendPlayListData, which appends them to the list the adapter shows.
 * Pull-to-refresh resets the page to zero and load-more advances it; a page-zero result replaces
 * the list, and later pages add to it. Tapping an item opens the detail screen with its id and the
 * current tag.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.RecommendedPlayAdapter;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.ItineraryItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐玩法列表页面
 */
public class RecommendedPlayActivity extends BaseActivity implements XRecyclerView.LoadingListener, GetRecommendPlayIface {

	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_search)
	TextView tvSearch;
	@BindView(R.id.iv_share)
	ImageView ivShare;
	@BindView(R.id.rl_top)
	RelativeLayout rlTop;
	@BindView(R.id.rv_list)
	XRecyclerView recyclerView;
	/**
	 * Location filters sent with every request; each comes from the launching intent when
	 * non-blank, otherwise from the place held in Content.city.
	 */
	private String country, province, city, tag;

	public static final String mAll = "全部";

	/**
	 * Reused for every request; each call overwrites the same seven keys.
	 */
	private HashMap<String, String> hashMap;

	private RecommendedPlayAdapter playAdapter;
	/**
	 * Backing list shared with the adapter, so it is changed in place and the adapter notified
	 * rather than the list being replaced.
	 */
	private List<RecommenPlayDetailsBean> allPlayDetailsBeans;

	private boolean ifRefersh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestData();
	}

	@Override
	protected int setLayout() {
		return R.layout.activity_recommended_play;
	}

	@Override
	protected void initView() {
		initXRecyclerview();
		helper = new ELoad.Builder(this, recyclerView)
				.build();
		helper.init(this);
	}

	@Override
	protected void initData() {
		allPlayDetailsBeans = new ArrayList<>();
		playAdapter = new RecommendedPlayAdapter(allPlayDetailsBeans, this);

		if (hashMap == null) {
			hashMap = new HashMap<>();
		}

		Intent intent = getIntent();
		if (intent != null) {
			if (!CStringUtils.isBlank(intent.getStringExtra("country"))){
				country = intent.getStringExtra("country");
			} else {
				country = StringHelper.nullToEmpty(Content.city.getCountry());
			}
			if (!CStringUtils.isBlank(intent.getStringExtra("province"))){
				province = intent.getStringExtra("province");
			} else {
				province = StringHelper.nullToEmpty(Content.city.getProvince());
			}
			if (!CStringUtils.isBlank(intent.getStringExtra("city"))){
				city = intent.getStringExtra("city");
			} else {
				city = StringHelper.nullToEmpty(Content.city.getCity());
			}
		} else {
			country = StringHelper.nullToEmpty(Content.city.getCountry());
			province = StringHelper.nullToEmpty(Content.city.getProvince());
			city = StringHelper.nullToEmpty(Content.city.getCity());
		}

		// An mAll tag is sent as an empty tags value, and the item click passes that empty tag on
		// as well.
		tag = StringUtil.getEmptyString(this.intent.getStringExtra("selectedTag"));
		if (mAll.equals(tag)) {
			tag = "";
		}

	}

	/**
	 * 点击刷新
	 */
	@ViewClick(LoadType.BOTH)
	public void click() {
		if (stateType == 2 || stateType == 3) {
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

	@Override
	protected void initToolbar() {
		LogUtils.e();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_back) {
			finish();
		} else if (v.getId() == R.id.tv_search) {
			//搜索
			start(SearchActivity.class);
		}
	}

	private void initXRecyclerview() {
		LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
		gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setRefreshProgressStyle(9);
		recyclerView.setLoadingMoreProgressStyle(9);
		recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
		RecyclerviewUtil.addFooterview(recyclerView, this);
		recyclerView.addItemDecoration(new ItineraryItemDecoration());
		recyclerView.setAdapter(playAdapter);

		playAdapter.onItemClickListener((oneBean, position) -> {
			Bundle bundle = new Bundle();
			bundle.putString("playDetailId", oneBean.getId());
			bundle.putString("selectedTag", StringHelper.nullToEmpty(tag));
			start(RecommedPlayDetailsActivity.class, bundle);
		});
	}


	@Override
	public void onRefresh() {
		// Page zero makes clearAllList empty the list when the detail data comes back, so
		// refreshed results replace the old ones.
		mPage = 0;
		ifRefersh = true;
		requestData();
	}

	@Override
	public void onLoadMore() {
		ifRefersh = false;
		// Paging is zero-based: the first load-more asks for page 1.
		mPage += 1;
		requestData();
	}


	/**
	 * 请求数据
	 */
	private void requestData() {
		showEmptyView(5);
		LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
		// Offline, both loading indicators are stopped together so neither keeps spinning, and no
		// request is sent.
		if(NetWorkUtils.isConnected(this)){
			hashMap.put("country", country);
			hashMap.put("province", province);
			hashMap.put("city", city);
			hashMap.put("order", "tagWeight");
			hashMap.put("tags", StringUtil.getEmptyString(tag));
			hashMap.put("page", String.valueOf(mPage));
			hashMap.put("size", String.valueOf(mSize));

			LogUtils.d("requestData----" + gson.toJson(hashMap));

			httpService.getRecommenPlayIdData("https://app1.api.example/gkiwi/svc/v2.2/itinerary/search", this, hashMap);
		}else{
			recyclerView.refreshComplete();
			recyclerView.loadMoreComplete();
			showEmptyView(2);
		}
	}

	@Override
	public void getRecommendPlayIdsBean(RecommenedPlayIdBean idsBean) {
		recyclerView.refreshComplete();
		showEmptyView(3);
		// An empty id list ends paging; only on the first page does it also switch to the empty
		// view, so an empty later page keeps the rows already shown.
		if (idsBean != null && !idsBean.getContent().isEmpty()){

			LogUtils.d("推荐玩法---getRecommendPlayIdsBean--0000- " + idsBean.getContent());
			List<String> idsArr = idsBean.getContent();
			// Second step: the fetched ids are resolved into full play details, which are
			// delivered to getRecommendPlayListData.
			httpService.getRecommenPlayListData(this, idsArr);
		}else{
			if (mPage == 0){
				showEmptyView(0);
			}
			recyclerView.setNoMore(true);
		}
	}

	@Override
	public void getRecommendPlayListData(List<RecommenPlayDetailsBean> playDetailsBeans) {
		recyclerView.refreshComplete();
		loadingView.dismiss();

		LogUtils.d("推荐玩法---getRecommendPlayListData-000-- " + playDetailsBeans.size());

		if(!playDetailsBeans.isEmpty()){

			LogUtils.d("推荐玩法---getRecommendPlayListData-111-- " + playDetailsBeans.size());

			showEmptyView(3);
			clearAllList();

			allPlayDetailsBeans.addAll(playDetailsBeans);

			// A page shorter than mSize is the last one: with mSize 10, a batch of 7 turns on the
			// no-more footer, while a batch of 10 leaves load-more on.
			recyclerView.setNoMore(playDetailsBeans.size() != mSize);
			// The start position is counted from the list after appending, plus one: with 10 rows
			// already shown and 10 new ones, the range starts at 11 and covers 10 items.
			playAdapter.notifyItemRangeInserted(allPlayDetailsBeans.size() - playDetailsBeans.size() + 1 , playDetailsBeans.size());

			compatibilityDataSizeChanged(playDetailsBeans.size());

		}else {
			if (mPage == 0) {
				showEmptyView(0);
			}
			recyclerView.setNoMore(true);
		}
	}

	@Override
	public void getItineraryRandomListData(List<RecommenPlayDetailsBean> detailsBeans) {
		LogUtils.e();
	}

	/**
	 * Falls back to a full redraw when the list holds only the new batch, as after a page-zero
	 * clear: 10 rows in total from a 10-row batch triggers it, 20 rows from a 10-row batch does
	 * not.
	 */
	private void compatibilityDataSizeChanged(int size) {
		final int dataSize = allPlayDetailsBeans == null ? 0 : allPlayDetailsBeans.size();
		if (dataSize == size) {
			playAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 清除集合数据
	 */
	private void clearAllList() {
		if (mPage == 0){
			ListUtils.clearList(allPlayDetailsBeans);
		}
	}
}
