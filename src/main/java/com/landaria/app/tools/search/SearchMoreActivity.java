/*
 * Shows one category of search results (points of interest, themes, itineraries or footprints)
 * that arrive as Parcelable lists in the launching intent, and pages in more results through
 * MoreSearchPresenter as the end of the list scrolls into view. The category is fixed once in
 * mCurrentState, and the matching list and adapter are built together; the load-more listener then
 * asks the presenter for the next page of that category. Each page comes back in steps: first a
 * list of object ids, which is turned into a Base64 JSON request for details, then a count request
 * for points of interest, or a reads-and-comments request for themes and footprints. New rows are
 * appended to the held list and the adapter is told the inserted range, while start marks where
 * the newest page begins so that the last step updates only those rows.
 */
package com.landaria.app.tools.search;

import android.annotation.SuppressLint;
import android.app.Service;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.tools.search.bean.SearchRequestBean;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.controller.footprint.FootPrintAdapter;
import com.landaria.app.tools.search.controller.itinerary.ItineraryAdapter;
import com.landaria.app.tools.search.controller.more.MorePlaceAdapter;
import com.landaria.app.tools.search.controller.theme.ThemeAdapter;
import com.landaria.app.tools.search.event.BackToSearchListEvent;
import com.landaria.app.tools.search.presenter.more.MoreSearchPresenter;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.ptrlm.RotatingLoadMoreView;
import com.landaria.core.ptrlm.EmptyView;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：更多搜索
 */
public class SearchMoreActivity extends BaseMVPActivity implements SearchContract.MoreSearchView {

    /**
     * Filled from the intent extra of the same name by the autowired injector, and 0 when that
     * extra is absent. A value of 1 sends a tap on the search box to the global search route; any
     * other value posts BackToSearchListEvent.
     */
    public int mFrom;


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Created in initViews and registered with addPresenter. Every data request goes through it,
     * and each answer comes back through one of the view callbacks below.
     */
    private MoreSearchPresenter moreSearchPresenter;
    /**
     * Adapter for the chosen category. Each list builder that gets a non-empty list replaces it,
     * so it stays null when the intent carries no non-empty list; doLoadMoreEnd and initLoadMore
     * check for that null.
     */
    private BaseQuickAdapter mBaseAdapter;
    /**
     * One of the four SEARCH_MORE_DATA_TAG values, or null when no non-empty list was given. The
     * load-more listener uses it to pick which request to send, and the POI callbacks check it.
     */
    private String mCurrentState;//当前状态

    /**
     * Intent extra key for the search text. That text seeds the search box and is sent with every
     * page request.
     */
    public static final String SEARCH_KEYWORD = "SEARCH_KEYWORD";

    /**
     * Intent extra keys for the four result lists. The same strings are stored in mCurrentState to
     * name the category on show.
     */
    public static final String SEARCH_MORE_DATA_TAG_THEMES = "SEARCH_MORE_DATA_TAG_THEMES";
    public static final String SEARCH_MORE_DATA_TAG_ITINERARY = "SEARCH_MORE_DATA_TAG_ITINERARY";
    public static final String SEARCH_MORE_DATA_TAG_FOOTPRINTS = "SEARCH_MORE_DATA_TAG_FOOTPRINTS";
    public static final String SEARCH_MORE_DATA_TAG_POI = "SEARCH_MORE_DATA_TAG_POI";

    /**
     * These are the same list objects handed to the adapters. Later pages are appended to them
     * before notifyAdapter reports the new range.
     */
    public List<AllBean.Theme> mThemeList;
    public List<AllBean.Itinerary> mItineraryList;
    public List<AllBean.FootPrint> mFootPrintList;
    /**
     * Read by doArticleCount and by the POI callbacks. It stays null when the screen is not
     * showing points of interest.
     */
    private ArrayList<AllBean.Poi> poiArrayList;


    @Override
    protected int layoutResId() {
        return R.layout.activity_search_more;
    }

    @Override
    protected void initViews() {
        // Also kept in a field so that the listeners and callbacks can reach the presenter.
        addPresenter(moreSearchPresenter = new MoreSearchPresenter());
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // The title bar and tv_title start hidden; only doPoiList shows tv_title again.
        getTitleBar().setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
        // Listeners are wired first, then doIntent fills the search box and builds the list from
        // the intent.
        initListener();
        doIntent();
    }


    /**
     * Completes the loading footer and marks paging as finished. It is used when a page answer is
     * empty or has no content, and does nothing when no adapter was built.
     */
    private void doLoadMoreEnd() {
        if (mBaseAdapter == null) return;
        mBaseAdapter.loadMoreComplete();
        mBaseAdapter.loadMoreEnd();
    }


    private void doIntent() {
        if (getIntent() != null) {
            // Prefixing an empty string turns a missing keyword into the text "null" rather than
            // throwing. The cursor is then placed at the end of the text.
            etSearch.setText("" + getIntent().getStringExtra(SEARCH_KEYWORD));
            etSearch.setSelection(etSearch.getText().length());
            ArrayList<AllBean.FootPrint> footPrintArrayList = getIntent().getParcelableArrayListExtra(SEARCH_MORE_DATA_TAG_FOOTPRINTS);
            ArrayList<AllBean.Theme> themeArrayList = getIntent().getParcelableArrayListExtra(SEARCH_MORE_DATA_TAG_THEMES);
            ArrayList<AllBean.Poi> poiArrayList = getIntent().getParcelableArrayListExtra(SEARCH_MORE_DATA_TAG_POI);
            ArrayList<AllBean.Itinerary> itineraryArrayList = getIntent().getParcelableArrayListExtra(SEARCH_MORE_DATA_TAG_ITINERARY);
            // The four checks run in this order, so when several lists are non-empty the last one
            // wins: itinerary over POI over themes over footprints. For example, if both POI and
            // theme lists are given, the state is POI.
            if (footPrintArrayList != null && footPrintArrayList.size() > 0) {
                mCurrentState = SEARCH_MORE_DATA_TAG_FOOTPRINTS;
            }
            if (themeArrayList != null && themeArrayList.size() > 0) {
                mCurrentState = SEARCH_MORE_DATA_TAG_THEMES;
            }
            if (poiArrayList != null && poiArrayList.size() > 0) {
                mCurrentState = SEARCH_MORE_DATA_TAG_POI;
            }
            if (itineraryArrayList != null && itineraryArrayList.size() > 0) {
                mCurrentState = SEARCH_MORE_DATA_TAG_ITINERARY;
            }
            // The builders run in the same order, and each non-empty list replaces mBaseAdapter
            // and the attached adapter, so the adapter left on screen matches mCurrentState.
            doFootPrintList(footPrintArrayList);
            doThemeList(themeArrayList);
            doPoiList(poiArrayList);
            doItineraryList(itineraryArrayList);


        }
    }

    /**
     * Does nothing for a null or empty list. Otherwise it keeps the list, builds the itinerary
     * adapter around it, attaches it to the view, then adds the footer and the load-more listener
     * to that adapter.
     */
    private void doItineraryList(ArrayList<AllBean.Itinerary> itineraryArrayList) {
        if (itineraryArrayList == null || itineraryArrayList.size() <= 0) return;
        mItineraryList = itineraryArrayList;
        mBaseAdapter = new ItineraryAdapter(R.layout.fragment_search_all_about_play, mItineraryList, this);
        initRecycleView();
        initLoadMore();
        initLoadMoreListener();
    }

    /**
     * Page counter for whichever category is on show. It is 0 for the list that came with the
     * intent and is raised before each load-more request, so the first request asks for page 1.
     * onPoiArticleSuccess reads it to tell the intent's list apart from a fetched page.
     */
    private int page;

    /**
     * Same setup as the other list builders, but it also shows tv_title and at once asks for
     * counts for every row that came with the intent.
     */
    private void doPoiList(ArrayList<AllBean.Poi> poiArrayList) {
        if (poiArrayList == null || poiArrayList.size() <= 0) return;
        this.poiArrayList = poiArrayList;
        tv_title.setVisibility(View.VISIBLE);
        mBaseAdapter = new MorePlaceAdapter(R.layout.activity_searchmore_place_item, this.poiArrayList, this);
        initRecycleView();
        initLoadMore();
        initLoadMoreListener();
        // With 5 rows this asks for the range 0 to 5, and page is still 0, so the answer does not
        // settle paging.
        doArticleCount(0, poiArrayList.size());
    }

    /**
     * Sends the object ids of rows from begin (inclusive) to end (exclusive) to the presenter as
     * one string, with each id followed by a comma; for example, ids a and b give "a,b,". A range
     * past the end of the list, reversed, or starting below zero sends nothing, and null rows are
     * skipped.
     */
    private void doArticleCount(int begin, int end) {
        if (poiArrayList != null && poiArrayList.size() > 0) {
            if (end > poiArrayList.size() ||
                    begin > end ||
                    begin < 0
            ) return;
            StringBuilder sb = new StringBuilder();
            for (int i = begin; i < end; i++) {
                AllBean.Poi poi = poiArrayList.get(i);
                if (poi != null) {
                    sb.append(poi.getObjectId() + ",");
                }
            }
            Log.d("CTAS_MORE", "doArticleCount = " + sb.toString());
            moreSearchPresenter.onPoiArticleData(sb.toString());
        }
    }

    /**
     * Builds the theme adapter around a non-empty list; a null or empty list does nothing.
     */
    private void doThemeList(ArrayList<AllBean.Theme> themeArrayList) {
        if (themeArrayList == null || themeArrayList.size() <= 0) return;
        mThemeList = themeArrayList;
        mBaseAdapter = new ThemeAdapter(R.layout.fragmemt_search_all_item, mThemeList, this);
        initRecycleView();
        initLoadMore();
        initLoadMoreListener();
    }

    /**
     * Builds the footprint adapter around a non-empty list; a null or empty list does nothing.
     */
    private void doFootPrintList(ArrayList<AllBean.FootPrint> footPrintArrayList) {
        if (footPrintArrayList == null || footPrintArrayList.size() <= 0) return;
        mFootPrintList = footPrintArrayList;
        mBaseAdapter = new FootPrintAdapter(R.layout.fragmemt_search_all_item, mFootPrintList, this);
        initRecycleView();
        initLoadMore();
        initLoadMoreListener();

    }

    /**
     * Sets a vertical IndexOutOfLinearLayoutManager before attaching the current adapter. This
     * runs again for each list builder that gets data.
     */
    private void initRecycleView() {
        IndexOutOfLinearLayoutManager manager = new IndexOutOfLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(mBaseAdapter);

    }

    /**
     * Gives the adapter an empty view and a rotating footer and turns on load-more. The footer is
     * also handed recycleview.
     */
    private void initLoadMore() {
        if (mBaseAdapter == null) return;
        EmptyView emptyView = new EmptyView(SearchMoreActivity.this);
        mBaseAdapter.setEmptyView(emptyView);
        mBaseAdapter.isUseEmpty(true);
        mBaseAdapter.setEnableLoadMore(true);
        RotatingLoadMoreView loadMoreView = new RotatingLoadMoreView();
        mBaseAdapter.setLoadMoreView(loadMoreView);
        loadMoreView.setRecyclerView(recycleview);
    }

    private void initLoadMoreListener() {
        // Runs when the end of the list shows. It raises page first, then asks for that page of
        // the current category using the search box text; if the box is blank, it returns without
        // a request.
        mBaseAdapter.setOnLoadMoreListener(() -> {
            page++;
            Log.d("CTAS_MORE", "initLoadMoreListener = ");
            if (SEARCH_MORE_DATA_TAG_POI.equals(mCurrentState)) {
                if (CStringUtils.isBlank(etSearch.getText().toString())) return;
                moreSearchPresenter.onPoiData(etSearch.getText().toString(), "", page);
            }
            if (SEARCH_MORE_DATA_TAG_THEMES.equals(mCurrentState)) {
                if (CStringUtils.isBlank(etSearch.getText().toString())) return;
                moreSearchPresenter.onThemeData(etSearch.getText().toString(), "", page);
            }

            if (SEARCH_MORE_DATA_TAG_ITINERARY.equals(mCurrentState)) {
                if (CStringUtils.isBlank(etSearch.getText().toString())) return;
                moreSearchPresenter.onItineraryData(etSearch.getText().toString(), "", page);
            }
            if (SEARCH_MORE_DATA_TAG_FOOTPRINTS.equals(mCurrentState)) {
                if (CStringUtils.isBlank(etSearch.getText().toString())) return;
                Log.d("CTAS_MORE", "initLoadMoreListener ---onFootPrintData--- ");
                moreSearchPresenter.onFootPrintData(etSearch.getText().toString(), "", page);
            }
        }, recycleview);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Hides the soft keyboard only if the input method is active, then closes the screen.
        tvCancel.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            finish();
        });

        // On finger up, this screen closes. With mFrom equal to 1 it first opens the
        // "/global/search" route carrying the current text passed through
        // StringUtil.getEmptyString; otherwise it posts BackToSearchListEvent. Returning false
        // leaves the touch unconsumed.
        etSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mFrom == 1) {
                    String mSearchText = etSearch.getText().toString();
                    Router.build("/global/search")
                            .withString("mSearchText", StringUtil.getEmptyString(mSearchText))
                            .navigation();
                } else {
                    BackToSearchListEvent backToSearchListEvent = new BackToSearchListEvent();
                    EventBus.getDefault().post(backToSearchListEvent);
                }
                finish();
            }
            return false;
        });
    }

    /**
     * Shows the presenter's error text as a short toast.
     */
    @Override
    public void error(String error) {
        ToastUtil.showShort(error);
    }

    /**
     * First step of a POI page, and it acts only in the POI state. Each objectId in the "content"
     * array becomes a SearchRequestBean with since 0; the list is serialized to JSON,
     * Base64-encoded and sent as the detail request. For example, content holding p1 and p2 gives
     * two beans. A null or empty answer, missing or empty content, or a screen with no POI list
     * ends paging.
     */
    @Override
    public void success(JsonObject object) {
        //先获取列表数据
        if (object != null && object.size() > 0) {
            Log.d("CTAS_MORE", "JsonObject = " + object.toString());
            if (SEARCH_MORE_DATA_TAG_POI.equals(mCurrentState)) {
                if (poiArrayList == null) {
                    doLoadMoreEnd();
                    return;
                }
                Log.d("CTAS_MORE", "分页 success = " + object.toString());
                if (object.get("content") != null && object.get("content").getAsJsonArray().size() > 0) {
                    List<String> poiList = new ArrayList<>();
                    List<SearchRequestBean> beanList = new ArrayList<>();
                    for (JsonElement arr : object.get("content").getAsJsonArray()) {
                        poiList.add(arr.getAsJsonObject().get("objectId").getAsString());
                        SearchRequestBean bean = new SearchRequestBean();
                        bean.setId(arr.getAsJsonObject().get("objectId").getAsString());
                        bean.setSince(0);
                        beanList.add(bean);
                    }
                    String result = JsonConvertUtils.ToJson(beanList);
                    LogUtil.e("doPoi 詳情頁面的信息 = " + result);
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    // Base64.DEFAULT wraps lines, so the encoded string carries line breaks.
                    String mResult = new String(Base64.encode(result.getBytes(), Base64.DEFAULT));
                    LogUtil.e("doPoi base64加密以后的数据 = " + mResult);
                    moreSearchPresenter.onPoiDetailData(mResult);
                } else {
                    doLoadMoreEnd();
                }
            }
        } else {
            doLoadMoreEnd();
        }

    }

    @Override
    public void onPoiArticleSuccess(JsonObject object) {
        // The counts of the list the screen opened with (no page asked yet) say nothing of the
        // next page: paging goes on when the list's end shows.
        if (page > 0) mBaseAdapter.loadMoreComplete();
        // For a fetched page, fewer than 10 count entries ends paging: 7 entries end it, while 10
        // leave it open.
        if (page > 0 && object != null && object.size() < 10) {
            mBaseAdapter.loadMoreEnd();
        }
        if (object != null && object.size() > 0) {
            Log.d("CTAS_MORE", "onPoiArticleSuccess = " + object.toString());
            if (SEARCH_MORE_DATA_TAG_POI.equals(mCurrentState)) {
                if (poiArrayList == null) {
                    return;
                }
            }
            // Each entry's objectId is compared with every POI row, and each matching row takes
            // that entry's total. Entries with a blank id are skipped, and ids with no matching
            // row change nothing.
            for (String key : object.keySet()) {
                String objectId = object.get(key).getAsJsonObject().get("objectId").getAsString();
                if (CStringUtils.isBlank(objectId)) continue;
                for (AllBean.Poi score : poiArrayList) {
                    if (objectId.equals(score.getObjectId())) {
                        score.setTotal(object.get(key).getAsJsonObject().get("total").getAsInt());
                    }
                }
            }
            // A full refresh, since the updated rows can sit anywhere in the list.
            mBaseAdapter.notifyDataSetChanged();
        } else if (page > 0) {
            mBaseAdapter.loadMoreEnd();
        }
    }

    /**
     * Second POI step. Each key of the answer is a POI id, and its value supplies the name, the
     * picture and, when the tags array is non-empty, a list of tag names. Footer state is settled
     * later in onPoiArticleSuccess.
     */
    @Override
    public void onPoiDetailSuccess(JsonObject object) {
        //然后获取详情页面的数据
        Log.d("CTAS_MORE", "onPoiDetailSuccess" + object.toString());
        List<AllBean.Poi> poiList = new ArrayList<>();
        for (String key : object.keySet()) {
            AllBean.Poi poi = new AllBean.Poi();
            poi.setObjectId("" + key);
            poi.setName("" + object.get(key).getAsJsonObject().get("name").getAsString());
            poi.setPicture("" + object.get(key).getAsJsonObject().get("picture").getAsString());
            if (object.get(key).getAsJsonObject().get("tags").getAsJsonArray() != null && object.get(key).getAsJsonObject().get("tags").getAsJsonArray().size() > 0) {
                List<String> tagsList = new ArrayList<>();
                for (JsonElement arr : object.get(key).getAsJsonObject().get("tags").getAsJsonArray()) {
                    String tagName = arr.getAsJsonObject().get("name").getAsString();
                    Log.d("CTAS_TEXT", "tagName=" + tagName);
                    tagsList.add(tagName);
                }
                poi.setTags(tagsList);
            }
            poiList.add(poi);
        }


        // The old size is taken before appending, so both the insert notice and the count request
        // cover only the new rows; for example, 10 old rows plus 5 new give the range 10 to 15.
        int starts = poiArrayList.size();
        poiArrayList.addAll(poiList);
        notifyAdapter(starts, poiArrayList.size());
        doArticleCount(starts, poiArrayList.size());


    }


    /**
     * First theme step. It builds the same Base64 detail request as the POI path, plus a second
     * request made from the plain id list (JSON, then Base64), which is stored in mThemeMd5Result.
     * onThemeDetailData sends that second request once the rows are in.
     */
    @Override
    public void onThemeDataSuccess(JsonObject object) {
        //先获取列表数据
        if (object != null && object.size() > 0) {
            Log.d("CTAS_THEME", "分页 success = " + object.toString());
            if (object.get("content") != null && object.get("content").getAsJsonArray().size() > 0) {
                List<String> poiList = new ArrayList<>();
                List<SearchRequestBean> beanList = new ArrayList<>();
                for (JsonElement arr : object.get("content").getAsJsonArray()) {
                    poiList.add(arr.getAsJsonObject().get("objectId").getAsString());
                    SearchRequestBean bean = new SearchRequestBean();
                    bean.setId(arr.getAsJsonObject().get("objectId").getAsString());
                    bean.setSince(0);
                    beanList.add(bean);
                }
                String result = JsonConvertUtils.ToJson(beanList);
                LogUtil.e("doTheme 詳情頁面的信息 = " + result);
                String mResult = new String(Base64.encode(result.getBytes(), Base64.DEFAULT));
                LogUtil.e("doTheme base64加密以后的数据 = " + mResult);
                String commend = JsonConvertUtils.ToJson(poiList);
                LogUtil.e("doTheme commend 詳情頁面的信息 = " + commend);
                mThemeMd5Result = new String(Base64.encode(commend.getBytes(), Base64.DEFAULT));
                LogUtil.e("doTheme commend base64加密以后的数据 = " + mThemeMd5Result);

                moreSearchPresenter.onThemeDetailData(mResult);
            } else {
                doLoadMoreEnd();
            }
        } else {
            doLoadMoreEnd();
        }

    }

    /**
     * Second theme step. It builds one Theme per key, and the description is the content of the
     * first spot of the first content block, rendered from HTML to plain text. The old size goes
     * into start before appending; an empty or null answer ends paging.
     */
    @Override
    public void onThemeDetailData(JsonObject object) {
        if (object != null && object.size() > 0) {
            Log.d("CTAS_THEME", "onFootPrintDataSuccess " + object.toString());
            List<AllBean.Theme> themeList = new ArrayList<>();
            for (String key : object.keySet()) {
                AllBean.Theme theme = new AllBean.Theme();
                theme.setObjectId("" + key);
                theme.setDesc("" + Html.fromHtml("" + object.get(key).getAsJsonObject().get("content").getAsJsonArray().get(0).getAsJsonObject().get("spot").getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString()));
                theme.setTitle("" + object.get(key).getAsJsonObject().get("title").getAsString());
                theme.setPicture("" + object.get(key).getAsJsonObject().get("surfacePicture").getAsString());
                themeList.add(theme);
            }
            start = mThemeList.size();
            Log.d("CTAS_THEME", "start = " + start);
            mThemeList.addAll(themeList);
            Log.d("CTAS_THEME", "end = " + mThemeList.size());
            notifyAdapter(start, mThemeList.size());

            // The reads-and-comments request is sent only after the rows exist, because its answer
            // is applied to the rows from start onward.
            if (!StringUtil.isEmpty(mThemeMd5Result)) {
                moreSearchPresenter.onThemeCommentData(mThemeMd5Result);
            }


        } else {
            doLoadMoreEnd();
        }
    }

    /**
     * First index of the newest theme or footprint page, set just before rows are appended. The
     * comment callbacks read it to take only that page with subList; the itinerary path uses its
     * own local variable of the same name.
     */
    private int start;


    /**
     * Last theme step, and the one that settles the footer. It always completes the load, and it
     * ends paging when fewer than 10 entries come back or when the answer is empty or null.
     */
    @Override
    public void onThemeCommentSuccess(JsonObject object) {
        mBaseAdapter.loadMoreComplete();
        if (object != null && object.size() < 10) {
            mBaseAdapter.loadMoreEnd();
        }
        if (object != null && object.size() > 0) {
            Log.d("CTAS_THEME", "onThemeCommentSuccess " + object.toString());

            // subList is a view of mThemeList, so setting fields on these rows changes the rows in
            // that list.
            List<AllBean.Theme> themes = mThemeList.subList(start, mThemeList.size());
            Log.d("CTAS_THEME", "onThemeCommentSuccess size = " + themes.size());
            if (themes == null) return;

            // Reads and comments are copied only when the entry count equals the size of the
            // newest page, matching rows by objectId. For example, a 10-row page answered with 9
            // entries keeps its old values.
            if (themes.size() == object.size()) {

                for (String key : object.keySet()) {
                    String objectId = object.get(key).getAsJsonObject().get("objectId").getAsString();
                    for (AllBean.Theme theme : themes) {
                        if (CStringUtils.isBlank(objectId)) continue;
                        if (objectId.equals(theme.getObjectId())) {
                            Log.d("CTAS_THEME", "相等objectId =  " + objectId + " ====footPrint.getObjectId() = " + theme.getObjectId());
                            theme.setReads(object.get(key).getAsJsonObject().get("reads").getAsInt());
                            theme.setComments(object.get(key).getAsJsonObject().get("comments").getAsInt());
                            Log.d("CTAS_THEME", "当前的reads =  " + object.get(key).getAsJsonObject().get("reads").getAsInt() + " ====Comments = " + object.get(key).getAsJsonObject().get("comments").getAsInt());
                        }
                    }
                }
                mBaseAdapter.notifyDataSetChanged();
            }
        } else {
            mBaseAdapter.loadMoreEnd();
        }
    }

    /**
     * First itinerary step. It sends the same Base64 detail request as the POI path; unlike themes
     * and footprints, no second id request is built.
     */
    @Override
    public void onItineraryDataSuccess(JsonObject object) {
        //先获取列表数据
        if (object != null && object.size() > 0) {
            Log.d("CTAS_ITINERARY", "分页 success = " + object.toString());
            if (object.get("content") != null && object.get("content").getAsJsonArray().size() > 0) {
                List<String> poiList = new ArrayList<>();
                List<SearchRequestBean> beanList = new ArrayList<>();
                for (JsonElement arr : object.get("content").getAsJsonArray()) {
                    poiList.add(arr.getAsJsonObject().get("objectId").getAsString());
                    SearchRequestBean bean = new SearchRequestBean();
                    bean.setId(arr.getAsJsonObject().get("objectId").getAsString());
                    bean.setSince(0);
                    beanList.add(bean);
                }
                String result = JsonConvertUtils.ToJson(beanList);
                LogUtil.e("doItinerary 詳情頁面的信息 = " + result);
                String mResult = new String(Base64.encode(result.getBytes(), Base64.DEFAULT));
                LogUtil.e("doItinerary base64加密以后的数据 = " + mResult);

                moreSearchPresenter.onItineraryDetailData(mResult);
            } else {
                doLoadMoreEnd();
            }
        } else {
            doLoadMoreEnd();
        }
    }

    /**
     * Last itinerary step, so it settles the footer the way the comment callbacks do. It then
     * builds one Itinerary per key with its title, cover picture, day count and weighted tags.
     */
    @Override
    public void onItineraryDetailData(JsonObject object) {
        mBaseAdapter.loadMoreComplete();
        if (object != null && object.size() < 10) {
            mBaseAdapter.loadMoreEnd();
        }
        if (object != null && object.size() > 0) {
            Log.d("CTAS_ITINERARY", "onItineraryDataSuccess " + object.toString());
            List<AllBean.Itinerary> itineraryList = new ArrayList<>();
            for (String key : object.keySet()) {
                AllBean.Itinerary itinerary = new AllBean.Itinerary();
                itinerary.setObjectId("" + key);
                itinerary.setTitle("" + object.get(key).getAsJsonObject().get("title").getAsString());
                itinerary.setPicture("" + object.get(key).getAsJsonObject().get("surfacePicture").getAsString());
                itinerary.setDays(object.get(key).getAsJsonObject().get("days").getAsInt());
                List<String> names = new ArrayList<>();

                List<AllBean.Itinerary.Tags> tagNames = new ArrayList<>();
                for (JsonElement arr : object.get(key).getAsJsonObject().get("tags").getAsJsonArray()) {
                    AllBean.Itinerary.Tags tags = new AllBean.Itinerary.Tags();
                    tags.setName("" + arr.getAsJsonObject().get("name").getAsString());
                    tags.setWeight(arr.getAsJsonObject().get("weight").getAsInt());
                    tagNames.add(tags);
                }
                itinerary.setTags(tagNames);
                // Every spot name except the last in each content block gets a trailing "/"; j is
                // reset per block. For example, spots A and B in one block and C in the next give
                // "A/", "B" and "C".
                int j = 0;
                for (JsonElement content : object.get(key).getAsJsonObject().get("content").getAsJsonArray()) {
                    j = 0;
                    for (JsonElement spot : content.getAsJsonObject().get("spot").getAsJsonArray()) {
                        String poiTitle = spot.getAsJsonObject().get("poiName").getAsString();
                        LogUtil.e("poiTitle= " + poiTitle);
                        if (j == content.getAsJsonObject().get("spot").getAsJsonArray().size() - 1) {
                            names.add(poiTitle);
                        } else {
                            names.add(poiTitle + "/");
                        }
                        j++;
                    }
                }
                itinerary.setPoiNames(names);
                itineraryList.add(itinerary);
            }
            // This local start leaves the start field, which the theme and footprint callbacks
            // use, unchanged.
            int start = mItineraryList.size();
            Log.d("CTAS_FOOT", "start = " + start);
            mItineraryList.addAll(itineraryList);
            Log.d("CTAS_FOOT", "end = " + mItineraryList.size());
            notifyAdapter(start, mItineraryList.size());
        } else {
            mBaseAdapter.loadMoreEnd();
        }
    }

    /**
     * First footprint step. It builds the same two requests as onThemeDataSuccess and keeps the
     * id-list request in mFootPrintMd5Result.
     */
    @Override
    public void onFootPrintDataSuccess(JsonObject object) {
        //先获取列表数据
        if (object != null && object.size() > 0) {
            Log.d("CTAS_FOOT", "分页 success = " + object.toString());
            if (object.get("content") != null && object.get("content").getAsJsonArray().size() > 0) {
                List<String> poiList = new ArrayList<>();
                List<SearchRequestBean> beanList = new ArrayList<>();
                for (JsonElement arr : object.get("content").getAsJsonArray()) {
                    poiList.add(arr.getAsJsonObject().get("objectId").getAsString());
                    SearchRequestBean bean = new SearchRequestBean();
                    bean.setId(arr.getAsJsonObject().get("objectId").getAsString());
                    bean.setSince(0);
                    beanList.add(bean);
                }
                String result = JsonConvertUtils.ToJson(beanList);
                LogUtil.e("doFootPrint 詳情頁面的信息 = " + result);
                String mResult = new String(Base64.encode(result.getBytes(), Base64.DEFAULT));
                LogUtil.e("doFootPrint base64加密以后的数据 = " + mResult);
                String commend = JsonConvertUtils.ToJson(poiList);
                LogUtil.e("doFootPrint commend 詳情頁面的信息 = " + commend);
                mFootPrintMd5Result = new String(Base64.encode(commend.getBytes(), Base64.DEFAULT));
                LogUtil.e("doFootPrint commend base64加密以后的数据 = " + mFootPrintMd5Result);

                moreSearchPresenter.onFootPrintDetailData(mResult);
            } else {
                doLoadMoreEnd();
            }
        } else {
            doLoadMoreEnd();
        }
    }

    /**
     * Second footprint step. It builds one FootPrint per key, with the description rendered from
     * HTML content to plain text and the picture taken from the first entry of pictures. It then
     * records start, appends the rows, and sends the reads-and-comments request if one was built.
     */
    @Override
    public void onFootPrintDetailData(JsonObject object) {
        if (object != null && object.size() > 0) {
            Log.d("CTAS_FOOT", "onFootPrintDataSuccess " + object.toString());
            List<AllBean.FootPrint> footPrintList = new ArrayList<>();
            for (String key : object.keySet()) {
                AllBean.FootPrint footPrint = new AllBean.FootPrint();
                footPrint.setObjectId("" + key);
                footPrint.setDesc("" + Html.fromHtml("" + object.get(key).getAsJsonObject().get("content").getAsString()));
                footPrint.setTitle("" + object.get(key).getAsJsonObject().get("title").getAsString());
                footPrint.setPicture("" + object.get(key).getAsJsonObject().get("pictures").getAsJsonArray().get(0).getAsString());
                footPrintList.add(footPrint);
            }
            start = mFootPrintList.size();
            Log.d("CTAS_FOOT", "start = " + start);
            mFootPrintList.addAll(footPrintList);
            Log.d("CTAS_FOOT", "end = " + mFootPrintList.size());
            notifyAdapter(start, mFootPrintList.size());

            if (!StringUtil.isEmpty(mFootPrintMd5Result)) {
                moreSearchPresenter.onFootPrintCommentData(mFootPrintMd5Result);
            }


        } else {
            doLoadMoreEnd();
        }

    }

    /**
     * Same as onThemeCommentSuccess, applied to the newest footprint page. The footer is completed
     * first, and fewer than 10 entries, or an empty answer, ends paging.
     */
    @Override
    public void onFootPrintCommentSuccess(JsonObject object) {
        mBaseAdapter.loadMoreComplete();
        if (object != null && object.size() < 10) {
            mBaseAdapter.loadMoreEnd();
        }
        if (object != null && object.size() > 0) {
            Log.d("CTAS_FOOT", "onFootPrintCommentSuccess " + object.toString());

            List<AllBean.FootPrint> footPrints = mFootPrintList.subList(start, mFootPrintList.size());
            Log.d("CTAS_FOOT", "onFootPrintCommentSuccess size = " + footPrints.size());
            if (footPrints == null) return;

            // The counts are applied only when the entry count matches the page size, and each
            // entry is matched to its row by objectId.
            if (footPrints.size() == object.size()) {

                for (String key : object.keySet()) {
                    String objectId = object.get(key).getAsJsonObject().get("objectId").getAsString();
                    for (AllBean.FootPrint footPrint : footPrints) {
                        if (CStringUtils.isBlank(objectId)) continue;
                        if (objectId.equals(footPrint.getObjectId())) {
                            Log.d("CTAS_FOOT", "相等objectId =  " + objectId + " ====footPrint.getObjectId() = " + footPrint.getObjectId());
                            footPrint.setReads(object.get(key).getAsJsonObject().get("reads").getAsInt());
                            footPrint.setComments(object.get(key).getAsJsonObject().get("comments").getAsInt());
                            Log.d("CTAS_FOOT", "当前的reads =  " + object.get(key).getAsJsonObject().get("reads").getAsInt() + " ====Comments = " + object.get(key).getAsJsonObject().get("comments").getAsInt());
                        }
                    }
                }
                mBaseAdapter.notifyDataSetChanged();
            }
        } else {
            mBaseAdapter.loadMoreEnd();
        }
    }

    /**
     * Takes an end index and passes a count: start 20 and end 30 insert 10 items from 20. A
     * negative span does nothing. Change animations are turned off first so the rows do not
     * flash.
     */
    private void notifyAdapter(int startPosition, int endPosition) {
        if (endPosition - startPosition < 0) return;
        endPosition = endPosition - startPosition;
        //屏蔽局部刷新的动画
        ((SimpleItemAnimator) recycleview.getItemAnimator()).setSupportsChangeAnimations(false);
        mBaseAdapter.notifyItemRangeInserted(startPosition, endPosition);
    }

    /**
     * Base64 JSON of the newest page's id list for footprints and for themes. Each is set in the
     * list step, sent in the detail step, and replaced by the next page of its own category.
     */
    private String mFootPrintMd5Result;
    private String mThemeMd5Result;
}
