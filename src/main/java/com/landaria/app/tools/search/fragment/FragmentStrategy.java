/*
 * Shows the theme rows of a search as a list that starts from the themes already held in
 * FragmentAll.sAllThemeList and then grows page by page as the user scrolls. Each load-more goes
 * through three presenter calls in order: onThemeFragmentData returns object IDs to success, which
 * Base64-encodes them for onThemeData; onThemeDataSuccess turns that reply into Theme rows,
 * appends them and asks onThemeCommentData for counts; onThemeCommentSuccess writes reads and
 * comments onto the rows just appended and decides whether paging ends. The fields start, page and
 * mThemeMd5Result carry state between these callbacks, and mThemeList holds the rows the adapter
 * is built from.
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

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.landaria.app.tools.search.controller.theme.ThemeAdapter;
import com.landaria.app.tools.search.event.RefreshSearchFragmentEvent;
import com.landaria.app.tools.search.event.RefreshStrategyFragmentEvent;
import com.landaria.app.tools.search.presenter.theme.ThemePresenter;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.core.ptrlm.EmptyView;
import com.landaria.core.ptrlm.RotatingLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentStrategy extends BaseSearchFragment implements SearchContract.ThemeView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Rows the adapter is built from; initViews swaps in a new list before creating the adapter,
     * and the load-more callbacks append to it.
     */
    public List<AllBean.Theme> mThemeList = new ArrayList<>();

    @BindView(R.id.ll_top_article)
    LinearLayout ll_top_article;

    @BindView(R.id.tv_all_city)
    TextView tv_all_city;

    @BindView(R.id.tv_all_search_key)
    TextView tv_all_search_key;

    @BindView(R.id.tv_all_world)
    TextView tv_all_world;

    private ThemePresenter themePresenter;

    /**
     * Base64 of the JSON array of object IDs from the latest success call; onThemeDataSuccess
     * passes it to onThemeCommentData.
     */
    private String mThemeMd5Result;

    /**
     * Single cached instance handed out by newInstance and cleared in onDetach.
     */
    private static FragmentStrategy fragmentStrategy = null;

    /**
     * Index in mThemeList where the latest page's rows begin, written by onThemeDataSuccess and
     * read by onThemeCommentSuccess.
     */
    private int start;

    private int page;

    private boolean isFirst = true;

    /**
     * When an instance is cached, it is returned again and only its arguments are replaced; param1
     * is read back later as the search key shown in the banner.
     */
    public static FragmentStrategy newInstance(String param1, String param2) {
        if (fragmentStrategy == null) {
            fragmentStrategy = new FragmentStrategy();
            Bundle arg = new Bundle();
            arg.putString("param1", param1);
            arg.putString("param2", param2);
            fragmentStrategy.setArguments(arg);
        } else {
            Bundle arg = new Bundle();
            arg.putString("param1", param1);
            arg.putString("param2", param2);
            fragmentStrategy.setArguments(arg);
        }
        return fragmentStrategy;
    }

    @Override
    protected void lazyLoadData() {
        // Paging restarts here. page counts the pages added by load-more, so the first load-more
        // asks for page 1.
        page = 0;
        // Old rows are cleared and the adapter is told before refilling, so a reload does not show
        // the previous search's rows.
        if (!mThemeList.isEmpty()) {
            mThemeList.clear();
            mBaseAdapter.notifyDataSetChanged();
        }
        // Seeds from the list FragmentAll holds in a static field; when that is null there is
        // nothing to show, so the banner is hidden and paging is closed.
        List<AllBean.Theme> list = FragmentAll.sAllThemeList;
        if (list == null) {
            ll_top_article.setVisibility(View.GONE);
            doLoadMoreEnd();
            return;
        }
        mThemeList.addAll(list);
        if (mThemeList.isEmpty()) {
            ll_top_article.setVisibility(View.GONE);
        } else {
            // The city and search-key banner shows only for article searches that are not yet
            // global; isArticle true with IS_GLOBAL_SEARCH false shows it, and every other
            // combination hides it.
            if (SearchActivity.isArticle && !SearchActivity.IS_GLOBAL_SEARCH) {
                ll_top_article.setVisibility(View.VISIBLE);
                tv_all_city.setText("" + Content.city.getCity());
                String searchKey = getArguments().getString("param1");
                tv_all_search_key.setText("\"" + searchKey + "\"");
                // Tapping switches search to global and posts a RefreshSearchFragmentEvent, so any
                // later lazyLoadData call takes the else branch and hides the banner.
                tv_all_world.setOnClickListener(v -> {
                    SearchActivity.IS_GLOBAL_SEARCH = true;
                    EventBus.getDefault().post(new RefreshSearchFragmentEvent());
                });
            } else {
                ll_top_article.setVisibility(View.GONE);
            }
        }

        if (mBaseAdapter != null && mThemeList != null && mThemeList.size() > 0) {
            mBaseAdapter.notifyDataSetChanged();
        }
    }

    private void initRecycleView() {
        IndexOutOfLinearLayoutManager linearLayoutManager = new IndexOutOfLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Load-more stays off here and is switched on by initLoadMore once the adapter is
        // attached.
        mBaseAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(mBaseAdapter);
    }

    private void initLoadMore() {
        if (mBaseAdapter == null) {
            return;
        }

        EmptyView emptyView = new EmptyView(mContext);
        mBaseAdapter.setEmptyView(emptyView);
        mBaseAdapter.isUseEmpty(true);

        mBaseAdapter.setEnableLoadMore(true);
        RotatingLoadMoreView customLoadMoreView = new RotatingLoadMoreView();
        mBaseAdapter.setLoadMoreView(customLoadMoreView);
        customLoadMoreView.setRecyclerView(recyclerView);
    }

    private void initLoadMoreListener() {
        // page is raised only once the page's rows are added, so a failed page is asked for again
        // on retry.
        mBaseAdapter.setOnLoadMoreListener(() -> {
            Log.e("CTAS_THEME", "initLoadMoreListener = ");
            String keyWord = ((SearchActivity) mContext).getEdResult();
            Log.e("CTAS_THEME", "keyWord = " + keyWord);

            Log.e("CTAS_THEME", "page = " + page);
            // Asks for the page after the last one added; e.g. after two loaded pages page is 2
            // and page 3 is requested. The keyword comes from the host, so the fragment must sit
            // in a SearchActivity.
            themePresenter.onThemeFragmentData(keyWord, "", page + 1);
        }, recyclerView);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the cached instance makes the next newInstance build a new fragment.
        fragmentStrategy = null;
        page = 0;
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search_all;
    }

    @Override
    protected void initViews() {
        // Adds 15dp side margins; the cast assumes the RecyclerView's parent gives margin layout
        // params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        lp.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(15.0F);
        lp.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(15.0F);

        themePresenter = new ThemePresenter();
        addPresenter(themePresenter);
        // A fresh list replaces the field before the adapter is built from it.
        this.mThemeList = new ArrayList<>();

        // The adapter and its load-more wiring are created only once, while none exists yet.
        if (mBaseAdapter == null) {
            mBaseAdapter = new ThemeAdapter(R.layout.fragmemt_search_all_item, mThemeList, mContext);
            initRecycleView();
            initLoadMore();
            initLoadMoreListener();
        }
    }

    @Override
    public void error(String msg) {
        ToastUtil.showShort(msg);
        // Puts the load-more view in its failed state; page is left unchanged.
        mBaseAdapter.loadMoreFail();
    }

    @Override
    public void success(JsonObject jsonObject) {
        // A null or empty reply ends paging.
        if (jsonObject == null || jsonObject.size() <= 0) {
            doLoadMoreEnd();
            return;
        }
        Log.e("CTAS_THEME", "分页 success = " + jsonObject.toString());
        // Each element of content must carry an objectId; e.g. two elements give two request beans
        // with since 0 and a two-ID list.
        if (jsonObject.get("content") != null && jsonObject.get("content").getAsJsonArray().size() > 0) {
            List<String> mFootPrintIds = new ArrayList<>();
            List<SearchRequestBean> footPrintList = new ArrayList<>();
            for (JsonElement jsonElement : jsonObject.get("content").getAsJsonArray()) {
                mFootPrintIds.add(jsonElement.getAsJsonObject().get("objectId").getAsString());
                SearchRequestBean entryFootPrintInfoBean = new SearchRequestBean();
                entryFootPrintInfoBean.setId(jsonElement.getAsJsonObject().get("objectId").getAsString());
                entryFootPrintInfoBean.setSince(0);
                footPrintList.add(entryFootPrintInfoBean);
            }
            final String json = JsonConvertUtils.ToJson(footPrintList);
            LogUtil.e("doTheme 詳情頁面的信息 = " + json);
            // Base64.DEFAULT wraps the encoded text with line breaks, and getBytes uses the
            // platform's default charset.
            String base64Result = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
            LogUtil.e("doTheme base64加密以后的数据 = " + base64Result);

            String json1 = JsonConvertUtils.ToJson(mFootPrintIds);
            LogUtil.e("doTheme commend 詳情頁面的信息 = " + json1);
            // The plain ID list is encoded the same way and kept for the count request made after
            // onThemeDataSuccess.
            mThemeMd5Result = new String(Base64.encode(json1.getBytes(), Base64.DEFAULT));
            LogUtil.e("doTheme commend base64加密以后的数据 = " + mThemeMd5Result);
            themePresenter.onThemeData(base64Result);
        } else {
            // A missing or empty content array ends paging.
            doLoadMoreEnd();
        }
    }

    @Override
    public void onThemeDataSuccess(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.size() <= 0) {
            doLoadMoreEnd();
            return;
        }
        Log.e("CTAS_THEME", "onFootPrintDataSuccess " + jsonObject.toString());
        List<AllBean.Theme> strategyList = new ArrayList<>();
        // Each key is taken as the theme's object ID; the description comes from the first spot of
        // the first content entry, with its HTML markup stripped by Html.fromHtml.
        for (String key : jsonObject.keySet()) {

            AllBean.Theme theme = new AllBean.Theme();
            theme.setObjectId("" + key);
            theme.setDesc("" + Html.fromHtml("" + jsonObject.get(key).getAsJsonObject().get("content").getAsJsonArray().get(0)
                    .getAsJsonObject().get("spot").getAsJsonArray().get(0)
                    .getAsJsonObject().get("content").getAsString()));
            theme.setTitle("" + jsonObject.get(key).getAsJsonObject().get("title").getAsString());
            theme.setPicture("" + jsonObject.get(key).getAsJsonObject().get("surfacePicture").getAsString());
            strategyList.add(theme);
        }
        // Recorded before appending so onThemeCommentSuccess can find this page's rows; e.g. 20
        // rows already shown give start 20.
        start = mThemeList.size();


        Log.e("CTAS_THEME", "start = " + start);
        mThemeList.addAll(strategyList);
        Log.e("CTAS_THEME", "end = " + mThemeList.size());
        page++;

        // With 20 rows before and 30 after, this inserts 10 rows at position 20.
        notifyAdapter(start, mThemeList.size());

        // Counts are requested only when success stored an encoded ID list.
        if (!StringUtil.isEmpty(mThemeMd5Result)) {
            themePresenter.onThemeCommentData(mThemeMd5Result);
        }
    }

    private void notifyAdapter(int start, int end) {
        // 关闭变更动画，避免刷新时闪烁
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBaseAdapter.notifyItemRangeInserted(start, end - start);
    }


    @Override
    public void onThemeCommentSuccess(JsonObject jsonObject) {
        // Fewer than 10 entries is taken as the last page; e.g. 7 entries end paging while 10
        // leave it open.
        mBaseAdapter.loadMoreComplete();
        if (jsonObject != null && jsonObject.size() < 10) {
            mBaseAdapter.loadMoreEnd();
        }

        if (jsonObject == null || jsonObject.size() <= 0) {
            mBaseAdapter.loadMoreEnd();
            return;
        }

        Log.e("CTAS_THEME", "onThemeCommentSuccess " + jsonObject.toString());

        // Covers only the rows added by the latest onThemeDataSuccess; Math.min keeps the start
        // inside the list if it has shrunk since.
        List<AllBean.Theme> themeList = mThemeList.subList(Math.min(start, mThemeList.size()), mThemeList.size());

        Log.e("CTAS_THEME", "onThemeCommentSuccess size = " + themeList.size());

        // Counts are applied only when the reply has exactly one entry per new row; otherwise the
        // rows keep their values and nothing is redrawn.
        if (themeList != null && themeList.size() == jsonObject.size()) {
                for (String key : jsonObject.keySet()) {
                    // Each entry is matched to rows by its objectId; blank IDs are skipped.
                    String reads_id = jsonObject.get(key).getAsJsonObject().get("objectId").getAsString();
                    for (AllBean.Theme theme : themeList) {
                        if (CStringUtils.isBlank(reads_id)) {
                            continue;
                        }

                        if (reads_id.equals(theme.getObjectId())) {
                            Log.e("CTAS_THEME", "相等objectId =  " + reads_id + " ====footPrint.getObjectId() = " + theme.getObjectId());
                            theme.setReads(jsonObject.get(key).getAsJsonObject().get("reads").getAsInt());
                            theme.setComments(jsonObject.get(key).getAsJsonObject().get("comments").getAsInt());
                            Log.e("CTAS_THEME", "当前的reads =  " + jsonObject.get(key).getAsJsonObject().get("reads").getAsInt() + " ====Comments = " + jsonObject.get(key).getAsJsonObject().get("comments").getAsInt());
                        }
                    }
                }
                mBaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread, so the view changes made in lazyLoadData run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(RefreshStrategyFragmentEvent event) {
        Log.e("CTAS_WORLD", "RefreshStrategyFragmentEvent");
        lazyLoadData();
        // Any type other than 1 hides the banner after the reload, even if lazyLoadData has just
        // shown it.
        if (event.getType() != 1) {
            if (ll_top_article != null && ll_top_article.getVisibility() == View.VISIBLE) {
                ll_top_article.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops the load-more spinner and marks paging finished; does nothing before the adapter
     * exists.
     */
    private void doLoadMoreEnd() {
        if (mBaseAdapter == null) {
            return;
        }
        mBaseAdapter.loadMoreComplete();
        mBaseAdapter.loadMoreEnd();
    }
}
