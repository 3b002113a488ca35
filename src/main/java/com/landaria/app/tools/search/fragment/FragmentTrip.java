/*
 * Shows itinerary search results in a paged RecyclerView backed by mItineraryList, which the
 * ItineraryAdapter shares. lazyLoadData resets paging and refills the list from
 * FragmentAll.sAllItineraryList. Each load-more raises page and asks ItineraryPresenter for
 * matching ids. success turns those ids into a Base64 request for details, and
 * onItineraryDataSuccess parses the keyed reply into AllBean.Itinerary rows that are appended to
 * the list. newInstance hands out one static instance until onDetach clears it, and initViews must
 * run before the adapter is used.
 */
package com.landaria.app.tools.search.fragment;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.tools.search.bean.SearchRequestBean;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.controller.itinerary.ItineraryAdapter;
import com.landaria.app.tools.search.event.RefreshSearchFragmentEvent;
import com.landaria.app.tools.search.event.RefreshTripFragmentEvent;
import com.landaria.app.tools.search.presenter.itinerary.ItineraryPresenter;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.core.ptrlm.RotatingLoadMoreView;
import com.landaria.core.ptrlm.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行程
 */
public class FragmentTrip extends BaseSearchFragment implements SearchContract.ItineraryPrintView {
    /**
     * View fields filled in by FragmentTrip_ViewBinding from the layout and set back to null by
     * its unbind.
     */
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top_article)
    LinearLayout ll_top_article;
    @BindView(R.id.tv_all_city)
    TextView tv_all_city;
    @BindView(R.id.tv_all_search_key)
    TextView tv_all_search_key;
    @BindView(R.id.tv_all_world)
    TextView tv_all_world;

    private ItineraryPresenter mItineraryPresenter;
    /**
     * Page index for the next load-more request, starting at 0. It is raised before each request
     * and lowered again in error, so a failed page is asked for again next time.
     */
    private int page;
    /**
     * Handed to ItineraryAdapter in initViews, so adding to or clearing this list, followed by a
     * notify call, is what changes the rows on screen.
     */
    public List<AllBean.Itinerary> mItineraryList = new ArrayList<>();
    private boolean isFirst = true;
    private static FragmentTrip fragmentTrip;

    /**
     * Reuses the single static fragment once it exists. Each call still stores a fresh Bundle with
     * both params, and param1 is later shown as the quoted search key.
     */
    public static FragmentTrip newInstance(String param1, String param2) {
        if (fragmentTrip == null) {
            fragmentTrip = new FragmentTrip();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragmentTrip.setArguments(args);
        } else {
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragmentTrip.setArguments(args);
        }
        return fragmentTrip;
    }

    @Override
    protected void lazyLoadData() {
        page = 0;
        if (!mItineraryList.isEmpty()){
            mItineraryList.clear();
            // Clearing needs its own notify, because the notify at the end of this method is
            // skipped when the list stays empty.
            mBaseAdapter.notifyDataSetChanged();
        }

        List<AllBean.Itinerary> mAllItineraryList = FragmentAll.sAllItineraryList;

        if (mAllItineraryList == null) {
            ll_top_article.setVisibility(View.GONE);
            doLoadMoreEnd();
            return;
        }
        // addAll copies the element references, so later appends here leave FragmentAll's list
        // unchanged.
        mItineraryList.addAll(mAllItineraryList);

        if (mItineraryList.isEmpty()) {
            ll_top_article.setVisibility(View.GONE);
        } else {
            // The city and keyword banner appears only for an article search that is not already
            // global. For example, keyword beach shows "beach" in quotes next to the current city.
            if (SearchActivity.isArticle && !SearchActivity.IS_GLOBAL_SEARCH) {
                ll_top_article.setVisibility(View.VISIBLE);
                // Appending "" turns a null city into the text "null" rather than passing null to
                // setText.
                tv_all_city.setText(Content.city.getCity() + "");
                String content = getArguments().getString("param1");
                tv_all_search_key.setText("\"" + content + "\"");
                // The flag is set before the event is posted, so subscribers already see global
                // mode and the banner branch no longer applies.
                tv_all_world.setOnClickListener(v -> {
                    SearchActivity.IS_GLOBAL_SEARCH = true;
                    EventBus.getDefault().post(new RefreshSearchFragmentEvent());
                });
            } else {
                ll_top_article.setVisibility(View.GONE);
            }
        }

        if (mBaseAdapter != null && mItineraryList != null && !mItineraryList.isEmpty()) {
            mBaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the empty view and the rotating load-more footer. It does nothing if the adapter has
     * not been created yet.
     */
    private void initLoadMore() {
        if (mBaseAdapter == null) {
            return;
        }
        mBaseAdapter.setEmptyView(new EmptyView(mContext));
        mBaseAdapter.isUseEmpty(true);
        //第一步，修改adapter的loading View
        mBaseAdapter.setEnableLoadMore(true);
        RotatingLoadMoreView customLoadMoreView = new RotatingLoadMoreView();
        mBaseAdapter.setLoadMoreView(customLoadMoreView);
        //第二步，让我们的recycler view调用我们adapter自定义的loadMoreView
        customLoadMoreView.setRecyclerView(recyclerView);
    }


    private void initRecycleView() {
        IndexOutOfLinearLayoutManager layoutManager = new IndexOutOfLinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Load-more stays off here and is turned back on in initLoadMore, so initViews must call
        // the two in that order.
        mBaseAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(mBaseAdapter);
    }

    private void initLoadMoreListener() {
        //第四步，接口回调加载更多
        mBaseAdapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, and error lowers it again.
            page += 1;
            Log.e("CTAS_ITINERARY", "initLoadMoreListener = ");
            String keyWord = ((SearchActivity) mContext).getEdResult();
            Log.e("CTAS_ITINERARY", "keyWord = " + keyWord);
            Log.e("CTAS_ITINERARY", "page = " + page);
            mItineraryPresenter.onItineraryFragmentData(keyWord, "", page);

        }, recyclerView);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared instance so the next newInstance builds a fresh fragment.
        fragmentTrip = null;
        page = 0;
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search_all;
    }

    @Override
    protected void initViews() {
        addPresenter(mItineraryPresenter = new ItineraryPresenter());
        mItineraryList = new ArrayList<>();
        if (mBaseAdapter == null) {
            mBaseAdapter = new ItineraryAdapter(R.layout.fragment_search_itinerary, mItineraryList, mContext);
            initRecycleView();
            initLoadMore();
            initLoadMoreListener();
        }
    }

    @Override
    public void error(String error) {
        ToastUtil.showShort(error);
        page -= 1;
        mBaseAdapter.loadMoreFail();

    }

    @Override
    public void success(JsonObject obj) {
        if (obj != null && obj.size() > 0) {

            Log.e("CTAS_ITINERARY", "分页 success = " + obj.toString());

            if (obj.get("content") != null && obj.get("content").getAsJsonArray().size() > 0) {

                List<String> HomePageList = new ArrayList<>();
                List<SearchRequestBean> footLists = new ArrayList<>();

                for (JsonElement jsonElement : obj.get("content").getAsJsonArray()) {
                    HomePageList.add(jsonElement.getAsJsonObject().get("objectId").getAsString());
                    SearchRequestBean searchRequestBean = new SearchRequestBean();
                    searchRequestBean.setId(jsonElement.getAsJsonObject().get("objectId").getAsString());
                    searchRequestBean.setSince(0);//行程这里默认给0
                    footLists.add(searchRequestBean);
                }

                String jsonArray = JsonConvertUtils.ToJson(footLists);
                LogUtil.e("doItinerary 詳情頁面的信息 = " + jsonArray);

                //base64编码
                byte[] bytes = jsonArray.getBytes();
                //编码
                byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
                final String md5 = new String(encode);
                LogUtil.e("doItinerary base64加密以后的数据 = " + md5);

                // Second stage. The presenter's reply comes back through onItineraryDataSuccess.
                mItineraryPresenter.onItineraryData(md5);
            } else {
                doLoadMoreEnd();
            }
            return;
        }

        doLoadMoreEnd();
    }

    @Override
    public void onItineraryDataSuccess(JsonObject body) {
        mBaseAdapter.loadMoreComplete();
        if (body != null && body.size() < 10) {
            mBaseAdapter.loadMoreEnd();
        }
        if (body != null && body.size() > 0) {
            Log.e("CTAS_ITINERARY", "onItineraryDataSuccess " + body.toString());
            List<AllBean.Itinerary> mList = new ArrayList<>();
            for (String key : body.keySet()) {
                AllBean.Itinerary itinerary = new AllBean.Itinerary();
                itinerary.setObjectId(key + "");
                itinerary.setTitle(body.get(key).getAsJsonObject().get("title").getAsString() + "");
                itinerary.setPicture(body.get(key).getAsJsonObject().get("surfacePicture").getAsString() + "");
                itinerary.setDays(body.get(key).getAsJsonObject().get("days").getAsInt());
                List<String> poiNames = new ArrayList<>();
                List<AllBean.Itinerary.Tags> tagList = new ArrayList<>();
                for (JsonElement jsonElement1 : body.get(key).getAsJsonObject().get("tags").getAsJsonArray()) {
                    AllBean.Itinerary.Tags tag = new AllBean.Itinerary.Tags();
                    tag.setName(jsonElement1.getAsJsonObject().get("name").getAsString() + "");
                    tag.setWeight(jsonElement1.getAsJsonObject().get("weight").getAsInt());
                    tagList.add(tag);
                }
                itinerary.setTags(tagList);
                // poiNames is flattened across all days. Day one spots A and B plus day two spot C
                // give ["A/", "B", "C"].
                int count = 0;
                for (JsonElement jsonElement : body.get(key).getAsJsonObject().get("content").getAsJsonArray()) {
                    count = 0;
                    for (JsonElement jsonElement1 : jsonElement.getAsJsonObject().get("spot").getAsJsonArray()) {
                        String poiName = jsonElement1.getAsJsonObject().get("poiName").getAsString();
                        LogUtil.e("poiTitle= " + poiName);
                        // count restarts for each day and is compared with that day's spot
                        // count, so the last spot of each day gets no "/".
                        if (count == jsonElement.getAsJsonObject().get("spot").getAsJsonArray().size() - 1) {
                            poiNames.add(poiName);
                        } else {
                            poiNames.add(poiName + "/");
                        }
                        count++;
                    }
                }
                itinerary.setPoiNames(poiNames);
                mList.add(itinerary);
            }
            // Recorded before the append so that only the new rows are notified. With 20 existing
            // and 7 new rows, the insert starts at 20 with a count of 7.
            int start = mItineraryList.size();
            Log.e("CTAS_FOOT", "start = " + start);

            mItineraryList.addAll(mList);
            Log.e("CTAS_FOOT", "end = " + mItineraryList.size());

            notifyAdapter(start, mItineraryList.size());

            return;
        }

        mBaseAdapter.loadMoreEnd();
    }

    /**
     * end is exclusive. Change animations are turned off first, and the cast assumes the
     * RecyclerView still uses a SimpleItemAnimator.
     */
    private void notifyAdapter(int start, int end) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBaseAdapter.notifyItemRangeInserted(start, end - start);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(RefreshTripFragmentEvent event) {
        Log.e("CTAS_WORLD", "RefreshTripFragmentEvent");
        lazyLoadData();
        if (ll_top_article != null && ll_top_article.getVisibility() == View.VISIBLE) {
            ll_top_article.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes any running load and marks that no more data exists. It does nothing before the
     * adapter is created.
     */
    private void doLoadMoreEnd() {
        if (mBaseAdapter == null) {
            return;
        }
        mBaseAdapter.loadMoreComplete();
        mBaseAdapter.loadMoreEnd();

    }

}
