/*
 * Shows a paged, location-filtered list of footprint entries under a header holding a horizontal
 * banner row and a tag strip, plus a second tag strip that appears once the header scrolls away.
 * requestAllData starts three server chains: tags, list ids and banner ids. List ids go to
 * requestData, which fetches details, then browse statistics, and ends in
 * getFootPrintListBrowseData merging the page into the list. mPage, classTag and the two footprint
 * lists are shared across these callbacks, so the filter fields must be set before
 * onlyRequestListData builds a query. The write button checks login, requests permissions, opens
 * the image picker and forwards the chosen paths.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.banner.view.BannerHelper;
import com.kelin.banner.view.BannerView;
import com.kelin.recycleradapter.ItemAdapter;
import com.kelin.recycleradapter.MultiTypeAdapter;
import com.kelin.recycleradapter.interfaces.EventBindInterceptor;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.adapter.FootPrintListAdapter;
import com.landaria.app.destination.ugc.adapter.TagsAdapter;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.ImageBannerEntry;
import com.landaria.app.destination.ugc.holder.BannerHolder;
import com.landaria.app.enums.LoadType;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.tools.scanrecognition.MyGlideEngine;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.util.AnimationUtil;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.controller.FootPrintListGetDataInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.view.FlowTagView;
import com.landaria.app.widget.ELoad;
import com.landaria.core.router.Router;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootprintListActivity extends BaseActivity implements XRecyclerView.LoadingListener, FootPrintListGetDataInterface {

    private static final String TAG = "FootprintListActivity--";
    /**
     * 默认每页请求数量为10个
     */
    private static final int M_SIZE = 10;
    /* 全部 */
    private static final String ALL = "全部";
    /* 精选 */
    private static final String FEATURED = "精选";
    /**
     * Intent extra keys; a blank extra falls back to the matching field of Content.city in
     * initData.
     */
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_CITY = "city";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tf_top_flowlayout)
    FlowTagView topFlowlayout;
    @BindView(R.id.rl_outer_tag)
    CardView rlOuterTag;
    /**
     * Tag passed in through the "selectedTag" extra; it seeds classTag and is the tag filter on
     * every banner request.
     */
    private String tags;
    private String idsType;
    private String idsIsDraft;
    private String idsOrder;
    private FlowTagView flowlayout;
    /**
     * Details behind the banner, kept in the same order as bannerEntries so a banner page position
     * indexes this list.
     */
    private List<FootPrintDetailsBean> topBannerBeanList;
    private View header;
    private RecyclerView bannerRv;
    private FootPrintListAdapter printListAdapter;
    /**
     * Rows backing printListAdapter; page 0 results replace them and later pages are appended.
     */
    private List<FootPrintDetailsBean> allFootPrintList;
    /**
     * Holds only the page currently being loaded, filled by requestData and then merged into
     * allFootPrintList.
     */
    private List<FootPrintDetailsBean> clildfootPrintList;
    private String country;
    /**
     * Active tag filter for list requests; an empty string means no tag, and picking ALL also maps
     * to empty.
     */
    private String classTag = "";
    private String province;
    private String city;
    private RxPermissions rxPermissions;
    private TagsAdapter topFlowTagAdapter;
    private TagsAdapter flowTagAdapter;
    private HashMap<String, String> bannerIdsMap;
    private Map<String, Object> listIdsMap;
    private List<Tags> tagArrayBeans;
    /**
     * Stays false until the first touch on the list, so the sticky tag bar is not toggled by
     * layout scrolls before the user interacts.
     */
    private boolean isTouch = false;
    /**
     * Banner data, only appended to; while it is non-empty, requestAllData skips the banner
     * request, so a refresh keeps existing banners.
     */
    private List<ImageBannerEntry> bannerEntries;
    /**
     * Measured header height, read after each page merges; 0 until then, which keeps the sticky
     * tag bar logic off.
     */
    private int headerHeight;
    private EventBindInterceptor mEventInterceptor;
    /**
     * Index of the selected tag; initTagFlow uses it as the fallback when no tag name matches
     * classTag.
     */
    private int clickPosition = 0;
    private boolean isInnerClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestAllData runs after the base onCreate and needs loadingView, the location fields
        // and the filter state to be ready at that point.
        super.onCreate(savedInstanceState);
        requestAllData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_footprint_list;
    }

    @Override
    protected void initToolbar() {
        // Nothing to set up for the toolbar; the call only logs an empty message.
        LogUtils.e("");
    }

    @Override
    protected void initView() {
        // The activity itself handles these clicks in onClick, keyed by view id.
        rlBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        recyclerView.setLoadingListener(this);
        ivWrite.setOnClickListener(this);
        initRecyclerView();
        //加载中的异常处理
        helper = new ELoad
                .Builder(this, recyclerView)
                .build();
        helper.init(this);
    }

    /**
     * Builds the lists and the request map, then fixes the location filter; each of country,
     * province and city comes from its extra when non-blank, else from Content.city, turned from
     * null to empty.
     */
    @Override
    protected void initData() {
        rxPermissions = new RxPermissions(this);
        clildfootPrintList = new ArrayList<>();
        allFootPrintList = new ArrayList<>();
        tagArrayBeans = new ArrayList<>();
        bannerEntries = new ArrayList<>();
        listIdsMap = new HashMap<>();
        Intent getIntent = getIntent();
        if (!CStringUtils.isBlank(getIntent.getStringExtra(KEY_COUNTRY))) {
            country = getIntent.getStringExtra(KEY_COUNTRY);
        } else {
            country = StringHelper.nullToEmpty(Content.city.getCountry());
        }
        if (!CStringUtils.isBlank(getIntent.getStringExtra(KEY_PROVINCE))) {
            province = getIntent.getStringExtra(KEY_PROVINCE);
        } else {
            province = StringHelper.nullToEmpty(Content.city.getProvince());
        }
        if (!CStringUtils.isBlank(getIntent.getStringExtra(KEY_CITY))) {
            city = getIntent.getStringExtra(KEY_CITY);
        } else {
            city = StringHelper.nullToEmpty(Content.city.getCity());
        }

        if (!TextUtils.isEmpty(getIntent.getStringExtra("selectedTag"))) {
            tags = getIntent.getStringExtra("selectedTag");
        }

        LogUtil.i("=country=" + country);
        LogUtil.i("=tags=" + tags);
        // classTag starts as the passed-in tag, or as an empty string when no selectedTag extra
        // was given.
        classTag = StringUtil.getEmptyString(tags);

        printListAdapter = new FootPrintListAdapter(allFootPrintList, this);
        topFlowTagAdapter = new TagsAdapter(this);
        flowTagAdapter = new TagsAdapter(this);
        topFlowlayout.setAdapter(topFlowTagAdapter);
    }

    /**
     * Retry on the load-error view; it reloads only when stateType is 2, the value requestAllData
     * sets when offline, or 3.
     */
    @ViewClick(LoadType.BOTH) //使用ViewClick注解进行声明
    public void click() {
        if (stateType == 2
                || stateType == 3) {
            loadingView.show();
            requestAllData();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        // Tapping the sticky strip: ALL becomes an empty classTag, the page goes back to 0 so the
        // result replaces the list, exactly one tag is marked selected, and both strips are
        // re-bound before the list alone is requested.
        topFlowlayout.setItemClickListener((position) -> {
            clickPosition = position;
            isInnerClick = true;
            classTag = tagArrayBeans.get(position).getName().equals(ALL) ? "" : tagArrayBeans.get(position).getName();
            if (mPage != 0) {
                mPage = 0;
            }
            for (int i = 0; i < tagArrayBeans.size(); i++) {
                if (i == position) {
                    tagArrayBeans.get(i).setSelect(true);
                } else {
                    tagArrayBeans.get(i).setSelect(false);
                }
            }
            topFlowTagAdapter.setItems(tagArrayBeans);
            topFlowlayout.setAdapter(topFlowTagAdapter);
            flowTagAdapter.setItems(tagArrayBeans);
            flowlayout.setAdapter(topFlowTagAdapter);

            onlyRequestListData();
        });
        // Tapping the strip inside the header works the same way; isInnerClick is cleared first,
        // so the check below passes and the list is requested.
        flowlayout.setItemClickListener((position) -> {
            isInnerClick = false;
            clickPosition = position;
            classTag = tagArrayBeans.get(position).getName().equals(ALL) ? "" : tagArrayBeans.get(position).getName();
            if (mPage != 0) {
                mPage = 0;
            }
            for (int i = 0; i < tagArrayBeans.size(); i++) {
                if (i == position) {
                    tagArrayBeans.get(i).setSelect(true);
                } else {
                    tagArrayBeans.get(i).setSelect(false);
                }
            }
            topFlowTagAdapter.setItems(tagArrayBeans);
            topFlowlayout.setAdapter(topFlowTagAdapter);
            flowTagAdapter.setItems(tagArrayBeans);
            flowlayout.setAdapter(topFlowTagAdapter);

            LogUtil.i("tfTopFlowlayout=position=" + position);
            if (!isInnerClick) {
                onlyRequestListData();
            }

        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Never assigned, so it stays 0 and any non-zero dy counts as a significant scroll.
            int mScrollThreshold;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the write button slides back into place.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtil.i("SCROLL_STATE_IDLE=");
                    AnimationUtil.with().bottomMoveToViewLocation(ivWrite, 500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                if (isSignificantDelta) {
                    // Scrolling down hides the write button at the bottom; scrolling up brings it
                    // back.
                    if (dy > 0) {
                        AnimationUtil.with().moveToViewBottom(ivWrite, 500);
                    } else {
                        AnimationUtil.with().bottomMoveToViewLocation(ivWrite, 500);
                    }
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiablePosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisiableChildView = layoutManager.findViewByPosition(firstVisiablePosition);
                int itemHeight = firstVisiableChildView.getHeight();
                // Estimates the scrolled distance as if every row had the height of the first
                // visible one; e.g. position 3, height 400 and top -100 give 3*400+100 = 1300.
                int offset = (firstVisiablePosition) * itemHeight - firstVisiableChildView.getTop();

                // Shows the sticky tag bar once the header has scrolled past; for the first two
                // positions it needs offset >= 2*headerHeight, e.g. headerHeight 500 and offset
                // 1100 give 600 >= 500, so it becomes visible.
                if (isTouch && headerHeight > 0) {
                    if (firstVisiablePosition < 2) {
                        rlOuterTag.setVisibility((offset - headerHeight < headerHeight) ? View.GONE : View.VISIBLE);
                    } else {
                        rlOuterTag.setVisibility(offset < headerHeight ? View.GONE : View.VISIBLE);
                    }
                }


            }
        });

        // Opens the details page and passes the current classTag along with the entry id.
        printListAdapter.OnItemClickListener((printOneBean, position) -> {
            Router.build("/ugc/foot_print_details")
                    .withString("footPrintDetailsId", printOneBean.getId())
                    .withString("footPrintTag", classTag)
                    .navigation();
        });
        if (!isTouch) {
            // Returns false so the touch still reaches the list; the only effect is to turn on the
            // sticky tag bar logic.
            recyclerView.setOnTouchListener((v, event) -> {
                isTouch = true;
                return false;
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:
                start(SearchActivity.class);
                break;
            case R.id.iv_write:
                // Writing needs a login; guests are sent to LoginActivity instead.
                if (CacheDataUtil.getIsLogin()) {
                    requestPermissions();
                } else {
                    start(LoginActivity.class);
                }
                break;
            default:
        }
    }

    private void requestPermissions() {
        // From Android M on, the three permissions are asked for at runtime; RxPermissions emits
        // one combined result that is true only if all of them are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    LogUtils.e("");
                }

                @Override
                public void onNext(Boolean granted) {
                    if (Boolean.TRUE.equals(granted)) {
                        toAlbum();
                    } else {
                        ToastUtils.showShort("拒绝权限,将无法使用游记发布功能！");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("");
                }

                @Override
                public void onComplete() {
                    LogUtils.e("");
                }
            });

        } else {
            toAlbum();
        }
    }

    /**
     * Opens the picker for up to 9 numbered images with camera capture enabled; request code 3 is
     * the one onActivityResult handles.
     */
    private void toAlbum() {
        SelectionCreator builder = Matisse.from(this)
                .choose(MimeType.ofImage(), false);
        builder.countable(true);
        builder.captureStrategy(new CaptureStrategy(true, "PhotoPicker"));
        builder.capture(true);
        builder.maxSelectable(9);
        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        builder.thumbnailScale(0.85f);
        builder.imageEngine(new MyGlideEngine());
        builder.theme(R.style.Matisse_Dark);
        builder.forResult(3);
    }

    /**
     * Full reload used on start, on retry and on refresh; with no network it only shows empty
     * state 2.
     */
    private void requestAllData() {
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        if (NetWorkUtils.isConnected(this)) {
            //1.HTTPS分页模块ID组接口2.HTTPS所有图片内容查询接口3.HTTPS所有图片顶底栏浏览量接口
            idsType = "rich";
            idsIsDraft = "false";
            idsOrder = "tagWeight";
            String bannerIdsOrder = "weight";
            // Tags and list ids are requested together; their callbacks arrive independently and
            // each one dismisses the loading view.
            httpService.getFootPrintListTags(this);
            onlyRequestListData();
            // Banners are requested once: 6 recommended entries ordered by weight for the same
            // location, filtered by the launch tag rather than classTag.
            if (bannerEntries.isEmpty()) {
                if (bannerIdsMap == null) {
                    bannerIdsMap = new HashMap<>(15);
                }
                //1.HTTPS分页模块ID组接口
                bannerIdsMap.put("country", country);
                bannerIdsMap.put("province", province);
                bannerIdsMap.put("city", city);
                bannerIdsMap.put("tags", StringUtil.getEmptyString(tags));
                bannerIdsMap.put("type", idsType);
                bannerIdsMap.put("isDraft", idsIsDraft);
                bannerIdsMap.put("order", bannerIdsOrder);
                bannerIdsMap.put("recommend", "true");
                bannerIdsMap.put("page", "0");
                bannerIdsMap.put("size", "6");
                httpService.getFootPrintListBannerIdData(this, bannerIdsMap);
            }
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    /**
     * Requests one page of list ids for the current location, page and classTag; used on tag
     * change and load-more, and by requestAllData.
     */
    private void onlyRequestListData() {
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
        LogUtil.e("classTag---- " + classTag);
        LogUtil.e("classTag--idsPage-- " + mPage);
        LogUtil.e("classTag--idsSize-- " + M_SIZE);
        StringUtil.clearMap(listIdsMap);
        //1.HTTPS分页模块ID组接口
        listIdsMap.put("country", country);
        listIdsMap.put("province", province);
        listIdsMap.put("city", city);
        listIdsMap.put("type", idsType);
        listIdsMap.put("isDraft", idsIsDraft);
        listIdsMap.put("order", idsOrder);
        listIdsMap.put("page", String.valueOf(mPage));
        listIdsMap.put("size", String.valueOf(M_SIZE));
        // FEATURED asks for quality entries with no tag filter; e.g. classTag FEATURED sends
        // quality=true and tags="", while classTag "x" sends tags="x" with no quality key.
        if (classTag.equals("精选")) {
            listIdsMap.put("quality", "true");
        }
        listIdsMap.put("tags", (classTag.equals(ALL) || classTag.equals(FEATURED)) ? "" : classTag);

        LogUtil.e("classTag--listIdsMap-- " + gson.toJson(listIdsMap));
        httpService.getFootPrintListIdData(this, listIdsMap);
    }

    /**
     * The header, holding the banner row and the inner tag strip, is added before the adapter is
     * set, so it sits above the footprint rows.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //加载更多与到底时的提示文字
        recyclerView.setFootViewText("正在拼命加载...","已经到底了");
        RecyclerviewUtil.addFooterview(recyclerView, this);
        header = LayoutInflater.from(this).inflate(R.layout.footprint_headview_layout, (ViewGroup) this.findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(header);
        bannerRv = header.findViewById(R.id.recycler_view);
        flowlayout = header.findViewById(R.id.tf_top_flowlayout);
        flowlayout.setAdapter(topFlowTagAdapter);
        initBannerRV(bannerRv);
        recyclerView.setAdapter(printListAdapter);

    }

    private void initBannerRV(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
    }

    /**
     * Wraps the server tags with ALL in front and FEATURED at the end unless they are already
     * there, then selects the tag whose name equals classTag; e.g. [A, B] with classTag "B"
     * becomes [ALL, A, B, FEATURED] and selects index 2. The passed list is changed in place.
     */
    private void initTagFlow(List<Tags> tagArrayBeans) {
        if (!tagArrayBeans.isEmpty()) {
            if (!tagArrayBeans.get(0).getName().equals(ALL)) {
                Tags tagArrayBean = new Tags();
                tagArrayBean.setName(ALL);
                tagArrayBean.setHot(false);
                tagArrayBeans.add(0, tagArrayBean);
            }
            if (!tagArrayBeans.isEmpty()) {
                if (!tagArrayBeans.get(tagArrayBeans.size() - 1).getName().equals(FEATURED)) {
                    Tags tagArrayBeanEnd = new Tags();
                    tagArrayBeanEnd.setName(FEATURED);
                    tagArrayBeanEnd.setHot(false);
                    tagArrayBeans.add(tagArrayBeans.size(), tagArrayBeanEnd);
                }
            }
            LogUtil.e("classTag--" + classTag);
            // When no name matches, e.g. an empty classTag, clickPosition keeps its earlier value,
            // 0 at first, so ALL is selected.
            for (int i = 0; i < tagArrayBeans.size(); i++) {
                if (tagArrayBeans.get(i).getName().equals(classTag)) {
                    clickPosition = i;
                }
            }
            tagArrayBeans.get(clickPosition).setSelect(true);
            flowTagAdapter.setItems(tagArrayBeans);
            topFlowTagAdapter.setItems(tagArrayBeans);
        }
    }

    /**
     * Created once and cached; it binds click handlers only for the view with id banner and
     * returns true to report that the event was handled, or false for any other view.
     */
    private EventBindInterceptor getItemEventInterceptor() {
        if (mEventInterceptor == null) {
            mEventInterceptor = (view, layoutItem) -> {
                if (view.getId() == R.id.banner) {
                    BannerView bannerView = (BannerView) view;
                    //点击事件
                    bannerView.setOnPageClickListener((view1, position) ->
                            Router.build("/ugc/foot_print_details")
                                    .withString("footPrintDetailsId", topBannerBeanList.get(position).getId())
                                    .navigation());
                    //长按事件
                    bannerView.setOnPageLongClickListener((image, position) -> { });
                    //banner页面正在滑动事件
                    bannerView.setOnPageChangedListener(new BannerHelper.OnPageChangedListener() {
                        @Override
                        public void onPageScrollStateChanged(int state) {
                            //滑动状态改变

                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            //滑动到当前位置

                        }

                    });
                    return true;
                }
                return false;
            };
        }
        return mEventInterceptor;
    }

    @Override
    public void onRefresh() {
        LogUtil.i("下拉了");
        // Resetting to page 0 makes clearAllList replace the rows instead of appending.
        if (mPage != 0) {
            mPage = 0;
        }
        requestAllData();

    }

    @Override
    public void onLoadMore() {
        LogUtil.i("上拉了");
        // Moves to the next page before the request; requestData's error path steps it back if the
        // load fails.
        mPage++;
        onlyRequestListData();
    }

    @Override
    public void getFootPrintListTags(List<Tags> tagArrayBean) {
        loadingView.dismiss();
        recyclerView.refreshComplete();
        if (tagArrayBean != null) {
            showEmptyView(3);
            for (int i = 0; i < tagArrayBean.size(); i++) {
                LogUtil.e("getFootPrintListTags--- " + tagArrayBean.get(i).getName());
                LogUtil.e("getFootPrintListTags--- " + tagArrayBean.get(i).isHot());
            }
            if (!tagArrayBean.isEmpty()) {
                // The same list object becomes the field and is then changed in place by
                // initTagFlow.
                tagArrayBeans = tagArrayBean;
                initTagFlow(tagArrayBean);
            }
        } else {
            showEmptyView(1);
        }
    }

    @Override
    public void getFootPrintListIDs(ModuleId2 moduleId) {
        loadingView.dismiss();
        try {
            if (!moduleId.getContent().isEmpty()) {
                showEmptyView(3);
                requestData(moduleId.getContent(),this);
                LogUtil.e("moduleId2.getContent()--" + moduleId.getContent());
            } else {
                clearAllList();
                printListAdapter.notifyDataSetChanged();
                recyclerView.setNoMore(true);
            }
        } catch (Exception e) {
            LogUtils.d(e.fillInStackTrace());
        }
    }

    @Override
    public void getFootPrintListBannerIDs(ModuleId2 moduleId) {
        loadingView.dismiss();
        try {
            if (!moduleId.getContent().isEmpty()) {
                LogUtils.d("ids===" + moduleId.getContent());
                showEmptyView(3);
                httpService.getFootPrintListBannerDetailsArrayData(this, moduleId.getContent(), gson);
            }
        } catch (Exception e) {
            LogUtils.d(e.fillInStackTrace());
        }
    }

    @Override
    public void getFootPrintListBannerDetailsArray(List<FootPrintDetailsBean> footPrintDetailsBeanList) {
        loadingView.dismiss();
        if (!footPrintDetailsBeanList.isEmpty()) {
            topBannerBeanList = footPrintDetailsBeanList;
            for (int i = 0; i < footPrintDetailsBeanList.size(); i++) {
                FootPrintDetailsBean printOneBean = footPrintDetailsBeanList.get(i);
                bannerEntries.add(
                        new ImageBannerEntry(
                                StringUtil.getEmptyString(printOneBean.getTitle()),
                                UrlUtils.appendImageUrl(printOneBean.getPictures().get(0)), printOneBean.getId(), printOneBean.isRecommend()));
            }
            ItemAdapter<List<ImageBannerEntry>> banner1Item = new ItemAdapter<>(BannerHolder.class, bannerEntries);
            MultiTypeAdapter adapter = new MultiTypeAdapter(bannerRv);
            banner1Item.setEventInterceptor(getItemEventInterceptor());
            adapter.addAdapter(banner1Item);
            bannerRv.setAdapter(adapter);
        }
    }

    /**
     * Looks up the details for the given ids, then chains the browse statistics request whose
     * result goes to dataInterface; does nothing when httpService reports no network.
     */
    private void requestData(List<String> ids,FootPrintListGetDataInterface dataInterface) {
        if (!httpService.network()) {
            return;
        }
        LogUtil.e("HttpUitl---"+HttpUitl.getSinceJsonArray(ids));
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.footprints.example/gkiwi/svc/v2.2/footprint/?query="
                + HttpUitl.getSinceJsonArray(ids),Content.token);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        showEmptyView(3);
                        // The page buffer is refilled in the order of ids by using each id as a
                        // key in the response object, so the rows follow the server's id order.
                        StringUtil.clearList(clildfootPrintList);

                        for (int i = 0; i < ids.size(); i++) {
                            LogUtil.i("jsonObject--"+jsonObject);
                            JsonObject json = jsonObject.getAsJsonObject(ids.get(i));
                            FootPrintDetailsBean printListBean = gson.fromJson(json,FootPrintDetailsBean.class);
                            clildfootPrintList.add(printListBean);
                        }
                        httpService.getFootPrintListBrowseData(dataInterface, ids,gson);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        httpService.initHttpCode(e.code);
                        // A failed load-more steps the page back and keeps the shown rows.
                        if (mPage > 0) {
                            mPage -= 1;
                            recyclerView.loadMoreComplete();
                        } else {
                            // On the first page there are no rows to keep, so the error state 1 is
                            // shown.
                            showEmptyView(1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }
                });
    }

    @Override
    public void getFootPrintListBrowseData(List<CommonStatistics> browseNumBeans) {
        for (int i = 0; i < browseNumBeans.size(); i++) {
             if (clildfootPrintList.get(i).getId().equals(browseNumBeans.get(i).poiID)) {
                 clildfootPrintList.get(i).setReadCount(browseNumBeans.get(i).reads);
                 clildfootPrintList.get(i).setCommentCount(browseNumBeans.get(i).comments);
                 clildfootPrintList.get(i).setCollectCount(browseNumBeans.get(i).collects);
                 clildfootPrintList.get(i).setLikeCount(browseNumBeans.get(i).loves);
                 clildfootPrintList.get(i).setLoving(browseNumBeans.get(i).loving);
                 clildfootPrintList.get(i).setCollecting(browseNumBeans.get(i).collecting);
            }
        }
        // Measured here, after data has been laid out, for the sticky tag bar check in onScrolled.
        headerHeight = header.getHeight();
        LogUtil.i("headerHeight---"+headerHeight);
        clearAllList();
        allFootPrintList.addAll(clildfootPrintList);
        // A page with fewer than 10 rows is the last one; e.g. 7 rows turn load-more off, while
        // exactly 10 keep it on.
        if (clildfootPrintList.size() != 10) {
            recyclerView.setNoMore(true);
        } else {
            recyclerView.setNoMore(false);
        }
        // Start of the inserted range, shifted by 2; e.g. 20 rows in total with 10 new gives
        // 20-10+2 = 12.
        printListAdapter.notifyItemRangeInserted(allFootPrintList.size() - clildfootPrintList.size() + 2, clildfootPrintList.size());
        compatibilityDataSizeChanged(clildfootPrintList.size());
    }

    /**
     * When the list holds only the new page, e.g. page 0 with 10 rows giving 10 == 10, the whole
     * adapter is refreshed instead of relying on the range insert.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = allFootPrintList == null ? 0 : allFootPrintList.size();
        if (dataSize == size) {
            printListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only page 0 clears, so later pages append to the rows already shown.
     */
    private void clearAllList() {
        if (mPage == 0) {
            if (!allFootPrintList.isEmpty()) {
                allFootPrintList.clear();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the picker result (request code 3) by sending the chosen image paths to the
        // editing screen as an ArrayList.
        if (requestCode == 3) {
            if (data != null) {
                List<String> pathList = Matisse.obtainPathResult(data);
                LogUtils.d(TAG, "pathList---" + pathList.get(0));
                Router.build("/ugc/classic_edit_travel_note")
                        .withStringArrayList("urlPath", ListUtils.listToArrayList(pathList))
                        .navigation(this);
            }
        }

    }

}
