/*
 * Shows footprint search results in a list, seeded from the static FragmentAll.sAllFootPrintList
 * and extended page by page on load-more. Each load-more chains three presenter calls. The page
 * request returns objectIds, and success() turns them into two Base64 payloads. The first payload
 * fetches titles, text and pictures, which are appended as rows; the second, kept in
 * mFootPrintMd5Result, then fetches read and comment counts for that batch only. The page and
 * start fields carry state between these callbacks, and newInstance keeps one static instance
 * until onDetach clears it.
 */
package com.landaria.app.tools.search.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.tools.search.bean.SearchRequestBean;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.controller.footprint.FootPrintAdapter;
import com.landaria.app.tools.search.event.RefreshFootFragmentEvent;
import com.landaria.app.tools.search.event.RefreshSearchFragmentEvent;
import com.landaria.app.tools.search.presenter.footprint.FootPresenter;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.core.ptrlm.RotatingLoadMoreView;
import com.landaria.core.ptrlm.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   :足迹 fragment
 */
public class FragmentFoot extends BaseSearchFragment implements SearchContract.FootPrintView {

    /**
     * The list the adapter displays: initViews assigns the list handed to a newly made
     * FootPrintAdapter, and lazyLoadData and the load callbacks change it in place.
     */
    public List<AllBean.FootPrint> mFootPrintList = new ArrayList<>();
    private FootPresenter mFootPresenter;
    /**
     * Count of pages appended by load-more since lazyLoadData last reset it to 0.
     */
    private int page;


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
    private static FragmentFoot fragmentFoot;

    /**
     * Returns the one cached instance, creating it on the first call; later calls only swap in a
     * new arguments Bundle, so the keyword read in lazyLoadData comes from the latest call.
     */
    public static FragmentFoot newInstance(String param1, String param2) {
        if (fragmentFoot == null) {
            fragmentFoot = new FragmentFoot();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragmentFoot.setArguments(args);
        } else {
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragmentFoot.setArguments(args);

        }
        return fragmentFoot;
    }


    @Override
    protected void lazyLoadData() {
        // Reset to the first page and empty the list, so a refresh never shows rows from an
        // earlier search.
        page = 0;
        if (!mFootPrintList.isEmpty()) {
            mFootPrintList.clear();
            mBaseAdapter.notifyDataSetChanged();
        }
        Log.e("CTAS_YY", "当前的FragmentAll.sAllFootPrintList " + FragmentAll.sAllFootPrintList);
        // With no seed list there is nothing to page from, so load-more is marked ended.
        if (FragmentAll.sAllFootPrintList == null) {
            ll_top_article.setVisibility(View.GONE);

            doLoadMoreEnd();
            return;
        }
        mFootPrintList.addAll(FragmentAll.sAllFootPrintList);
        if (mFootPrintList.isEmpty()) {
            ll_top_article.setVisibility(View.GONE);

        } else {
            // The city banner appears only for an in-app article search; tapping tv_all_world
            // switches to global search and asks the search fragments to reload through EventBus.
            if (SearchActivity.isArticle && !SearchActivity.IS_GLOBAL_SEARCH) {
                ll_top_article.setVisibility(View.VISIBLE);
                //app 内部
                tv_all_city.setText(Content.city.getCity() + "");
                String keyResult = getArguments().getString("param1");
                tv_all_search_key.setText("\"" + keyResult + "\"");
                tv_all_world.setOnClickListener(v -> {
                    SearchActivity.IS_GLOBAL_SEARCH = true;
                    EventBus.getDefault().post(new RefreshSearchFragmentEvent());
                });


            } else {
                ll_top_article.setVisibility(View.GONE);

            }


        }
        if (mBaseAdapter != null && mFootPrintList != null && mFootPrintList.size() > 0) {
            Log.e("CTAS_WORLD", "w我进来全球刷新了");

            mBaseAdapter.notifyDataSetChanged();
        }
    }

    private void initRecycleView() {
        IndexOutOfLinearLayoutManager layoutManager = new IndexOutOfLinearLayoutManager(mContext);
        layoutManager.setOrientation(IndexOutOfLinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mBaseAdapter);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        fragmentFoot = null;
        page = 0;
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search_foot;

    }

    @Override
    protected void initViews() {
        // Adds 15 dp side margins to the list.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        lp.leftMargin = SizeUtils.dp2px(15.0F);
        lp.rightMargin = SizeUtils.dp2px(15.0F);
        mFootPresenter = new FootPresenter();
        addPresenter(mFootPresenter);
        mFootPrintList = new ArrayList<>();
        // The adapter and its load-more setup are built once, and the list given to it is the one
        // that lazyLoadData and the callbacks fill.
        if (this.mBaseAdapter == null) {
            this.mBaseAdapter = new FootPrintAdapter(R.layout.fragmemt_search_all_item, mFootPrintList, mContext);
            initRecycleView();
            initLoadMore();
            initLoadMoreListener();

        }

    }

    /**
     * 加载更多
     */
    private void initLoadMoreListener() {
        // page is the last page loaded and is raised once its rows are added, so a failed page is
        // asked for again on retry.
        this.mBaseAdapter.setOnLoadMoreListener(() -> {
            Log.e("CTAS_FOOT", "initLoadMoreListener = ");
            // The keyword is read from the hosting SearchActivity, so mContext must be that
            // activity for the cast to hold.
            String keyWord = ((SearchActivity) mContext).getEdResult();
            Log.e("CTAS_MORE", "keyWord = " + keyWord);
            Log.e("CTAS_MORE", "page = " + page);


            mFootPresenter.onFootPrintFragmentData(keyWord, "", page + 1);
        }, this.recyclerView);
    }


    @Override
    public void error(String msg) {
        // Marking load-more failed leaves page unchanged, so a retry asks for the same page.
        ToastUtil.showShort(msg);
        mBaseAdapter.loadMoreFail();
    }

    private void doLoadMoreEnd() {
        // This can run from lazyLoadData before initViews has made the adapter.
        if (this.mBaseAdapter == null) {
            return;
        }
        this.mBaseAdapter.loadMoreComplete();
        this.mBaseAdapter.loadMoreEnd();
    }

    @Override
    public void success(JsonObject jsonObject) {
        // An empty reply, or a missing or empty content array, means there are no further pages.
        if (jsonObject == null || jsonObject.size() <= 0) {
            doLoadMoreEnd();
            return;
        }
        Log.e("CTAS_FOOT", "分页 success = " + jsonObject.toString());
        if (jsonObject.get("content") == null || jsonObject.get("content").getAsJsonArray().size() <= 0) {
            doLoadMoreEnd();
            return;
        }
        // footList keeps the bare objectIds, while footPrintArrayList wraps each one with since
        // set to 0 for the detail request.
        List<String> footList = new ArrayList<>();
        List<SearchRequestBean> footPrintArrayList = new ArrayList<>();
        for (JsonElement jsonElement : jsonObject.get("content").getAsJsonArray()) {
            footList.add(jsonElement.getAsJsonObject().get("objectId").getAsString());
            SearchRequestBean searchRequestBean = new SearchRequestBean();
            searchRequestBean.setId(jsonElement.getAsJsonObject().get("objectId").getAsString());
            searchRequestBean.setSince(0);
            footPrintArrayList.add(searchRequestBean);
        }
        // Both payloads are JSON encoded to Base64 with DEFAULT flags, which wrap lines; the id
        // list is stored for the count request that onFootPrintDataSuccess sends later.
        String commend = JsonConvertUtils.ToJson(footPrintArrayList);
        LogUtil.e("doFootPrint 詳情頁面的信息 = " + commend);
        String result = new String(Base64.encode(commend.getBytes(), Base64.DEFAULT));
        LogUtil.e("doFootPrint base64加密以后的数据 = " + result);
        String json = JsonConvertUtils.ToJson(footList);
        LogUtil.e("doFootPrint commend 詳情頁面的信息 = " + json);
        mFootPrintMd5Result = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        LogUtil.e("doFootPrint commend base64加密以后的数据 = " + mFootPrintMd5Result);
        mFootPresenter.onFootPrintData(result);


    }

    @Override
    public void onFootPrintDataSuccess(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.size() <= 0) {
            doLoadMoreEnd();
            return;
        }
        Log.e("CTAS_FOOT", "onFootPrintDataSuccess " + jsonObject.toString());

        List<AllBean.FootPrint> footPrintList = new ArrayList<>();
        // Each top-level key is an objectId mapped to a detail object; its HTML content is reduced
        // to plain text, and the first pictures entry becomes the row picture.
        for (String key : jsonObject.keySet()) {
            AllBean.FootPrint footPrint = new AllBean.FootPrint();
            footPrint.setObjectId("" + key);
            String str = "" + jsonObject.get(key).getAsJsonObject().get("content").getAsString();
            str = Html.fromHtml(str).toString();
            footPrint.setDesc("" + str);
            footPrint.setTitle("" + jsonObject.get(key).getAsJsonObject().get("title").getAsString());
            footPrint.setPicture("" + jsonObject.get(key).getAsJsonObject().get("pictures").getAsJsonArray().get(0).getAsString());
            footPrintList.add(footPrint);

        }
        // start marks where this batch begins, so notifyAdapter and onFootPrintCommentSuccess
        // touch only the new rows; page rises only after the rows are added.
        start = mFootPrintList.size();
        Log.e("CTAS_FOOT", "start = " + start);
        mFootPrintList.addAll(footPrintList);
        Log.e("CTAS_FOOT", "end = " + mFootPrintList.size());
        page = page + 1;
        notifyAdapter(start, mFootPrintList.size());
        // The count request goes out only after details arrive, so its rows already exist when the
        // counts are matched to them.
        if (!StringUtil.isEmpty(mFootPrintMd5Result)) {
            mFootPresenter.onFootPrintCommentData(mFootPrintMd5Result);
        }
    }

    private void notifyAdapter(int start, int end) {
        // For example, start 10 and end 15 insert 5 rows at position 10; change animations are
        // switched off first.
        int finalend = end - start;
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        mBaseAdapter.notifyItemRangeInserted(start, finalend);
    }

    /**
     * The Base64 JSON id list from the latest success(), used by the count request.
     */
    private String mFootPrintMd5Result;
    private int start;
    /**
     * start holds the index in mFootPrintList where the latest batch begins.
     */
    private boolean isFirst = true;


    @Override
    public void onFootPrintCommentSuccess(JsonObject jsonObject) {
        // Fewer than 10 count entries is treated as the last page, but the counts are still
        // applied: 7 entries end paging, while 10 keep it open.
        mBaseAdapter.loadMoreComplete();
        if (jsonObject != null && jsonObject.size() < 10) {
            mBaseAdapter.loadMoreEnd();
        }
        if (jsonObject == null || jsonObject.size() <= 0) {
            mBaseAdapter.loadMoreEnd();
            return;
        }

        Log.e("CTAS_FOOT", "onFootPrintCommentSuccess " + jsonObject.toString());
        // Only the latest batch, from start to the end; Math.min keeps the range valid if the list
        // has shrunk since, so start 10 with 3 rows gives an empty view.
        List<AllBean.FootPrint> footPrintList = mFootPrintList.subList(Math.min(start, mFootPrintList.size()), mFootPrintList.size());
        Log.e("CTAS_FOOT", "onFootPrintCommentSuccess size = " + footPrintList.size());
        // Counts are applied only when the reply has one entry per batch row; each entry is
        // matched by objectId against every row, and a blank objectId matches nothing.
        if (footPrintList != null && footPrintList.size() == jsonObject.size()) {
            for (String key : jsonObject.keySet()) {
                String objectId = jsonObject.get(key).getAsJsonObject().get("objectId").getAsString();
                for (AllBean.FootPrint footPrint : footPrintList) {
                    if (!CStringUtils.isBlank(objectId) && objectId.equals(footPrint.getObjectId())) {
                        Log.e("CTAS_FOOT", "相等objectId =  " + objectId + " ====footPrint.getObjectId() = " + footPrint.getObjectId());
                        footPrint.setReads(jsonObject.get(key).getAsJsonObject().get("reads").getAsInt());
                        footPrint.setComments(jsonObject.get(key).getAsJsonObject().get("comments").getAsInt());
                        Log.e("CTAS_FOOT", "当前的reads =  " + jsonObject.get(key).getAsJsonObject().get("reads").getAsInt()+" ====Comments = "+jsonObject.get(key).getAsJsonObject().get("comments").getAsInt());

                    }
                }
            }
            // A full refresh redraws the rows whose counts changed.
            mBaseAdapter.notifyDataSetChanged();
        }
    }

    private void initLoadMore() {
        if (this.mBaseAdapter == null) {
            return;
        }
        // An EmptyView shows while the list is empty, and the rotating footer is tied to
        // recyclerView.
        this.mBaseAdapter.setEmptyView(new EmptyView(mContext));
        this.mBaseAdapter.isUseEmpty(true);
        this.mBaseAdapter.setEnableLoadMore(true);
        RotatingLoadMoreView loadMoreView = new RotatingLoadMoreView();
        this.mBaseAdapter.setLoadMoreView(loadMoreView);
        loadMoreView.setRecyclerView(recyclerView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(RefreshFootFragmentEvent refreshFragmentEvent) {
        Log.e("CTAS_WORLD", "RefreshFootFragmentEvent");
        lazyLoadData();
        if (refreshFragmentEvent.getType() != 1) {
            if (ll_top_article != null && ll_top_article.getVisibility() == View.VISIBLE) {
                ll_top_article.setVisibility(View.GONE);
            }

        }

    }

}
