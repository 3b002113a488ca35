/*
 * Runs a search screen in one of three modes held in switchtype: main, explore or city. Text typed
 * into etSearch waits for a 500 ms debounce, then doSearchListDate sends it to the presenter for
 * the current mode. That presenter's callbacks rebuild the shared searchListBeans list that
 * SearchAdapter shows. In explore mode, exploresuccess, onPoiDataSuccess and
 * onPoiCommandDataSuccess run as a chain that fills placeholder rows and shares poiListBean,
 * poiIdList and md5Result. Tapping a row opens a detail screen, posts an EventBus event and
 * finishes, or swaps the list for tabbed or area panes. Each mode keeps its own history in
 * LocalData as a delimited string, which doTagContainer turns into tappable tags.
 */
package com.landaria.app.tools.search;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.tools.search.bean.ExploreResponseBean;
import com.landaria.app.tools.search.bean.SearchListBean;
import com.landaria.app.tools.search.bean.SearchRequestBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.controller.SearchAdapter;
import com.landaria.app.tools.search.controller.SearchCallBackInterface;
import com.landaria.app.tools.search.controller.TabPageAdapter;
import com.landaria.app.tools.search.event.BackToSearchListEvent;
import com.landaria.app.tools.search.event.ChooseCityFinishEvent;
import com.landaria.app.tools.search.event.ReLocationEvent;
import com.landaria.app.tools.search.event.RefreshMainEvent;
import com.landaria.app.tools.search.fragment.FragmentFactory;
import com.landaria.app.tools.search.fragment.SearchDestinationFragment;
import com.landaria.app.tools.search.presenter.CitySearchPresenter;
import com.landaria.app.tools.search.presenter.ExplorePresenter;
import com.landaria.app.tools.search.presenter.SearchPresenter;
import com.landaria.app.tools.search.presenter.all.PoiPresenter;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.OptimizeUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.MainActivityInterface;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseMVPActivity implements SearchContract.SearchListView,
        GetPoiInterface, SearchCallBackInterface, MainActivityInterface
        , SearchContract.SearchExploreListView, SearchContract.SearchPoiListView,
        SearchContract.SearchCityListView {

    /**
     * Row kind of the last result that carried a "type" in success(): 0 for areas, 1 for poi, 2
     * for anything else. It is not reset between calls, so the footer row of a response with no
     * typed items reuses the previous value.
     */
    private int type;
    /**
     * Passed to searchAdapter at construction. The result callbacks only clear and refill this one
     * instance and then notify the adapter; they never reassign it.
     */
    private List<SearchListBean> searchListBeans;
    /**
     * City built from an "areas" item that had city, province and country: in success() from the
     * last one parsed, in onSearckClick from the tapped one, which it then uses for city history
     * and area events.
     */
    private CityInfo mCity;
    /**
     * Set true when an article-style result opens the tab pane and false on other clicks. Being
     * static, it is shared by every instance and outlives the activity.
     */
    public static boolean isArticle;

    public static String GLOBAL_WORLD_SEARCH = "ARTICLE";
    public static boolean IS_GLOBAL_SEARCH = true;

    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tag_container)
    TagContainerLayout tag_container;
    @BindView(R.id.state_empty_layout)
    View state_empty_layout;
    @BindView(R.id.ll_areas_container)
    LinearLayout ll_areas_container;
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Preset search text, filled from the intent by the ARouter injector and written into etSearch
     * in initViews.
     */
    public String mSearchText;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Last non-empty keyword that was searched or picked from history. doTabView passes it to
     * FragmentFactory, so it must be set before the tab pane is built.
     */
    private String edResult;
    /**
     * Keyword of the most recent request, set in doSearchListDate before the presenter call. The
     * result callbacks wrap each occurrence of it in <b><tt> tags for highlighting.
     */
    private String mQuery = "";
    private SearchAdapter searchAdapter;
    private SearchPresenter mSearchPresenter;

    @BindView(R.id.ll_searchtab_container)
    LinearLayout ll_searchtab_container;

    @BindView(R.id.fl_main)
    FrameLayout fl_main;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles of the tab strip. Its length, four, is the tab count that the navigator reports in
     * doTabView.
     */
    private final static String[] CHANNELS = new String[]{"综合", "游记", "攻略", "路线玩法"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    TabPageAdapter mTabPageAdapter;
    private FragmentFactory mFragmentFactory;
    /**
     * objectIds of explore results of type "ybb". The list is rebuilt in each exploresuccess and
     * later sent to fetch their ratings.
     */
    private List<String> poiIdList;
    /**
     * Base64 text of the JSON detail request built in exploresuccess. Besides being sent, it
     * decides in onPoiDataSuccess whether ratings are fetched, depending on whether it is empty.
     */
    private String md5Result;
    /**
     * Rows with switchtype 1 that still await detail data. It is recreated in exploresuccess,
     * filled in list order by onPoiDataSuccess, and matched against rating results in
     * onPoiCommandDataSuccess.
     */
    List<SearchListBean> poiListBean;
    private PoiPresenter mPoiPresenter;
    private ExplorePresenter mExplorePresenter;
    private CitySearchPresenter mCitySearchPresenter;
    /**
     * Subscription of the text-change stream, disposed in onDestroy.
     */
    private Disposable textChangeDisposable;
    /**
     * Screen mode, one of the TYPE_ constants after onFinishInit. The injector sets it from the
     * "type" intent extra, and every search, click and history path reads it.
     */
    public int switchtype;
    public static final int TYPE_MAIN = 1;
    public static final int TYPE_SEARCH_EXPLORE = 2;
    public static final int TYPE_SEARCH_CITY = 3;

    @Override
    protected int layoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // The list is created here and handed to the adapter, which every later result callback
        // refreshes.
        searchListBeans = new ArrayList<>();
        searchAdapter = new SearchAdapter(this, searchListBeans, this);
        mFragmentFactory = new FragmentFactory();
        // History tags are built through a delayed task, which reads switchtype only when it runs.
        doTagContainer();

    }

    /**
     * Returns "" until a keyword has been searched, so callers never receive null.
     */
    public String getEdResult() {
        return edResult == null ? "" : edResult;
    }

    @Override
    protected void initViews() {
        // The preset text reaches the search only through the text-change stream subscribed later
        // in initListener. RxBinding's textChangeEvents emits the current text on subscription, so
        // a preset keyword is searched after the 500 ms debounce.
        etSearch.setText(mSearchText);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(searchAdapter);
        // Each presenter is registered through addPresenter. doSearchListDate, exploresuccess,
        // onPoiDataSuccess and the tag clicks use these fields, so they must exist before any
        // input arrives.
        mSearchPresenter = new SearchPresenter();
        addPresenter(mSearchPresenter);
        mExplorePresenter = new ExplorePresenter();
        addPresenter(mExplorePresenter);
        mPoiPresenter = new PoiPresenter();
        addPresenter(mPoiPresenter);
        mCitySearchPresenter = new CitySearchPresenter();
        addPresenter(mCitySearchPresenter);

    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // The activity draws its own search bar, so the base title bar is hidden.
        getTitleBar().setVisibility(View.GONE);
        initListener();
        getSoftKeywordRequest();
        // Any value other than explore or city falls back to TYPE_MAIN, including 0 when the
        // launch intent had no "type" extra. Later code therefore only meets three modes.
        if (switchtype != TYPE_SEARCH_EXPLORE && switchtype != TYPE_SEARCH_CITY) {
            switchtype = TYPE_MAIN;

        }
    }

    /**
     * Appends one "name&" entry to the main history string unless an equal entry already exists. A
     * blank argument overwrites the history with that blank value, which is how deleteHistoryData
     * clears it. Example: stored "paris&rome&" with "rome&" splits into paris and rome; "rome"
     * plus "&" matches, so nothing changes. With "oslo&" the result is "paris&rome&oslo&".
     */
    private void saveHistoryData(String strData) {
        if (CStringUtils.isBlank(strData)) {
            LocalData.setSearchHistoryMessageDeleteState(strData);
            return;
        }
        String historyData = getHistoryData();
        String resultData = "";
        if (!CStringUtils.isBlank(historyData)) {
            String[] strings = historyData.split("&");
            boolean isRepeat = false;
            for (String data : strings) {
                if (strData.equals(data + "&")) {
                    resultData = historyData;
                    isRepeat = true;
                    break;
                }
            }
            if (!isRepeat) {
                resultData = historyData + strData;
            }
        } else {
            resultData = strData;
        }
        LocalData.setSearchHistoryMessageDeleteState(resultData);
    }

    /**
     * Uses the same append-unless-present logic as saveHistoryData on "name-type-fullMatch&"
     * entries. The whole entry is compared, so the same name saved with another type or match flag
     * becomes a second entry; for example, "paris-0-true&" and "paris-1-false&" can both be
     * stored.
     */
    private void saveHistoryTagData(String strData) {
        if (CStringUtils.isBlank(strData)) {
            LocalData.setSearchHistoryMessageTagState(strData);
            return;
        }
        String historyData = getHistoryTagData();
        String resultData = "";
        if (!CStringUtils.isBlank(historyData)) {
            String[] strings = historyData.split("&");
            boolean isRepeat = false;
            for (String data : strings) {
                //这里是为了去重，所以没有判断是否为全匹配
                if (strData.equals(data + "&")) {
                    resultData = historyData;
                    isRepeat = true;
                    break;
                }
            }
            if (!isRepeat) {
                resultData = historyData + strData;
            }
        } else {
            resultData = strData;
        }
        LocalData.setSearchHistoryMessageTagState(resultData);
    }

    private String getHistoryData() {

        return LocalData.getSearchHistoryMessageDeleteState();
    }

    private String getHistoryTagData() {
        return LocalData.getSearchHistoryMessageTagState();
    }

    /**
     * Clears the histories of all three modes at once, whatever the current mode, by saving blank
     * strings.
     */
    private void deleteHistoryData() {
        saveHistoryData("");
        saveHistoryTagData("");
        saveExploreHistoryData("");
        saveCityHistoryData("");
    }

    private String getExploreHistoryData() {
        return LocalData.getExploreSearchHistoryMessage();

    }

    private void saveExploreHistoryData(String result) {
        LocalData.setExploreSearchHistoryMessage(result);
    }

    /**
     * Null becomes "" so that onSearckClick, which prepends this value to a new entry, never
     * writes the word "null" into the stored text.
     */
    private String getCityHistoryData() {
        return LocalData.getCitySearchHistoryMessage() == null ? "" : LocalData.getCitySearchHistoryMessage();
    }

    /**
     * The stored value is a run of "&&&" plus CityInfo JSON pieces. One piece is appended per city
     * click in city mode, and doTagContainer splits them apart.
     */
    public void saveCityHistoryData(String cityInfo) {
        LocalData.setCitySearchHistoryMessage(cityInfo);

    }

    private void hideSearchList() {
        rv.setVisibility(View.GONE);
    }

    private void showSearchList() {
        rv.setVisibility(View.VISIBLE);
    }

    /**
     * 进行列表显示
     *
     * @param keyWord
     */
    private void doSearchListDate(String keyWord) {
        mQuery = keyWord;
        // Exactly one presenter is called per request, because onFinishInit leaves switchtype at
        // one of these three values.
        if (switchtype == TYPE_SEARCH_EXPLORE) {
            mExplorePresenter.getSearchList(keyWord);
        }
        if (switchtype == TYPE_MAIN) {
            mSearchPresenter.getSearchList(keyWord);
        }
        if (switchtype == TYPE_SEARCH_CITY) {
            mCitySearchPresenter.getCitySearchList(keyWord);
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {

        // Clears all stored histories and the visible tags together.
        ll_delete.setOnClickListener(v -> {
            deleteHistoryData();
            tag_container.removeAllTags();
        });

        tvCancel.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            finish();

        });


        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("CTAS_EDITTEXT", "触摸事件");
            // Fires for the send or done IME actions, or for a hardware Enter key-down. The key-up
            // of the same press is ignored, so one press searches once.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    LogUtils.w("SearchActivity---2222-");
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // An empty submit shows history and a prompt instead of searching. A non-empty one
                // searches at once, without waiting for the debounce.
                String keyWord = etSearch.getText().toString();
                LogUtils.w("setOnEditorActionListener keyWord = " + keyWord);
                if (!TextUtils.isEmpty(keyWord)) {
                    hideHistory();
                    edResult = keyWord;
                    doSearchListDate(keyWord);
                } else {
                    showHistory();
                    ToastUtils.showShort("请输入要搜索的内容！");
                }
            }
            // Returning false lets the EditText continue with its default handling of the action.
            return false;
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field returns from the tab or area pane to the suggestion list.
                IS_GLOBAL_SEARCH = true;
                Log.e("CTAS_EDITTEXT", "event.getX()" + event.getX());
                Log.e("CTAS_EDITTEXT", "516etSearch.getWidth()" + etSearch.getWidth());
                Log.e("CTAS_EDITTEXT", "etSearch.getTotalPaddingRight()" + etSearch.getTotalPaddingRight());
                Log.e("CTAS_EDITTEXT", "etSearch.getPaddingRight()" + etSearch.getPaddingRight());
                if (ll_searchtab_container.getVisibility() == View.VISIBLE || ll_areas_container.getVisibility() == View.VISIBLE) {
                    ll_searchtab_container.setVisibility(View.GONE);
                    ll_areas_container.setVisibility(View.GONE);
                    showSearchList();
                }

                // Returning false keeps the normal touch handling, so the field still gets focus
                // and the cursor.
                return false;
            }
        });

        //监听EditText内容变化
        RxTextView.textChangeEvents(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    // The stream waits 500 ms after the last change and then switches to the main
                    // thread. The switch is needed because RxJava's debounce emits on its
                    // computation scheduler, while views may only be touched on the main thread.
                    // An error or completion ends the stream and only logs.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroy can dispose it.
                        textChangeDisposable = d;
                        LogUtils.e();
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent onTextChangeEvent) {
                        Log.e("CTAS_EDITTEXT", "onNext 触摸事件");
                        String keyWord = etSearch.getText().toString();
                        LogUtils.d("RxTextView.textChangeEvents onNext keyWord = " + keyWord);
                        // Empty text clears the rows and shows history. The adapter is notified
                        // only when there was something to clear.
                        if (keyWord.length() < 1) {
                            showHistory();
                            if (!searchListBeans.isEmpty()) {
                                searchListBeans.clear();
                                searchAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Every non-empty debounced text is searched, including text set in
                            // code. A history tag click that writes into etSearch therefore also
                            // triggers a search 500 ms later.
                            edResult = keyWord;
                            hideHistory();
                            LogUtils.w("RxTextView.textChangeEvents getSearchList");
                            doSearchListDate(keyWord);
                        }
                    }
                });
    }

    /**
     * 软键盘唤醒
     */
    private void getSoftKeywordRequest() {
        // Focuses the field, then opens the keyboard 400 ms later from a Timer thread. The timer
        // cancels itself after its single run, so its background thread ends.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state rather than forcing it open, so this
                // call hides the keyboard if it is already showing.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 400);

    }


    @Override
    public void success(JsonArray data) {

        // Each response fully replaces the rows, and the empty-state view is hidden because data
        // arrived.
        StringUtil.clearList(searchListBeans);
        state_empty_layout.setVisibility(View.GONE);
        LogUtil.d("CTAS_SEARCH", "搜索关键词数据 = " + data.toString());
        int num = 0;
        // This local shadows the static isArticle. Declared outside the loop, it carries the
        // article decision from one item to the next and is reset only when an item has a "type".
        boolean isArticle = false;
        for (int i = 0; i < data.size(); i++) {
            SearchListBean s = new SearchListBean();
            JsonObject jsonObject = data.get(i).getAsJsonObject();

            if (jsonObject.has("name") && !jsonObject.get("name").isJsonNull()) {
                // OriginName keeps the plain name. Name wraps every occurrence of the query that
                // was sent in <b><tt> tags for display. Example: "abcab" with text "ab" becomes
                // "<b><tt>ab</tt></b>c<b><tt>ab</tt></b>".
                s.setOriginName("" + jsonObject.get("name").getAsString());
                s.setName(jsonObject.get("name").getAsString().replace(mQuery
                        , "<b><tt>" + mQuery + "</tt></b>"));
            }
            if (jsonObject.has("country") && !jsonObject.get("country").isJsonNull()) {
                s.setCountry("" + jsonObject.get("country").getAsString());
            }
            if (jsonObject.has("province") && !jsonObject.get("province").isJsonNull()) {
                s.setProvince("" + jsonObject.get("province").getAsString());
            }
            if (jsonObject.has("city") && !jsonObject.get("city").isJsonNull()) {
                s.setCity("" + jsonObject.get("city").getAsString());

            }
            if (jsonObject.has("fullMatch") && !jsonObject.get("fullMatch").isJsonNull()) {
                s.setFullMatch(jsonObject.get("fullMatch").getAsBoolean());
            }
            if (jsonObject.has("category") && !jsonObject.get("category").isJsonNull()) {
                s.setCategory(jsonObject.get("category").getAsString());
            }

            if (jsonObject.has("objectId") && !jsonObject.get("objectId").isJsonNull()) {
                s.setId(jsonObject.get("objectId").getAsString());
            }
            if (jsonObject.has("nameEn") && !jsonObject.get("nameEn").isJsonNull()) {
                s.setNameEn(jsonObject.get("nameEn").getAsString());
            }
            if (jsonObject.has("tuniuPoiId") && !jsonObject.get("tuniuPoiId").isJsonNull()) {
                s.setTuniuPoiId(jsonObject.get("tuniuPoiId").getAsString());
            }
            // The "type" string picks the row kind: "areas" gives 0, "poi" gives 1, and anything
            // else gives 2 as an article. this.type follows the last typed item and later sets the
            // footer row's type.
            if (jsonObject.has("type") && !jsonObject.get("type").isJsonNull()) {
                isArticle = false;
                String type = jsonObject.get("type").getAsString();
                if (!CStringUtils.isBlank(type) && "areas".equals(type)) {
                    s.setType(0);
                    this.type = 0;
                    if (jsonObject.has("objectId") && !jsonObject.get("objectId").isJsonNull()) {
                        // An areas item also sets the static Content.cityId, which any later areas
                        // item in the same response overwrites.
                        Content.cityId = jsonObject.get("objectId").getAsString();
                        if (jsonObject.has("city") && !jsonObject.get("city").isJsonNull()
                                && jsonObject.has("province") && !jsonObject.get("province").isJsonNull()
                                && jsonObject.has("country") && !jsonObject.get("country").isJsonNull()) {
                            mCity = new CityInfo();
                            mCity.setCity("" + jsonObject.get("city").getAsString());
                            mCity.setCountry("" + jsonObject.get("country").getAsString());
                            mCity.setProvince("" + jsonObject.get("province").getAsString());
                            mCity.setId("" + jsonObject.get("objectId").getAsString());
                            if (jsonObject.has("nameEn") && !jsonObject.get("nameEn").isJsonNull()) {
                                mCity.setCityEn("" + jsonObject.get("nameEn").getAsString());
                            }
                        }
                    }
                } else if (!CStringUtils.isBlank(type) && "poi".equals(type)) {
                    s.setType(1);
                    this.type = 1;

                } else {
                    //攻略，游记，路线玩法文章
                    isArticle = true;
                    // Articles that are not full matches get the highlighted name plus a fixed
                    // suffix, and each one raises num.
                    if (!s.isFullMatch()) {
                        num++;
                        s.setName(jsonObject.get("name").getAsString().replace(mQuery
                                , "<b><tt>" + mQuery + "</tt></b>") + "其他相关");

                    }
                    s.setType(2);
                    this.type = 2;

                }

            }
            // Non-article rows are always added. Article rows are added only while num is 0 or 1,
            // so once the second partial-match article is counted, every article from then on is
            // dropped. Example: full A, partial B, full C, partial D give num 0, 1, 1, 2, so A, B
            // and C are kept and D is not.
            if (!isArticle) {
                searchListBeans.add(s);
            } else {
                if (num == 1 || num == 0) {
                    searchListBeans.add(s);
                }

            }


        }

        // fullMatch ends as the flag of the last row in the list, since each iteration overwrites
        // it.
        boolean fullMatch = false;
        for (SearchListBean searchListBean : searchListBeans) {
            if (searchListBean != null) {
                fullMatch = searchListBean.isFullMatch();
            }

        }
        // Footer row with listType 2, appended after every response, even an empty one. It carries
        // the last type, the last row's match flag and, when exactly one row was parsed, that
        // row's id.
        SearchListBean search = new SearchListBean();
        search.setListType(2);
        search.setType(type);
        search.setFullMatch(fullMatch);
        if (searchListBeans != null && searchListBeans.size() == 1) {
            search.setId("" + searchListBeans.get(0).getId());
        }
        searchListBeans.add(search);
        searchAdapter.notifyDataSetChanged();

    }


    @Override
    public void exploresuccess(JsonArray data) {
        // An empty or null response returns before clearing, so the rows of the previous explore
        // search stay on screen.
        if (data == null || data.size() <= 0) {
            return;
        }
        // The old rows are cleared and the adapter is told at once, so the list is blank while the
        // detail and rating requests below are pending.
        if (!searchListBeans.isEmpty()) {
            searchListBeans.clear();
            searchAdapter.notifyDataSetChanged();
        }
        Log.e("CTAS_SEARCH", "搜索关键词数据 = " + data.toString());
        List<SearchRequestBean> list_payload = new ArrayList<>();
        // Ids are gathered in response order, which is the same order in which the placeholder
        // rows are added below.
        poiIdList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JsonObject jsonObject = data.get(i).getAsJsonObject();
            if (jsonObject == null || jsonObject.size() <= 0) {
                continue;
            }
            ExploreResponseBean exploreResponseBean = JsonConvertUtils.toObject(jsonObject.toString(), ExploreResponseBean.class);
            if (exploreResponseBean == null) {
                continue;
            }
            SearchListBean s = new SearchListBean();
            // "ybb" items become placeholder rows with switchtype 1; their name, id and location
            // arrive later in onPoiDataSuccess. Every other item becomes a spot row with
            // switchtype 2, filled at once from the parsed bean. Missing parts give 0 coordinates,
            // or "" for image and rating.
            if ("ybb".equals(exploreResponseBean.getType())) {
                //详情页数据
                s.setSwitchtype(1);
                SearchRequestBean poibean = new SearchRequestBean();
                poibean.setId(exploreResponseBean.getObjectId());
                poibean.setSince(0);
                list_payload.add(poibean);
                poiIdList.add(exploreResponseBean.getObjectId());
            } else {
                s.setSwitchtype(2);
                s.setName(exploreResponseBean.getName().replace(mQuery
                        , "<b><tt>" + mQuery + "</tt></b>"));
                s.setType(1);
                s.setCity("" + exploreResponseBean.getCity());
                s.setCategory("景点");
                s.setLon(exploreResponseBean.getLocation() == null ? 0 : exploreResponseBean.getLocation().getLng());
                s.setLat(exploreResponseBean.getLocation() == null ? 0 : exploreResponseBean.getLocation().getLat());
                s.setImage(exploreResponseBean.getDetail_info() == null ? "" : "" + exploreResponseBean.getDetail_info().getImage());
                s.setOverall_rating(exploreResponseBean.getDetail_info() == null ? "" : "" + exploreResponseBean.getDetail_info().getOverall_rating());
                s.setUid("" + exploreResponseBean.getUid());
                s.setOriginName(exploreResponseBean.getName());
            }
            searchListBeans.add(s);
        }

        // The detail request is sent only when at least one placeholder exists. On that path the
        // adapter is not notified here, and the refresh waits for the chain to finish.
        if (!list_payload.isEmpty()) {
            // poiListBean is recreated only on this path, and onPoiDataSuccess appends to it.
            poiListBean = new ArrayList<>();
            LogUtil.e("poi 数据个数 = " + list_payload.size());
            String poirequstparam = JsonConvertUtils.ToJson(list_payload);
            LogUtil.e("poi 詳情頁面的信息 = " + poirequstparam);

            // The JSON of the request beans is Base64-encoded from its platform default charset
            // bytes and sent as one string.
            md5Result = new String(Base64.encode(poirequstparam.getBytes(), Base64.DEFAULT));
            LogUtil.e("poi base64加密以后的数据 = " + md5Result);
            mPoiPresenter.getSearchPoiList(md5Result);

        } else {
            if (!searchListBeans.isEmpty()) {
                searchAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void onPoiDataSuccess(JsonObject object) {
        Log.e("CTAS_SEARCH", "poi的所有数据 = " + object.toString());

        // Placeholders are collected in list order, which is the order their ids were requested in
        // exploresuccess.
        for (SearchListBean searchListBean : searchListBeans) {
            //过滤出poi的数据
            if (searchListBean.getSwitchtype() == 1) {
                poiListBean.add(searchListBean);
            }
        }
        // Details are applied only when the number of returned keys equals the number of
        // placeholders. The i-th key goes to the i-th placeholder, relying on Gson's JsonObject
        // keeping keys in parse order. Example: rows r0, r1 and keys "p9", "p4" give r0 id p9 and
        // r1 id p4. On a count mismatch the placeholders stay unfilled.
        if (poiListBean.size() == object.keySet().size() && !object.keySet().isEmpty()) {
            Iterator<String> iterPoiList = object.keySet().iterator();
            int i = 0;
            while (iterPoiList.hasNext()) {
                String key = iterPoiList.next();
                SearchListBean searchListBean = poiListBean.get(i);
                searchListBean.setId("" + key);
                if (object.get(key).getAsJsonObject().get("name") != null) {
                    searchListBean.setName("" + object.get(key).getAsJsonObject().get("name").getAsString().replace(mQuery
                            , "<b><tt>" + mQuery + "</tt></b>"));

                    searchListBean.setOriginName("" + object.get(key).getAsJsonObject().get("name").getAsString());
                }
                searchListBean.setType(1);

                if (object.get(key).getAsJsonObject().get("city") != null) {
                    searchListBean.setCity("" + object.get(key).getAsJsonObject().get("city").getAsString());
                }
                searchListBean.setCategory("景点");
                // Each detail field is copied only when its key exists. Missing coordinates leave
                // the row's previous lat and lon in place.
                if (object.get(key).getAsJsonObject().get("location") != null && object.get(key).getAsJsonObject().get("location").getAsJsonObject().get("lon") != null) {
                    searchListBean.setLon(object.get(key).getAsJsonObject().get("location").getAsJsonObject().get("lon").getAsDouble());
                }
                if (object.get(key).getAsJsonObject().get("location") != null && object.get(key).getAsJsonObject().get("location").getAsJsonObject().get("lat") != null) {
                    searchListBean.setLat(object.get(key).getAsJsonObject().get("location").getAsJsonObject().get("lat").getAsDouble());
                }
                if (object.get(key).getAsJsonObject().get("picture") != null) {
                    searchListBean.setImage(object.get(key).getAsJsonObject().get("picture").getAsString());
                }
                if (object.get(key).getAsJsonObject().get("sketch") != null) {
                    searchListBean.setBasicInfo(object.get(key).getAsJsonObject().get("sketch").getAsString());
                }
                if (object.get(key).getAsJsonObject().get("tuniuPoiId") != null) {
                    searchListBean.setTuniuPoiId(object.get(key).getAsJsonObject().get("tuniuPoiId").getAsString());
                }
                i++;

            }

        }

        //这里是为了拿评论星级
        if (!StringUtil.isEmpty(md5Result)) {
            // md5Result is assigned only in exploresuccess, so a non-empty value means a detail
            // request has been sent. Ratings are then fetched for the ids collected there, and
            // onPoiCommandDataSuccess does the final refresh.
            mPoiPresenter.getSearchPoiCommendList(Utils.getIdsJsonArray(poiIdList));
        } else {
            if (!searchListBeans.isEmpty()) {
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiCommandDataSuccess(JsonObject object) {
        Log.e("CTAS_SEARCH", "poi command的所有数据 = " + object.toString());
        Log.e("CTAS_SEARCH", "poi command的个数 = " + object.size());
        // Ratings are applied only when their count equals the number of placeholders. Each entry
        // is matched by its objectId against the row ids set in onPoiDataSuccess, not by position.
        // A score of 4 is stored as the text "4".
        if (object.size() == poiListBean.size()) {
            Iterator<String> iterPoiList = object.keySet().iterator();
            while (iterPoiList.hasNext()) {
                String key = iterPoiList.next();
                String id = object.get(key).getAsJsonObject().get("objectId").getAsString();
                if (object.get(key).getAsJsonObject().has("commentsScore")
                        && !object.get(key).getAsJsonObject().get("commentsScore").isJsonNull()) {

                    for (SearchListBean searchListBean : poiListBean) {

                        if (!CStringUtils.isBlank(id) && id.equals(searchListBean.getId())) {
                            searchListBean.setOverall_rating("" + object.get(key).getAsJsonObject().get("commentsScore").getAsInt());
                        }

                    }


                }
            }

        }

        // The adapter is refreshed whether or not ratings were applied, which ends the explore
        // chain and shows the rows.
        for (SearchListBean searchListBean : searchListBeans) {
            Log.e("CTAS_SEARCH_COMMENT", "poi command的所有数据 = " + searchListBean.getName() + "===rating=" + searchListBean.getOverall_rating());

        }
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(String error) {
        // The empty-state view is shown unless both the tab pane and the area pane are visible;
        // with only one of them visible it still appears.
        ToastUtil.showShort(error);
        if (ll_searchtab_container.getVisibility() != View.VISIBLE || ll_areas_container.getVisibility() != View.VISIBLE) {
            state_empty_layout.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Handles a row tap. The switchtype parameter shadows the field: 0 takes the main-list branch,
     * while any other value, such as the 1 or 2 given to explore rows, posts a ReLocationEvent,
     * saves explore history and finishes. Inside the first branch, type 0 is an area, 1 a spot and
     * anything else an article.
     */
    @Override
    public void onSearckClick(SearchListBean searchListBean, double lon, double lat, int switchtype, int type, String id, String name, boolean is_full_match) {
        if (switchtype == 0) {
            if (type == 0) {
                // The tapped area, not the last one parsed, is the city saved and posted.
                mCity = searchListBean.getId() == null || searchListBean.getCity() == null
                        || searchListBean.getProvince() == null || searchListBean.getCountry() == null ? null : new CityInfo();
                // mCity stays null when the row lacks any of id, city, province or country, and
                // that null is what the history and events below receive.
                if (mCity != null) {
                    mCity.setCity(searchListBean.getCity());
                    mCity.setCountry(searchListBean.getCountry());
                    mCity.setProvince(searchListBean.getProvince());
                    mCity.setId(searchListBean.getId());
                    if (searchListBean.getNameEn() != null) {
                        mCity.setCityEn(searchListBean.getNameEn());
                    }
                }
            }
            // History is written before navigating. Main mode stores the name twice, once plainly
            // and once as "name-type-fullMatch"; city mode appends mCity's JSON after the "&&&"
            // separator.
            if (this.switchtype == TYPE_MAIN) {
                saveHistoryData(name + "&");
                saveHistoryTagData(name + "-" + type + "-" + is_full_match + "&");
            }
            if (this.switchtype == TYPE_SEARCH_CITY) {
                saveCityHistoryData(getCityHistoryData() + "&&&" + JsonConvertUtils.ToJson(mCity));
            }
            if (type == 1) {
                //景点
                Log.e("CTAS_SearckClick", "onSearckClick = id" + id);
                // FLAG_ACTIVITY_NEW_TASK is added, and this screen stays open behind the detail
                // page.
                Intent intent = new Intent(this, PoiDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("poiId", id);
                startActivity(intent);

            } else if (type == 0) {
                //地区
                if (doCityGoTo(mCity)) return;
                RefreshMainEvent refreshMainEvent = new RefreshMainEvent();
                refreshMainEvent.setCity(mCity);
                EventBus.getDefault().post(refreshMainEvent);

                finish();

            } else {
                //攻略和游记
                if (is_full_match) {
                    // A full-match article opens its detail page directly with the row id. A
                    // partial one switches to the article tabs for the current keyword.
                    Router.build("/ugc/foot_print_details").withString("footPrintDetailsId",id).navigation();
                } else {
                    //隐藏搜索列表
                    hideSearchList();
                    //隐藏历史
                    hideHistory();
                    // isArticle is set before doTabView builds the pages.
                    isArticle = true;
                    //详细列表开始拼接拿数据
                    showTabContainer();
                    doTabView();


                }

            }

        } else {
            // For an explore result, the row's data is copied into the event. The same rating text
            // goes into both overall_rating and mScore, and the name is the plain one without
            // highlight tags.
            ReLocationEvent reLocationEvent = new ReLocationEvent();
            reLocationEvent.setId(id);
            reLocationEvent.setTuniuPoiId(StringUtil.getEmptyString(searchListBean.getTuniuPoiId()));
            reLocationEvent.setLat(lat);
            reLocationEvent.setLon(lon);
            reLocationEvent.setBasicInfo(searchListBean.getBasicInfo());
            reLocationEvent.setImage(searchListBean.getImage());
            reLocationEvent.setOverall_rating(searchListBean.getOverall_rating());
            reLocationEvent.setmScore(searchListBean.getOverall_rating());
            reLocationEvent.setUid(searchListBean.getUid());
            reLocationEvent.setName(searchListBean.getOriginName());
            reLocationEvent.setSwitchType(switchtype);
            EventBus.getDefault().post(reLocationEvent);
            // The event is then serialized and appended to explore history after a "&@&"
            // separator, the format that doTagContainer splits on.
            String result = JsonConvertUtils.ToJson(reLocationEvent);
            Log.e("CTAS_EXPLORE", "点击最终的数据 = " + result);
            String strData = getExploreHistoryData();
            Log.e("CTAS_EXPLORE", "点击之前的数据 = " + strData);

            saveExploreHistoryData(strData + "&@&" + result);
            finish();

        }
    }

    /**
     * Returns true only in city mode, after posting the chosen city and finishing. When it returns
     * false, callers continue with their own handling.
     */
    private boolean doCityGoTo(CityInfo cityInfo) {
        if (switchtype == TYPE_SEARCH_CITY) {
            ChooseCityFinishEvent refreshMainEvent = new ChooseCityFinishEvent();
            refreshMainEvent.setCity(cityInfo);
            EventBus.getDefault().post(refreshMainEvent);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Handles the footer row's action. The keyword comes from etSearch rather than from a row, and
     * it is saved to both main histories in every mode before routing. Type 1 opens the tab pane;
     * type 0 opens the area fragment for a full match and the tabs otherwise; any other type
     * behaves like an article tap.
     */
    @Override
    public void onSearchMoreClick(String id, int type, boolean is_full_match) {
        // isArticle starts false and becomes true only on the partial-match article path below.
        isArticle = false;
        SearchActivity.IS_GLOBAL_SEARCH = true;
        saveHistoryData(etSearch.getText().toString() + "&");
        saveHistoryTagData(etSearch.getText().toString() + "-" + type + "-" + is_full_match + "&");
        if (1 == type) {
            hideSearchList();
            hideHistory();
            showTabContainer();
            doTabView();


        } else if (type == 0) {
            hideSearchList();
            hideHistory();
            if (is_full_match) {
                createAreasFragment();
            } else {
                showTabContainer();
                doTabView();
            }
        } else {
            if (is_full_match) {
                Router.build("/ugc/foot_print_details").withString("footPrintDetailsId",id).navigation();
            } else {
                hideSearchList();
                hideHistory();
                isArticle = true;
                showTabContainer();
                doTabView();

            }

        }


    }

    @Override
    public void onClick(int type, String picture) {

    }

    /**
     * Uses the first "areas" item that has an objectId: it sets Content.cityId, opens the area
     * fragment and stops. Items without "type" or objectId are skipped, and if none qualifies
     * nothing changes on screen.
     */
    @Override
    public void tagSuccess(JsonArray data) {
        Log.e("CTAS_SEARCH", "tagSuccess 搜索关键词数据 = " + data.toString());
        for (int i = 0; i < data.size(); i++) {
            JsonObject jsonObject = data.get(i).getAsJsonObject();
            if (jsonObject.get("type") != null) {
                String type = jsonObject.get("type").getAsString();
                if (!CStringUtils.isBlank(type) && "areas".equals(type)) {
                    if (jsonObject.get("objectId") == null) {
                        continue;
                    }
                    Content.cityId = jsonObject.get("objectId").getAsString();
                    createAreasFragment();
                    return;
                }
            }
        }
    }


    /**
     * Opens the detail page for the first element only, so the list must contain at least one; id
     * is not used.
     */
    @Override
    public void getPois(List<Pois> poisList, int id) {
        Intent intent = new Intent(this, PoiDetailActivity.class)
                .putExtra("poiId", poisList.get(0).getId());
        startActivity(intent);
    }

    @Override
    public void getPois(Pois pois, int type) {
        LogUtils.e();

    }

    @Override
    public void getCityName(String city) {
        LogUtils.e();
    }

    private void hideHistory() {
        LogUtils.w("hideHistory");
        ll_search_history.setVisibility(View.GONE);
    }

    private void showHistory() {
        ll_search_history.setVisibility(View.VISIBLE);
    }

    private void showTabContainer() {
        ll_searchtab_container.setVisibility(View.VISIBLE);
    }

    private void hideTabContainer() {
        ll_searchtab_container.setVisibility(View.GONE);
    }

    /**
     * Builds the history tags for the current mode inside work scheduled by
     * OptimizeUtils.doDelayWork, so the mode and stored strings are read when that work runs.
     * Explore and city entries are parsed from JSON and kept in an object list parallel to the
     * tags; main entries are plain names.
     */
    private void doTagContainer() {
        OptimizeUtils.doDelayWork(new OptimizeUtils.IDelayMessageWork() {
            @Override
            public void doWork() {
                if (switchtype == TYPE_SEARCH_EXPLORE) {
                    String result = getExploreHistoryData();
                    if (CStringUtils.isBlank(result)) {
                        return;
                    }
                    Log.e("CTAS_EXPLORE", "取出来的数据 = " + result);
                    // Every save prepends "&@&", so the first piece is empty. Only pieces that
                    // parse to a non-null event become tags.
                    String[] strings = result.split("&@&");
                    List<ReLocationEvent> reLocationEventList = new ArrayList<>();
                    for (String data : strings) {
                        ReLocationEvent reLocationEvent = (ReLocationEvent) JsonConvertUtils.toObject(data, ReLocationEvent.class);
                        if (reLocationEvent != null) {
                            reLocationEventList.add(reLocationEvent);
                        }
                    }
                    if (reLocationEventList.isEmpty()) {
                        return;
                    }
                    List<String> tags = new ArrayList<>();

                    for (ReLocationEvent reLocationEvent : reLocationEventList) {
                        tags.add("" + reLocationEvent.getName());
                    }

                    // Both lists are reversed together, so the newest entry comes first and a
                    // tag's position still indexes its event. Example: saves X, Y, Z show as Z, Y,
                    // X, and tapping position 0 posts Z's event.
                    Collections.reverse(tags);
                    Collections.reverse(reLocationEventList);

                    tag_container.setTags(tags);
                    tag_container.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            ReLocationEvent exploreHistoryEvent = reLocationEventList.get(position);
                            if (exploreHistoryEvent == null) {
                                return;
                            }
                            Log.e("CTAS_EXPLORE", "onTagClick的数据 = " + JsonConvertUtils.ToJson(exploreHistoryEvent));

                            // The stored event is posted again exactly as saved, and the screen
                            // closes.
                            EventBus.getDefault().post(exploreHistoryEvent);
                            finish();

                        }

                        @Override
                        public void onTagLongClick(int position, String text) {
                            LogUtils.e();
                        }
                    });
                } else if (switchtype == TYPE_MAIN) {
                    String result = getHistoryData();
                    LogUtils.w("result" + result);
                    if (CStringUtils.isBlank(result)) {
                        return;
                    }
                    // Splitting drops trailing empty strings, so "a&b&c&" gives a, b, c. Reversed
                    // this is c, b, a, newest first, and at most the first ten are shown.
                    String[] strings = result.split("&");
                    List<String> listData = null;
                    if (strings.length > 0) {
                        listData = Arrays.asList(strings);
                        Collections.reverse(listData);
                        List<String> list_ON = new ArrayList<>();
                        if (listData.size() >= 10) {
                            for (int i = 0; i < 10; i++) {
                                list_ON.add(listData.get(i));
                            }
                        } else {
                            list_ON = listData;
                        }
                        tag_container.setTags(list_ON);
                        tag_container.setOnTagClickListener(new TagView.OnTagClickListener() {
                            @Override
                            public void onTagClick(int position, String text) {
                                if (CStringUtils.isBlank(text)) {
                                    return;
                                }
                                isArticle = false;
                                SearchActivity.IS_GLOBAL_SEARCH = true;
                                edResult = text;
                                // The tag's type and match flag are looked up in the tag history.
                                // Each "name-type-fullMatch" entry is split on "-" and compared by
                                // name, and a later matching entry overwrites an earlier one.
                                // Example: "paris-0-true" gives type 0 and full match true. A name
                                // with no entry keeps type 0 and false.
                                String result1 = getHistoryTagData();
                                int typeTag = 0;
                                boolean is_full_match = false;
                                Log.e("CTAS_TAG", "result = " + result1);
                                String[] strings1 = result1.split("&");
                                if (strings1.length <= 0) {
                                    return;
                                }
                                for (String str : strings1) {
                                    String[] strings2 = str.split("-");
                                    if (strings2.length <= 0) {
                                        continue;
                                    }
                                    if (text.equals(strings2[0])) {
                                        if (strings2.length > 2) {
                                            Log.e("CTAS_TAG", "text = " + text);
                                            Log.e("CTAS_TAG", "splittwo[0] = " + strings2[0]);
                                            Log.e("CTAS_TAG", "splittwo[1] = " + strings2[1]);
                                            Log.e("CTAS_TAG", "splittwo[2] = " + strings2[2]);
                                            if (strings2[1] != null) {
                                                typeTag = Integer.parseInt(strings2[1]);
                                            }
                                            if (strings2[2] != null) {

                                                is_full_match = Boolean.valueOf(strings2[2]);
                                            }
                                        }
                                    }

                                }
                                Log.e("CTAS_TAG", "tag = " + typeTag);
                                Log.e("CTAS_TAG", "fullmatch = " + is_full_match);
                                // Picking the name of the current city in Content.city just closes
                                // the screen.
                                if (edResult.equals(Content.city.getCity())) {
                                    finish();
                                    return;
                                }
                                hideSearchList();
                                hideHistory();
                                // Writing the text also feeds the debounced text stream, so a
                                // suggestion search follows 500 ms later while the list stays
                                // hidden.
                                etSearch.setText(edResult);
                                etSearch.setSelection(etSearch.getText().length());
                                // Routing mirrors onSearchMoreClick: type 1 opens the tabs, a
                                // full-match area makes a further request to the main presenter,
                                // and other types open the article tabs.
                                if (1 == typeTag) {
                                    showTabContainer();
                                    doTabView();

                                } else if (typeTag == 0) {
                                    if (is_full_match) {
                                        mSearchPresenter.getSearchTagClickList(edResult);
                                    } else {
                                        showTabContainer();
                                        doTabView();
                                    }
                                } else {
                                    SearchActivity.isArticle = true;
                                    showTabContainer();
                                    doTabView();


                                }

                            }

                            @Override
                            public void onTagLongClick(int position, String text) {
                                LogUtils.e();
                            }
                        });

                    } else {
                        return;
                    }

                } else if (switchtype == TYPE_SEARCH_CITY) {
                    String result = getCityHistoryData();
                    if (CStringUtils.isBlank(result)) {
                        return;
                    }
                    Log.e("CTAS_TAG", "cityInfo result = " + result);
                    // Entries are split on "&&&"; the first piece is empty, since each save
                    // prepends the separator. They are then deduplicated by city name, keeping the
                    // first, oldest occurrence. Example: saves A, B, A keep A and B, then show as
                    // B, A after reversing.
                    String[] strings = result.split("&&&");
                    List<CityInfo> cityEventList = new ArrayList<>();
                    for (String data : strings) {
                        CityInfo cityInfo = (CityInfo) JsonConvertUtils.toObject(data, CityInfo.class);
                        if (cityInfo != null) {
                            boolean isSameKeyWord = false;
                            //利用名字去封装
                            for (CityInfo info : cityEventList) {
                                if (info != null && info.getCity().equals(cityInfo.getCity())) {
                                    isSameKeyWord = true;
                                    break;
                                }
                            }
                            if (!isSameKeyWord) {
                                cityEventList.add(cityInfo);
                            }

                        }
                    }
                    if (cityEventList.isEmpty()) {
                        return;
                    }
                    List<String> tags = new ArrayList<>();
                    for (CityInfo cityInfo : cityEventList) {
                        tags.add("" + cityInfo.getCity());

                    }
                    Collections.reverse(tags);
                    //倒序没毛病
                    Collections.reverse(cityEventList);
                    tag_container.setTags(tags);
                    tag_container.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            CityInfo cityInfo = cityEventList.get(position);
                            if (cityInfo == null) {
                                return;
                            }
                            Log.e("CTAS_EXPLORE", "onTagClick的数据 = " + JsonConvertUtils.ToJson(cityInfo));
                            // doCityGoTo acts only in city mode, which is the only mode that
                            // builds these tags.
                            doCityGoTo(cityInfo);
                        }

                        @Override
                        public void onTagLongClick(int position, String text) {
                            LogUtils.e();
                        }
                    });
                }


            }
        });


    }

    /**
     * Builds the tabbed result pane for edResult: a new TabPageAdapter with the fragments
     * FragmentFactory returns for that keyword, a tab strip of the CHANNELS titles, and an
     * indicator bound to the pager. It is rebuilt from scratch on every call, so the pages follow
     * the latest keyword.
     */
    private void doTabView() {

        mTabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), mFragmentFactory.getFragment(edResult));
        viewpager.setAdapter(mTabPageAdapter);
        // A limit of 4 keeps up to four pages on each side of the current one alive, so with four
        // tabs none is destroyed when switching.
        viewpager.setOffscreenPageLimit(4);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                LogUtils.e();
                return super.getTitleWeight(context, index);
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int
                    index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextSize(com.blankj.utilcode.util.SizeUtils.dp2px(14));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.black));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.color_translate));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page. When the page is swiped instead,
                        // ViewPagerHelper.bind below moves the indicator.
                        viewpager.setCurrentItem(index);

                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);


                float navigatorHeight = context.getResources().getDimension(R.dimen.search_dimen);

                float borderWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1);

                // lineHeight is used only as the corner radius. With navigatorHeight 120 px and
                // borderWidth 3 px it is 114 px, giving a radius of 57 px, far more than half the
                // 2 dp line height.
                float lineHeight = navigatorHeight - 2 * borderWidth;

                // MODE_EXACTLY makes the indicator exactly the 41 dp set below, whatever the title
                // width.
                indicator.setMode(indicator.MODE_EXACTLY);
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 41));
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(getResources().getColor(R.color.color_fdc916));

                return indicator;
            }
        });


        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    /**
     * Shows the area pane and adds a new SearchDestinationFragment to fl_main, after removing the
     * child views it held.
     */
    private void createAreasFragment() {
        ll_areas_container.setVisibility(View.VISIBLE);
        if (fl_main != null && fl_main.getChildCount() > 0)
            fl_main.removeAllViews();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        SearchDestinationFragment destinationFragment = new SearchDestinationFragment();
        transaction.add(R.id.fl_main, destinationFragment);
        transaction.commit();
    }

    /**
     * Leaves the tab or area pane and shows the suggestion list again. ThreadMode.MAIN delivers
     * the event on the main thread, where the views can be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(BackToSearchListEvent event) {
        if (ll_searchtab_container.getVisibility() == View.VISIBLE || ll_areas_container.getVisibility() == View.VISIBLE) {
            ll_searchtab_container.setVisibility(View.GONE);
            ll_areas_container.setVisibility(View.GONE);
            showSearchList();
        }

    }

    @Override
    protected void onDestroy() {
        // Disposing the text stream stops a pending debounced emission from searching and touching
        // views after the activity is gone.
        if (textChangeDisposable != null)
            textChangeDisposable.dispose();
        super.onDestroy();
    }
}
