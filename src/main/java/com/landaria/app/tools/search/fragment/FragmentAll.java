/*
 * Drives the "all" tab of the search screen, which merges places, guides, itineraries and travel
 * notes into one RecyclerView. lazyLoadData bumps a load generation, clears the rows and asks
 * AllPresenter for the summary. success() turns the object ids of each section into a Base64 JSON
 * request and hands it to the presenter: places at once, then guides, itineraries and notes 200 ms
 * apart. Each detail callback appends one AllBean row. Guides and notes then fetch reads and
 * comments, publish static lists and post EventBus refresh events, and onDetach drops the
 * subscriptions, the cached instance and those lists.
 */
package com.landaria.app.tools.search.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.tools.search.bean.SearchRequestBean;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.tools.search.bean.all.AllOriginBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.controller.all.AllAdapter;
import com.landaria.app.tools.search.event.RefreshFootFragmentEvent;
import com.landaria.app.tools.search.event.RefreshSearchFragmentEvent;
import com.landaria.app.tools.search.event.RefreshStrategyFragmentEvent;
import com.landaria.app.tools.search.event.RefreshTripFragmentEvent;
import com.landaria.app.tools.search.presenter.all.AllPresenter;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentAll#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentAll extends BaseSearchFragment implements SearchContract.AllView {

    /**
     * Holds the disposables from the id-collecting Flowables in the do* methods; it is created in
     * initViews and disposed in onDetach.
     */
    private CompositeDisposable compositeDisposable;
    private List<AllBean> mDataList;
    private AllAdapter mAllAdapter;
    private AllPresenter mAllPresenter;
    /**
     * Set by the detail and comment callbacks and reset to null in onDetach, so readers of these
     * three static lists can see null before a search has loaded or after the fragment detaches.
     */
    public static List<AllBean.FootPrint> sAllFootPrintList; //获取全局搜索下的游记
    public static List<AllBean.Theme> sAllThemeList; //获取全局搜索下的攻略
    public static List<AllBean.Itinerary> sAllItineraryList; //获取全局搜索下的行程
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.state_nodata_layout)
    View state_nodata_layout;
    @BindView(R.id.ll_top_article)
    LinearLayout ll_top_article;
    @BindView(R.id.tv_all_city)
    TextView tv_all_city;
    @BindView(R.id.tv_all_search_key)
    TextView tv_all_search_key;
    @BindView(R.id.tv_all_world)
    TextView tv_all_world;
    /**
     * Raw guide and note detail responses, kept so the later comment callbacks can walk their
     * keys.
     */
    private JsonObject mFootPrintDataSuccess;
    private JsonObject mThemeDataSuccess;
    private JsonObject mFootPrintCommentSuccess;
    /**
     * Base64 JSON array of note ids, written by doFootPrint and read in onFootPrintDataSuccess to
     * decide whether a comment request is sent.
     */
    private String mFootPrintMd5Result;
    private JsonObject mThemeCommentSuccess;
    /**
     * Same as mFootPrintMd5Result but for guides, written by doTheme.
     */
    private String mThemeMd5Result;
    /**
     * Incremented on every load and on detach; delayed runnables capture it and skip their work
     * when it has moved, so a stale search cannot add rows to a newer one.
     */
    private int mLoadGeneration;

    public FragmentAll() {
        // Required empty public constructor
    }

    // 单例,重复调用newInstance时复用同一个片段,只更新参数
    private static FragmentAll fragmentAll;

    /**
     * Both branches put param1 and param2 into a new Bundle; only the first call creates the
     * instance, and later calls replace the arguments on the cached one until onDetach clears it.
     */
    public static FragmentAll newInstance(String param1, String param2) {
        if (fragmentAll == null) {
            fragmentAll = new FragmentAll();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragmentAll.setArguments(args);
        } else {
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragmentAll.setArguments(args);
        }
        return fragmentAll;
    }

    @Override
    protected int layoutResID() {
        // The list, the empty-state view and the city header bound below all come from this
        // layout.
        return R.layout.activity_search_all;
    }

    @Override
    protected void initData() {

    }

    /**
     * The presenter must exist before lazyLoadData runs, because that method calls onAllData on it
     * directly.
     */
    @Override
    protected void initViews() {
        // 创建对象
        mAllPresenter = new AllPresenter();
        // 给MVP设置关联对象
        addPresenter(mAllPresenter);
        // Must be created here, before success() schedules any do* method that adds to it.
        compositeDisposable = new CompositeDisposable();
        //初始化recycleview
        initRecycleView();
    }

    /**
     * The adapter holds a reference to mDataList, so later rows are added to that same list and
     * announced with notify calls rather than by passing a new list.
     */
    private void initRecycleView() {
        mDataList = new ArrayList<>();
        mAllAdapter = new AllAdapter(mDataList, mContext);
        IndexOutOfLinearLayoutManager layoutManager = new IndexOutOfLinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Results come as a single batch per search, so paging is turned off.
        mAllAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(mAllAdapter);
    }

    /**
     * 每次切换到当前界面的时候来加载数据源
     */
    @Override
    protected void lazyLoadData() {
        LogUtils.w(this.getClass().getName() + "lazyLoadData");
        // Invalidates any delayed runnables still pending from the previous search before the new
        // request starts.
        mLoadGeneration++;
        // Clearing and notifying here keeps the adapter in step with the list; the callbacks later
        // insert rows from index 0 again.
        if (null != mDataList && mDataList.size() > 0) {
            mDataList.clear();
            mAllAdapter.notifyDataSetChanged();
        }
        // Header is refreshed from the current arguments before the request so its search key
        // matches param1.
        doTopArticle();
        String param1 = getArguments().getString("param1");
        LogUtil.e("当前的参数 = " + param1);
        // Only param1 is sent as the query; the second argument is always an empty string here.
        mAllPresenter.onAllData(param1, "");
    }

    /**
     * 处理头部城市文章
     */
    private void doTopArticle() {
        // The header shows only when SearchActivity.isArticle is set; it shows the current city
        // and the quoted key.
        if (SearchActivity.isArticle) {
            ll_top_article.setVisibility(View.VISIBLE);
            tv_all_city.setText("" + Content.city.getCity());
            String param1 = getArguments().getString("param1");
            tv_all_search_key.setText("\"" + param1 + "\"");
            // Tapping the world label switches to global search and posts
            // RefreshSearchFragmentEvent, which this fragment also handles in onEventReceived to
            // reload.
            tv_all_world.setOnClickListener(v -> {
                SearchActivity.IS_GLOBAL_SEARCH = true;
                EventBus.getDefault().post(new RefreshSearchFragmentEvent());
            });
        } else {
            ll_top_article.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        /**
         * 释放所有的订阅者
         */
        compositeDisposable.dispose();
        // Bumping the generation makes every delayed runnable from success() return without doing
        // work, even though they stay queued on mHandler.
        mLoadGeneration++;
        //每次退出来的时候,要置空
        fragmentAll = null;
        sAllFootPrintList = null;
        sAllThemeList = null;
        sAllItineraryList = null;
    }

    /**
     * Called with the summary of ids per section; a null bean or all sections missing or empty
     * shows the empty state and sends nothing further.
     */
    @Override
    public void success(AllOriginBean allOriginBean) {
        Log.e("CTAS_WORLD", "Fragment all refresh");
        if (allOriginBean != null) {
            // Quick exit when every section list is null; the next check also covers lists that
            // are present but empty.
            if (allOriginBean.getAreas() == null &&
                    allOriginBean.getItinerary() == null &&
                    allOriginBean.getTheme() == null &&
                    allOriginBean.getFootprint() == null &&
                    allOriginBean.getPoi() == null) {
                state_nodata_layout.setVisibility(View.VISIBLE);
                return;
            }
            // Rows are skipped when all five sections are null or empty. A null section sends no
            // detail request.
            if ((allOriginBean.getAreas() == null || allOriginBean.getAreas().size() <= 0)
                    && (allOriginBean.getItinerary() == null || allOriginBean.getItinerary().size() <= 0)
                    && (allOriginBean.getTheme() == null || allOriginBean.getTheme().size() <= 0)
                    && (allOriginBean.getFootprint() == null || allOriginBean.getFootprint().size() <= 0)
                    && (allOriginBean.getPoi() == null || allOriginBean.getPoi().size() <= 0)
            ) {
                state_nodata_layout.setVisibility(View.VISIBLE);
                return;
            }
            // At least one section has data, so the empty view is hidden before any row arrives.
            state_nodata_layout.setVisibility(View.GONE);
            // Place details are requested at once; the other three sections are staggered through
            // mHandler.
            doAboutPlace(allOriginBean);
            // Snapshot of the generation at scheduling time; with a load at generation 3, a new
            // search bumps it to 4 and all three runnables below return early.
            final int generation = mLoadGeneration;
            // The delays chain, so guides go out about 200 ms after success(), itineraries about
            // 400 ms and notes about 600 ms; rows are still appended in whatever order the
            // responses arrive.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (generation != mLoadGeneration) return;
                    //处理攻略数据
                    doTheme(allOriginBean);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (generation != mLoadGeneration) return;
                            //处理行程数据
                            doItinerary(allOriginBean);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (generation != mLoadGeneration) return;
                                    //处理游记
                                    doFootPrint(allOriginBean);
                                }
                            }, 200);
                        }
                    }, 200);
                }
            }, 200);
        } else {
            // A null summary is treated the same as an empty result.
            state_nodata_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理行程数据
     *
     * @param allOriginBean
     */
    final void doItinerary(AllOriginBean allOriginBean) {
        LogUtil.e("doItinerary = " + allOriginBean);
        if (allOriginBean != null && allOriginBean.getItinerary() != null && allOriginBean.getItinerary().size() > 0) {
            List<AllOriginBean.ItineraryBean> itineraryList = allOriginBean.getItinerary();
            List<SearchRequestBean> itineraryRequestList = new ArrayList<>();
            // With no scheduler, Flowable.fromIterable emits synchronously, so
            // itineraryRequestList is complete before it is serialised below.
            Disposable d = Flowable.fromIterable(itineraryList).subscribe(poiBean -> {
                SearchRequestBean searchRequestBean = new SearchRequestBean();
                searchRequestBean.setId(poiBean.getObjectId());
                searchRequestBean.setSince(0);
                itineraryRequestList.add(searchRequestBean);
            });
            compositeDisposable.add(d);
            String itineraryInfo = JsonConvertUtils.ToJson(itineraryRequestList);
            LogUtil.e("doItinerary 詳情頁面的信息 = " + itineraryInfo);
            // Base64.DEFAULT wraps lines and ends with a newline, so the sent string contains line
            // breaks; getBytes uses the platform default charset.
            String itineraryResult = new String(Base64.encode(itineraryInfo.getBytes(), Base64.DEFAULT));
            LogUtil.e("doItinerary base64加密以后的数据 = " + itineraryResult);
            mAllPresenter.onItineraryData(itineraryResult);
        }
    }

    /**
     * 处理攻略数据
     *
     * @param allOriginBean
     */
    final void doTheme(AllOriginBean allOriginBean) {
        LogUtil.e("doTheme = " + allOriginBean);
        if (allOriginBean != null && allOriginBean.getTheme() != null && allOriginBean.getTheme().size() > 0) {
            List<AllOriginBean.ThemeBean> themeList = allOriginBean.getTheme();
            List<SearchRequestBean> themeRequestList = new ArrayList<>();
            List<String> commendList = new ArrayList<>();
            Disposable dt = Flowable.fromIterable(themeList).subscribe(poiBean -> {
                SearchRequestBean searchRequestBean = new SearchRequestBean();
                searchRequestBean.setId(poiBean.getObjectId());
                searchRequestBean.setSince(0);
                // The comment payload is a bare list of ids, unlike the detail payload of id and
                // since objects.
                commendList.add(poiBean.getObjectId());
                themeRequestList.add(searchRequestBean);
            });
            compositeDisposable.add(dt);
            String themeInfo = JsonConvertUtils.ToJson(themeRequestList);
            LogUtil.e("doTheme 詳情頁面的信息 = " + themeInfo);
            String themeResult = new String(Base64.encode(themeInfo.getBytes(), Base64.DEFAULT));
            LogUtil.e("doTheme base64加密以后的数据 = " + themeResult);
            //攻略的评论数据
            String commendResult = JsonConvertUtils.ToJson(commendList);
            LogUtil.e("commend 詳情頁面的信息 = " + commendResult);
            // Must be stored before onThemeData is called, since onThemeDataSuccess reads it to
            // choose between requesting comments and publishing the list directly.
            mThemeMd5Result = new String(Base64.encode(commendResult.getBytes(), Base64.DEFAULT));
            LogUtil.e("commend base64加密以后的数据 = " + mThemeMd5Result);
            mAllPresenter.onThemeData(themeResult);
        }
    }

    /**
     * 处理周边地点
     *
     * @param allOriginBean
     */
    private void doAboutPlace(AllOriginBean allOriginBean) {
        LogUtil.e("doAboutPlace = " + allOriginBean);
        if (allOriginBean != null && allOriginBean.getPoi() != null && allOriginBean.getPoi().size() > 0) {
            List<AllOriginBean.PoiBean> poiList = allOriginBean.getPoi();
            List<SearchRequestBean> poiRequestList = new ArrayList<>();
            Disposable d = Flowable.fromIterable(poiList).subscribe(poiBean -> {
                SearchRequestBean searchRequestBean = new SearchRequestBean();
                searchRequestBean.setId(poiBean.getObjectId());
                searchRequestBean.setSince(0);
                poiRequestList.add(searchRequestBean);
            });
            compositeDisposable.add(d);
            LogUtil.e("poi 数据个数 = " + poiRequestList.size());

            /**
             * 发起周边相关地点数据请求
             * 对象转换为json数据
             */
            String poiInfo = JsonConvertUtils.ToJson(poiRequestList);
            LogUtil.e("poi 詳情頁面的信息 = " + poiInfo);
            /**
             * 进行base64编码
             */
            String poiResult = new String(Base64.encode(poiInfo.getBytes(), Base64.DEFAULT));
            LogUtil.e("poi base64加密以后的数据 = " + poiResult);
            mAllPresenter.onPoiData(poiResult);
        }
    }

    /**
     * 处理游记
     *
     * @param allOriginBean
     */
    final void doFootPrint(AllOriginBean allOriginBean) {
        LogUtil.e("doAboutPlace = " + allOriginBean);
        if (allOriginBean != null && allOriginBean.getFootprint() != null && allOriginBean.getFootprint().size() > 0) {
            List<AllOriginBean.FootprintBean> footPrintList = allOriginBean.getFootprint();
            List<SearchRequestBean> footPrintRequestList = new ArrayList<>();
            List<String> footPrintBeanList = new ArrayList<>();
            Disposable df = Flowable.fromIterable(footPrintList).subscribe(footprintBean -> {
                SearchRequestBean searchRequestBean = new SearchRequestBean();
                searchRequestBean.setId(footprintBean.getObjectId());
                searchRequestBean.setSince(0);
                footPrintBeanList.add(footprintBean.getObjectId());
                footPrintRequestList.add(searchRequestBean);
            });
            compositeDisposable.add(df);
            String footInfo = JsonConvertUtils.ToJson(footPrintRequestList);
            LogUtil.e("doFootPrint 詳情頁面的信息 = " + footInfo);
            /**
             * 进行base64编码
             */
            String footResult = new String(Base64.encode(footInfo.getBytes(), Base64.DEFAULT));
            LogUtil.e("doFootPrint base64加密以后的数据 = " + footResult);
            /**
             * 游记评论信息
             */
            String footPrintCommend = JsonConvertUtils.ToJson(footPrintBeanList);
            LogUtil.e("doFootPrint commend 詳情頁面的信息 = " + footPrintCommend);
            // Set before onFootPrintData so the success callback can see it.
            mFootPrintMd5Result = new String(Base64.encode(footPrintCommend.getBytes(), Base64.DEFAULT));
            LogUtil.e("doFootPrint commend base64加密以后的数据 = " + mFootPrintMd5Result);
            mAllPresenter.onFootPrintData(footResult);
        }
    }

    /**
     * Shows the message and the empty-state view; rows already added stay in the list.
     */
    @Override
    public void error(String errorInfo) {
        ToastUtil.showShort(errorInfo);
        Log.e("CTAS_WORLD", "error");
        state_nodata_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Each key of the response is a place objectId and each value holds name, picture and tags;
     * all places become one row of type ALL_TYPE_PLACE.
     */
    @Override
    public void onPoiDataSuccess(JsonObject result) {
        state_nodata_layout.setVisibility(View.GONE);
        Log.e("CTAS_TEXT", "onPoiDataSuccess" + result.toString());
        AllBean allBean = new AllBean();
        allBean.setType(AllAdapter.ALL_TYPE_PLACE);
        List<AllBean.Poi> poiList = new ArrayList<>();
        for (String s : result.keySet()) {
            AllBean.Poi poi = new AllBean.Poi();
            poi.setObjectId("" + s);
            poi.setName("" + result.get(s).getAsJsonObject().get("name").getAsString());
            poi.setPicture("" + result.get(s).getAsJsonObject().get("picture").getAsString());
            // Tags are set only when the array has entries; otherwise the Poi keeps whatever tags
            // it had from construction.
            if (result.get(s).getAsJsonObject().get("tags").getAsJsonArray() != null
                    && result.get(s).getAsJsonObject().get("tags").getAsJsonArray().size() > 0) {
                /**
                 * 处理所有的tag标签
                 */
                List<String> tagList = new ArrayList<>();
                // Only the name of each tag object is kept, in response order.
                for (JsonElement tags : result.get(s).getAsJsonObject().get("tags").getAsJsonArray()) {
                    String tag = tags.getAsJsonObject().get("name").getAsString();
                    Log.e("CTAS_TEXT", "tagName=" + tag);
                    tagList.add(tag);
                }
                poi.setTags(tagList);
            }
            poiList.add(poi);
        }
        allBean.setPois(poiList);
        // Position of the current last row; with 2 rows start is 1, the new row goes in at index
        // 2, and notifyAdapter(1, 3) inserts one item at 2.
        int start = mDataList.size() - 1;
        mDataList.add(allBean);
        notifyAdapter(start, mDataList.size());
    }

    /**
     * 刷新数据
     *
     * @param start
     * @param end
     */
    private void notifyAdapter(int start, int end) {
        //解决刷新的时候图片不断闪烁的问题
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turning off change animations stops item images from flashing when rows are refreshed.
        animator.setSupportsChangeAnimations(false);
        // From an empty list start is -1 and end is 1, giving notifyItemRangeInserted(0, 1).
        mAllAdapter.notifyItemRangeInserted(start + 1, end - start - 1);
    }

    /**
     * Builds one ALL_TYPE_FOOTPRINT row from the response, keyed by note objectId; content is run
     * through Html.fromHtml to plain text and the first picture becomes the cover.
     */
    @Override
    public void onFootPrintDataSuccess(JsonObject result) {
        mFootPrintDataSuccess = result;
        LogUtil.e("FootPrint= " + result.toString());
        AllBean allBean = new AllBean();
        allBean.setType(AllAdapter.ALL_TYPE_FOOTPRINT);
        List<AllBean.FootPrint> footPrintList = new ArrayList<>();
        for (String s : mFootPrintDataSuccess.keySet()) {
            AllBean.FootPrint footPrint = new AllBean.FootPrint();
            footPrint.setObjectId("" + s);
            footPrint.setDesc("" + Html.fromHtml("" + mFootPrintDataSuccess.get(s).getAsJsonObject().get("content").getAsString()));
            footPrint.setTitle("" + mFootPrintDataSuccess.get(s).getAsJsonObject().get("title").getAsString());
            footPrint.setPicture("" + mFootPrintDataSuccess.get(s).getAsJsonObject().get("pictures").getAsJsonArray().get(0).getAsString());
            footPrintList.add(footPrint);
        }
        // Published straight away so other tabs can read the notes before comment counts arrive.
        FragmentAll.sAllFootPrintList = footPrintList;
        allBean.setFootPrints(footPrintList);
        int start = mDataList.size() - 1;
        mDataList.add(allBean);
        notifyAdapter(start, mDataList.size());
        // With ids recorded, reads and comments are requested and the refresh event waits for
        // onFootPrintCommentSuccess; otherwise the refresh event goes out now, but only in global
        // search.
        if (!StringUtil.isEmpty(mFootPrintMd5Result)) {
            mAllPresenter.onFootPrintCommentData(mFootPrintMd5Result);
        } else {
            FragmentAll.sAllFootPrintList = footPrintList;
            if (SearchActivity.IS_GLOBAL_SEARCH) {
                EventBus.getDefault().post(new RefreshFootFragmentEvent());
            }
        }
    }

    /**
     * Finds the note row added earlier and copies reads and comments from the response into its
     * items by matching objectId, then republishes the list, posts a refresh event and redraws.
     */
    @Override
    public void onFootPrintCommentSuccess(JsonObject result) {
        mFootPrintCommentSuccess = result;
        LogUtil.e("onFootPrintCommentSuccess= " + result.toString());
        AllBean allBean = null;
        for (AllBean allBean1 : mDataList) {
            if (AllAdapter.ALL_TYPE_FOOTPRINT == allBean1.getType()) {
                allBean = allBean1;
                break;
            }
        }
        // No note row yet means there is nothing to update, so the response is dropped.
        if (allBean == null)
            return;

        List<AllBean.FootPrint> footPrintList = allBean.getFootPrints();
        // Counts must match the note list; otherwise the method returns without publishing or
        // posting any event.
        if (null == footPrintList || footPrintList.size() != mFootPrintCommentSuccess.size())
            return;

        // Walks the keys of the detail response and looks up the same key in the comment response,
        // then matches the objectId it holds against every note in the row.
        for (String strKey : mFootPrintDataSuccess.keySet()) {
            //获取到评论的objectId
            String objectIdFootPrin = result.get(strKey).getAsJsonObject().get("objectId").getAsString();
            for (AllBean.FootPrint footprint : footPrintList) {
                if (!CStringUtils.isBlank(objectIdFootPrin) && objectIdFootPrin.equals(footprint.getObjectId())) {
                    footprint.setReads(mFootPrintCommentSuccess.get(strKey).getAsJsonObject().get("reads").getAsInt());
                    footprint.setComments(mFootPrintCommentSuccess.get(strKey).getAsJsonObject().get("comments").getAsInt());
                }
            }
        }
        FragmentAll.sAllFootPrintList = footPrintList;
        Log.e("CTAS_YY", "当前的FragmentAll.sAllFootPrintList " + sAllFootPrintList);

        // Event type 0 means global search and 1 means local; notifyDataSetChanged redraws the
        // counts set above.
        Log.e("CTAS_WORLD", "当前要进行全球刷新了");
        RefreshFootFragmentEvent refreshFootFragmentEvent = new RefreshFootFragmentEvent();
        if (SearchActivity.IS_GLOBAL_SEARCH) {
            refreshFootFragmentEvent.setType(0);
        } else {
            refreshFootFragmentEvent.setType(1);
        }
        EventBus.getDefault().post(refreshFootFragmentEvent);
        mAllAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one ALL_TYPE_STRATEGY row from guide details, keyed by objectId, with title and
     * surfacePicture.
     */
    @Override
    public void onThemeDataSuccess(JsonObject result) {
        Log.e("CTAS_TEXT", "onThemeDataSuccess");
        mThemeDataSuccess = result;
        LogUtil.e("onThemeDataSuccess= " + result.toString());
        Log.e("CTAS_TEXT", "onThemeDataSuccess notify");
        AllBean allBean = new AllBean();
        allBean.setType(AllAdapter.ALL_TYPE_STRATEGY);
        List<AllBean.Theme> themeList = new ArrayList<>();
        for (String s : mThemeDataSuccess.keySet()) {
            AllBean.Theme theme = new AllBean.Theme();
            theme.setObjectId("" + s);
            // The description is the content of the first spot of the first content entry,
            // converted from HTML to plain text.
            theme.setDesc("" + Html.fromHtml("" +
                    mThemeDataSuccess
                            .get(s)
                            .getAsJsonObject()
                            .get("content")
                            .getAsJsonArray()
                            .get(0)
                            .getAsJsonObject()
                            .get("spot")
                            .getAsJsonArray()
                            .get(0)
                            .getAsJsonObject()
                            .get("content")
                            .getAsString()));
            theme.setTitle("" + mThemeDataSuccess.get(s).getAsJsonObject().get("title").getAsString());
            theme.setPicture("" + mThemeDataSuccess.get(s).getAsJsonObject().get("surfacePicture").getAsString());
            themeList.add(theme);
        }
        allBean.setThemes(themeList);
        int start = mDataList.size() - 1;
        mDataList.add(allBean);
        notifyAdapter(start, mDataList.size());
        // With ids recorded, the guide comment request follows; otherwise the list is published
        // now and, only in global search, the strategy tab is told to refresh.
        if (!StringUtil.isEmpty(mThemeMd5Result)) {
            mAllPresenter.onThemeCommentData(mThemeMd5Result);
        } else {
            FragmentAll.sAllThemeList = themeList;
            if (SearchActivity.IS_GLOBAL_SEARCH) {
                EventBus.getDefault().post(new RefreshStrategyFragmentEvent());
            }
        }
    }

    /**
     * Copies reads and comments into the guide row by objectId, then publishes sAllThemeList and
     * posts a typed RefreshStrategyFragmentEvent.
     */
    @Override
    public void onThemeCommentSuccess(JsonObject result) {
        mThemeCommentSuccess = result;
        LogUtil.e("onThemeCommentSuccess= " + result.toString());
        AllBean allBean = null;
        for (AllBean allBean1 : mDataList) {
            if (AllAdapter.ALL_TYPE_STRATEGY == allBean1.getType()) {
                allBean = allBean1;
                break;
            }
        }
        // Without a guide row there is no list to update or publish.
        if (allBean == null)
            return;

        List<AllBean.Theme> themeList = allBean.getThemes();
        // On a count mismatch the guides are still published, without counts, with the same 0 or 1
        // event type, unlike the note callback which returns silently.
        if (null == themeList || themeList.size() != mThemeCommentSuccess.size()) {
            FragmentAll.sAllThemeList = themeList;
            RefreshStrategyFragmentEvent event = new RefreshStrategyFragmentEvent();
            event.setType(SearchActivity.IS_GLOBAL_SEARCH ? 0 : 1);
            EventBus.getDefault().post(event);
            return;
        }

        // Keys of the stored detail response drive the lookup, and each matching guide gets reads
        // and comments from the same key.
        for (String strKey : mThemeDataSuccess.keySet()) {
            //获取到评论的objectId
            String objectIdTheme = result.get(strKey).getAsJsonObject().get("objectId").getAsString();
            for (AllBean.Theme theme : themeList) {
                if (!CStringUtils.isBlank(objectIdTheme) && objectIdTheme.equals(theme.getObjectId())) {
                    theme.setReads(mThemeCommentSuccess.get(strKey).getAsJsonObject().get("reads").getAsInt());
                    theme.setComments(mThemeCommentSuccess.get(strKey).getAsJsonObject().get("comments").getAsInt());
                }
            }
        }

        FragmentAll.sAllThemeList = themeList;
        RefreshStrategyFragmentEvent refreshStrategyFragmentEvent = new RefreshStrategyFragmentEvent();
        if (SearchActivity.IS_GLOBAL_SEARCH) {
            refreshStrategyFragmentEvent.setType(0);
        } else {
            refreshStrategyFragmentEvent.setType(1);
        }
        EventBus.getDefault().post(refreshStrategyFragmentEvent);
        mAllAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the ALL_TYPE_PLAYING row: each key is an itinerary objectId, with title, cover, day
     * count, weighted tags and a flat list of place names.
     */
    @Override
    public void onItinerarySuccess(JsonObject result) {
        Log.e("CTAS_TEXT", "onItinerarySuccess");
        LogUtil.e("onItinerarySuccess= " + result.toString());
        AllBean allBean = new AllBean();
        allBean.setType(AllAdapter.ALL_TYPE_PLAYING);
        List<AllBean.Itinerary> itineraryList = new ArrayList<>();
        for (String s : result.keySet()) {

            AllBean.Itinerary itinerary = new AllBean.Itinerary();
            itinerary.setObjectId("" + s);
            itinerary.setTitle("" + result.get(s).getAsJsonObject().get("title").getAsString());
            itinerary.setPicture("" + result.get(s).getAsJsonObject().get("surfacePicture").getAsString());
            // days is read as an int and stored as given.
            itinerary.setDays(result.get(s).getAsJsonObject().get("days").getAsInt());
            List<String> poiList = new ArrayList<>();
            /**
             * 处理行程的tag标签
             */
            List<AllBean.Itinerary.Tags> tagsList = new ArrayList<>();
            for (JsonElement tags : result.get(s).getAsJsonObject().get("tags").getAsJsonArray()) {
                AllBean.Itinerary.Tags tag = new AllBean.Itinerary.Tags();
                tag.setName("" + tags.getAsJsonObject().get("name").getAsString());
                tag.setWeight(tags.getAsJsonObject().get("weight").getAsInt());
                tagsList.add(tag);
            }
            itinerary.setTags(tagsList);

            // poiList spans every day; within a day every spot name but the last gets a trailing
            // slash, so days [A, B] and [C] give "A/", "B", "C".
            for (JsonElement content : result.get(s).getAsJsonObject().get("content").getAsJsonArray()) {
                // Counter restarts for each day so the last-spot test uses that day's spot count.
                int x = 0;
                /**
                 * 每一天的行程数据
                 */
                for (JsonElement spot : content.getAsJsonObject().get("spot").getAsJsonArray()) {
                    String poiTitle = spot.getAsJsonObject().get("poiName").getAsString();
                    LogUtil.e("poiTitle= " + poiTitle);
                    if (x == (content.getAsJsonObject().get("spot").getAsJsonArray().size() - 1)) {
                        poiList.add(poiTitle);
                    } else {
                        poiList.add(poiTitle + "/");
                    }
                    x++;
                }
            }
            itinerary.setPoiNames(poiList);
            itineraryList.add(itinerary);
        }
        // Published and announced before the row is added to this list; the trip tab is told to
        // refresh only in global search.
        FragmentAll.sAllItineraryList = itineraryList;
        if (SearchActivity.IS_GLOBAL_SEARCH) {
            EventBus.getDefault().post(new RefreshTripFragmentEvent());
        }
        allBean.setItineraries(itineraryList);
        int start = mDataList.size() - 1;
        mDataList.add(allBean);
        notifyAdapter(start, mDataList.size());
    }

    /**
     * 刷新当前全球页面和全部界面的布局
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(RefreshSearchFragmentEvent message) {
        // Set before lazyLoadData so the callbacks of this load see global mode when they pick
        // event types.
        SearchActivity.IS_GLOBAL_SEARCH = true;
        lazyLoadData();
        //收到事件后,要把上面的城市文章布局隐藏
        if (ll_top_article != null && ll_top_article.getVisibility() == View.VISIBLE) {
            ll_top_article.setVisibility(View.GONE);
        }
    }
}
