/*
 * Shows the details of one themed strategy, identified by the strategyId intent extra. requestData
 * asks the http service for the strategy content and for its like, collect and comment counts. The
 * callbacks fill a header with cover, title, tags and author, a list of spots, and a footer of up
 * to two recommendations. The like and collect buttons update the screen at once and then send PUT
 * or DELETE calls through OkHttp. A 20-second timer posts a read count unless onPause, onStop or
 * onDestroy cancels it. A recommendation click arrives as an EventBus event, which switches the
 * id, rebuilds every id-based URL and parameter, and reloads the screen.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.event.ThemeDetailsRecommendationItemClickEvent;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.adapter.ThemeStrategyDetailsAdapter;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.GetRecommenedPlayLovesDataInterface;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.ShareDialog;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.app.widget.ThemeRecommenLayout;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.router.Router;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.example.zhouwei.library.CustomPopWindow;

/**
 * 主题攻略详情
 */
public class ThemeStrategyDetailsActivity extends ToolBarActivity implements GetRecommenedPlayLovesDataInterface, GetUserInfoInterface, ThemeStrategyInterface {
    /**
     * click() compares stateType against these values; indexes 1 and 2 hold 2 and 3, so only those
     * two states trigger a retry.
     */
    protected static final int[] STATE_NUMBER = new int[]{1, 2, 3};
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.ll_directory)
    LinearLayout llDirectory;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_like)
    ImageView ivLove;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    /**
     * Holds the directory popup last built by showPopListView; the item click and background tap
     * handlers both dismiss it through this field, so it must be set before either can fire.
     */
    private CustomPopWindow mListPopWindow;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    private LinearLayoutManager layoutManager;
    private ShareDialog shareDialog = new ShareDialog(this);
    /**
     * Replaced by the server's content list in getThemeStratedyListData; setData reads only the
     * spots of element 0, or uses an empty list when this is null or empty.
     */
    private List<ThemeStrategyDetailsBean.ContentBean> contentBeans;
    private String strategyId;
    private String themeTag;

    private TagFlowLayout tagFlowLayout;
    private ArrayList<String> stringsId;
    private ImageView ivCover;
    private TextView tvTitle;
    private View emptyView;
    private Map<String, Object> paramRecommen;
    private Map<String, String> pushParam;
    private String detailsTitle;
    /**
     * These builders hold the URLs derived from strategyId; onEventReceived empties them with
     * setLength(0) and refills them, so the same objects are reused for every strategy shown.
     */
    private StringBuilder sbLikeUrl, sbCollectUrl, sbShareUrl;
    /**
     * Local counters seeded from the statistics callback and changed by hand on each toggle; the
     * PUT/DELETE responses never write back to them.
     */
    private int loveNum, collectNum;
    private boolean isLove, isCollect;
    private ImageView ivCoverAuthorAvatar;
    private TextView tvCoverNickName;
    /**
     * Stays empty until getUserInfoData runs, so opening the comment list before then passes an
     * empty authorId.
     */
    private String authorId = "";
    /**
     * moving and readyMove work together after a directory jump: readyMove asks for one extra
     * offset scroll, and moving holds it back until the list reaches the idle state.
     */
    private boolean moving;
    private boolean readyMove;
    private List<String> userIds;
    private ThemeRecommenLayout msMore;
    /**
     * The pending read-count timer; cancelRequestRead disposes it, and requestRead replaces it.
     */
    private Disposable disposable;
    RelativeLayout rlBack;
    @BindView(R.id.v_spac)
    View vSpac;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    ImageView ivBack;
    StringBuilder sbNumber;
    /**
     * Null until the first non-empty list response, so handleListView and requestRecomenData may
     * only run after data has loaded.
     */
    private ThemeStrategyDetailsBean strategyDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; this must happen before any
        // recommendation click can post an event.
        EventBus.getDefault().register(this);
        // Starts in the transparent toolbar state with shadowed icons, the same icons
        // setScrollTopBar restores.
        setToolbarAttribute(R.mipmap.ic_common_shadow_back, R.mipmap.ic_common_shadow_push_to_car, R.mipmap.ic_common_shadow_share);
        // 初始化 ELoad
        helper = new ELoad.Builder(ThemeStrategyDetailsActivity.this, rl_container).build();
        helper.init(ThemeStrategyDetailsActivity.this);
        requestData();
    }

    /**
     * 网络异常后刷新网络
     */
    @ViewClick(LoadType.BOTH)
    public void click() {
        // Shows empty view 5 and reloads only when stateType equals 2 or 3; in any other state the
        // click does nothing.
        if (stateType == STATE_NUMBER[1] || stateType == STATE_NUMBER[2]) {
            showEmptyView(5);
            requestData();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_recommed_play_details;
    }

    @Override
    protected void initView() {
        // The header is added before the footer, and both are added before any adapter exists.
        // emptyView is never attached to a layout and serves only as a scroll accumulator for
        // onScrolled.
        addHeaderView();
        addFooterView();
        emptyView = new View(this);
    }

    @Override
    protected void initData() {
        LogUtil.d("setOnPushClickListener--主题-000-" + CacheDataUtil.hasLoginAtCar());
        sbLikeUrl = new StringBuilder();
        sbCollectUrl = new StringBuilder();
        userIds = new ArrayList<>();
        // Either extra may be null. The push handler rejects an empty strategyId, and
        // requestRecomenData falls back to the detail tags when themeTag is empty.
        strategyId = intent.getStringExtra("strategyId");
        themeTag = intent.getStringExtra("themeTag");
        contentBeans = new ArrayList<>();
        // The like and collect URLs are built from the strategyId taken from the intent.
        sbLikeUrl.append("https://api.example/gkiwi/svc/v2.2/").append("theme/").append(strategyId).append("/love");
        sbCollectUrl.append("https://api.example/gkiwi/svc/v2.2/").append("theme/").append(strategyId).append("/collect");
        ArrayList<ReleaseSuccessItemBean> recommendedFriendsBeans = new ArrayList<>();
        // Reads the name and image arrays in parallel, indexed by the name array's length, so the
        // image array must be at least as long.
        for (int i = 0; i < Constant.Mine.getRecommendedFriendsThirdName().length; i++) {
            ReleaseSuccessItemBean itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.Mine.getRecommendedFriendsThirdImgs()[i]);
            itemBean.setmName(Constant.Mine.getRecommendedFriendsThirdName()[i]);
            recommendedFriendsBeans.add(itemBean);
        }
        // Creates the WXAPI object for this activity and registers it with the same app id string
        // that was passed at creation.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        sbShareUrl = new StringBuilder();
        sbShareUrl.append("https://web.example/mobile/web/")
                .append("templates/theme_strategy.html?id=").append(strategyId);
        // pushParam is sent as-is by the push-to-car call. Its type stays "theme", and
        // onEventReceived updates only its id.
        pushParam = new HashMap<>();
        paramRecommen = new HashMap<>();
        pushParam.put("type", "theme");
        pushParam.put("id", strategyId);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        LogUtil.d("setOnPushClickListener--主题-" + CacheDataUtil.hasLoginAtCar());
        llDirectory.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        setOnToolbarEditClickListener(v -> {
            // Uses the current title, or an empty string before data arrives, together with the
            // share URL and a fixed description resource.
            shareDialog.setData(StringUtil.getEmptyString(detailsTitle), sbShareUrl.toString(), getString(R.string.stragegy_description));
        });
        setOnPushClickListener(v -> {
            LogUtil.d("setOnPushClickListener--主题-" + CacheDataUtil.hasLoginAtCar());
            // The checks run in order: app login, which also opens the login screen; car-side
            // login; and a non-empty strategyId. The first one that fails shows its toast and
            // stops the push.
            if (!CacheDataUtil.getIsLogin()) {
                Toaster.showLong("推送消息前请先登录");
                Router.build("/global/login").navigation(this);
                return;
            }
            if (!CacheDataUtil.hasLoginAtCar()) {
                Toaster.showLong("请先在车载端登录后方可推送消息");
                return;
            }
            if (!CacheDataUtil.hasLoginAtCar()) {
                Toaster.showLong("请先在车载端登录后方可推送消息");
                return;
            }
            if (StringUtils.isEmpty(strategyId)) {
                Toaster.showLong("状态异常，暂时无法推送");
                return;
            }
            if (CacheDataUtil.getIsLogin()) {
                // The success dialog appears only when the push call reports true; a false result
                // shows nothing here.
                ValueConsumer<Boolean> consumer = aBoolean -> {
                    if (aBoolean) {
                        // A full-screen dialog whose confirm button only dismisses it.
                        SimpleDialog simpleDialog = SimpleDialog.Builder.newBuilder(this).layoutResID(R.layout.dialog_push_to_car_success).widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).build();
                        simpleDialog.getView().findViewById(R.id.tv_confirm).setOnClickListener(v1 -> simpleDialog.dismiss());
                        simpleDialog.show();
                    }
                };
                httpService.pushToCar(consumer, pushParam);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the static flag in RecyclerviewUtil is set, the pending move to mToPosition
                // runs once the list stops. The flag is cleared first so the move runs only once.
                if (RecyclerviewUtil.mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerviewUtil.mShouldScroll = false;
                    RecyclerviewUtil.smoothMoveToPosition(recyclerView, RecyclerviewUtil.mToPosition);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                }
                // After a directory jump has settled, the list scrolls back by 72dp (48dp on
                // Lollipop and older), so the target row ends up that far below the top. Setting
                // moving and clearing readyMove makes this happen once per jump.
                if (!moving && readyMove) {
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
                        recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(ThemeStrategyDetailsActivity.this, 72));
                    } else {
                        recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(ThemeStrategyDetailsActivity.this,  48));
                    }
                    moving = true;
                    readyMove = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The detached view's scrollY adds up every dy, giving the total vertical offset.
                // For example, scrolling 150 and then 80 pixels reaches 230, which is over 200, so
                // the toolbar turns opaque with dark icons.
                emptyView.scrollBy(0, dy);
                LogUtils.d("onScrolled--000-" + emptyView.getScrollY());
                if (emptyView.getScrollY() > 200) {
                    LogUtils.d("onScrolled--111-" + emptyView.getScrollY());
                    setToolbarAttribute(R.mipmap.back_icon, R.mipmap.ic_common_push_to_car, R.mipmap.share_icon_black);
                    setHiddenLine(false);
                    setToolbarBGColor(ResourceUtil.getColor(ThemeStrategyDetailsActivity.this, R.color.colorToolbar));
                } else {
                    setScrollTopBar();
                }
            }
        });
    }

    /**
     * Restores the transparent toolbar with shadowed icons and hides the divider line; onScrolled
     * calls it whenever the total offset is 200 pixels or less.
     */
    private void setScrollTopBar() {
        setToolbarAttribute(R.mipmap.ic_common_shadow_back, R.mipmap.ic_common_shadow_push_to_car, R.mipmap.ic_common_shadow_share);
        setHiddenLine(true);
        setToolbarBGColor(ResourceUtil.getColor(ThemeStrategyDetailsActivity.this, R.color.color_transparent));
    }

    private void requestData() {
        // Rebuilt on every call so that it holds the current strategyId as its single element;
        // onRestart reuses this list.
        stringsId = new ArrayList<>();
        stringsId.add(strategyId);
        // The loading view is not shown again when it is already showing, or when stateType is 6.
        if (!loadingView.isShowing() && stateType != 6) {
            loadingView.show();
        }
        if (NetWorkUtils.isConnected(this)) {
            // Sends both requests in parallel and restarts the read timer. Results arrive in
            // getThemeStratedyListData and getRecommenedPlayBrowseData, in whatever order they
            // complete.
            httpService.getThemeStrategyListData(this, stringsId, gson);
            httpService.getRecommenedPlayCommentHotLovesData(this, stringsId, gson);
            requestRead();
            LogUtils.d("postUrl---" + "https://api.example/gkiwi/svc/v2.2/theme/" + strategyId + "/read");
        } else {
            // Offline, no request is made; loading is hidden and empty view 2 is shown, which
            // click() can then retry.
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    @SuppressLint("CheckResult")
    private void requestRead() {
        // Cancelling first keeps at most one timer pending. After 20000 ms (20 s) on the main
        // thread, postCount is called, and the lambda builds the URL from strategyId at that
        // moment. For example, leaving the screen after 10 s disposes the timer and posts nothing.
        cancelRequestRead();
        disposable = Observable.timer(20000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> postCount("https://api.example/gkiwi/svc/v2.2/theme/" + strategyId + "/read"));
    }

    private void cancelRequestRead() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_collect:
                if (CacheDataUtil.getIsLogin()) {
                    // The fast double-click guard is keyed by the view id, so quick repeated taps
                    // are ignored rather than toggling twice.
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_collect)) {
                        // The update is optimistic: the icon, counter and flag change before the
                        // request is sent, and the counter never drops below zero. For example,
                        // collectNum 0 with isCollect true stays 0 and still sends the DELETE.
                        if (isCollect) {
                            ivCollect.setImageResource(R.mipmap.ic_common_collect);
                            if (collectNum > 0) {
                                --collectNum;
                            }
                            tvCollectNum.setText(String.valueOf(collectNum));
                            deleteLove(sbCollectUrl.toString());
                            isCollect = false;
                        } else {
                            ivCollect.setImageResource(R.mipmap.ic_common_collect_selected);
                            tvCollectNum.setText(String.valueOf(++collectNum));
                            putLove(sbCollectUrl.toString());
                            isCollect = true;
                        }
                    }
                } else {
                    // Without a login, the tap opens the login screen and the collect state is
                    // left unchanged.
                    start(LoginActivity.class);
                }
                break;
            case R.id.ll_comment:
                // Opens the comment list for this strategy under the "theme" type, passing the
                // author id, which may still be empty.
                Objects.requireNonNull(Router.build("/ugc/comment_list")).withString("objectId", strategyId).withString("typeName", "theme").withString("authorId", authorId).navigation(this);
                break;
            case R.id.ll_directory:
                showPopListView(v);
                break;
            case R.id.ll_like:
                if (CacheDataUtil.getIsLogin()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_like)) {
                        // Follows the same optimistic toggle as collect, using the like URL and
                        // like icons; loveNum is never decremented below zero.
                        if (isLove) {
                            ivLove.setImageResource(R.mipmap.like_icon);
                            if (loveNum > 0) {
                                --loveNum;
                            }
                            tvLikeNum.setText(String.valueOf(loveNum));
                            deleteLove(sbLikeUrl.toString());
                            isLove = false;
                        } else {
                            ivLove.setImageResource(R.mipmap.like_on_icon);
                            tvLikeNum.setText(String.valueOf(++loveNum));
                            putLove(sbLikeUrl.toString());
                            isLove = true;
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Shared by putLove and deleteLove and overwritten on each call; every enqueued Call keeps its
     * own request.
     */
    Request request = null;

    /**
     * 添加赞/收藏
     */
    private void putLove(String url) {
        // Sends an empty text/plain body with the session token as Authorization. The callbacks
        // run on OkHttp's background thread and only log, and each response is closed so its
        // connection is released.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
        request = new Request.Builder().url(url).put(requestBody).addHeader("Authorization", Content.token).build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    LogUtils.e("");
                }
                response.close();
            }
        });
    }

    /**
     * 删除赞/收藏
     */
    private void deleteLove(String url) {
        // The DELETE counterpart of putLove, using the same token header; it also closes the
        // response and ignores its result.
        request = new Request.Builder().url(url).delete().addHeader("Authorization", Content.token).build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    LogUtils.e("");
                }
                response.close();
            }
        });
    }

    private void addHeaderView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Load-more is enabled, but onLoadMore completes at once, because every row comes from one
        // response and there is no paging; pull-to-refresh is off.
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);

        // Inflated against the list for layout params but not attached, because addHeaderView
        // attaches it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_recommed_play_detailes, recyclerView, false);
        recyclerView.addHeaderView(headerView);
        ivCover = headerView.findViewById(R.id.iv_cover);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tagFlowLayout = headerView.findViewById(R.id.flex_layout);
        ivCoverAuthorAvatar = headerView.findViewById(R.id.iv_cover_author_avatar);
        tvCoverNickName = headerView.findViewById(R.id.tv_cover_nick_name);
        // This local shadows the bound field and hides the header's own bottom bar, so only the
        // activity's bar is visible.
        LinearLayout llBottom = headerView.findViewById(R.id.ll_bottom);
        llBottom.setVisibility(View.GONE);
    }

    private void addFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.theme_statement_layout, recyclerView, false);
        // The recommendation footer is kept so getThemeStratedyRandomListData can fill it later.
        msMore = footerView.findViewById(R.id.ms_more);
        recyclerView.setFootView(footerView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                LogUtils.e("");
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
                LogUtils.e("");
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                LogUtils.e("");
            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                LogUtils.e("");
            }

            @Override
            public void onLoadMore() {
                recyclerView.loadMoreComplete();
            }
        });
    }

    private void setData(ThemeStrategyDetailsBean strategyOneBean) {
        /***********头部信息**********/
        String pUrl = strategyOneBean.getSurfacePicture();
        ImageLoaderUtils.loadImage(ThemeStrategyDetailsActivity.this, UrlUtils.appendImageUrl(pUrl), ivCover);
        String title = strategyOneBean.getTitle();
        // Stored for the share dialog, which falls back to an empty string while this is null.
        detailsTitle = title;

        tvTitle.setText(StringUtil.getEmptyString(title));

        // Each tag becomes an inflated label showing the tag name, or an empty string when the
        // name is null.
        tagFlowLayout.setAdapter(new TagAdapter<ThemeStrategyDetailsBean.TagsBean>(strategyOneBean.getTags()) {

            @Override
            public View getView(FlowLayout parent, int position, ThemeStrategyDetailsBean.TagsBean s) {
                TextView tvLabel = (TextView) LayoutInflater.from(ThemeStrategyDetailsActivity.this).inflate(R.layout.item_detail_label_layout, tagFlowLayout, false);
                tvLabel.setText(StringUtil.getEmptyString(s.getName()));
                return tvLabel;
            }
        });

        // A new adapter is built on every load from the spots of the first content element. This
        // is the same list object handleListView reads, so checked flags set in the directory also
        // reach this adapter's beans.
        ThemeStrategyDetailsAdapter innerAdapter = new ThemeStrategyDetailsAdapter(contentBeans == null || contentBeans.isEmpty() ? new ArrayList<ThemeStrategyDetailsBean.ContentBean.SpotBean>() : contentBeans.get(0).getSpot(), this);
        recyclerView.setAdapter(innerAdapter);
    }

    private void showPopListView(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        // The directory list is built before the popup so its adapter is ready when it shows.
        handleListView(contentView);
        //创建并显示popWindow
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(this);
        builder.setClippingEnable(false);
        builder.setView(contentView);
        // A size of -1 by -1 is MATCH_PARENT in both directions; the background dims to 0.5 alpha,
        // and an outside touch dismisses the popup.
        builder.size(-1, -1);
        builder.setFocusable(true);
        builder.setBgDarkAlpha(.5f);
        builder.enableBackgroundDark(true);
        builder.setOutsideTouchable(true);
        builder.enableOutsideTouchableDissmiss(true);
        builder.setAnimationStyle(R.style.popwin_anim_style);
        CustomPopWindow popWindow = builder.create();
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mListPopWindow = popWindow;
    }

    private void handleListView(View contentView) {
        RecyclerView rvDirectory = contentView.findViewById(R.id.rv_directory);
        ConstraintLayout constraintLayout = contentView.findViewById(R.id.ctl_bg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDirectory.setLayoutManager(layoutManager);
        List<ThemeStrategyDetailsBean.ContentBean.SpotBean> spotBeans = new ArrayList<>();

        // Uses the spots of the first content element, or an empty list when the content or the
        // spots are missing or empty.
        if (strategyDetailsBean.getContent() != null && !strategyDetailsBean.getContent().isEmpty()) {
            List<ThemeStrategyDetailsBean.ContentBean.SpotBean> contentBeans = strategyDetailsBean.getContent().get(0).getSpot();
            spotBeans = contentBeans == null || contentBeans.isEmpty() ? new ArrayList<>() : contentBeans;
        }
        CommonAdapter popRvAdapter = new CommonAdapter<ThemeStrategyDetailsBean.ContentBean.SpotBean>(this, R.layout.directory_item_layout, spotBeans) {

            @Override
            protected void convert(ViewHolder holder, ThemeStrategyDetailsBean.ContentBean.SpotBean contentBean, int position) {
                // Builds the row label from the one-based position, so position 0 reads "1 丨".
                sbNumber = new StringBuilder();
                sbNumber.append((position + 1)).append(" ").append("丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_content, StringUtil.getEmptyString(contentBean.getPoiName()));
                boolean flag = contentBean.isChecked();
                // A checked row gets the yellow number and a visible tag. The others get the
                // default color and an INVISIBLE tag, which still keeps its space in the row.
                holder.setTextColor(R.id.tv_number, ContextCompat.getColor(ThemeStrategyDetailsActivity.this, flag ? R.color.colorYellowDef : R.color.colorText8));
                View viewTag = holder.getView(R.id.view_tag);
                viewTag.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // Keeps a single selection: the clicked spot is marked and every other spot is
                // cleared. The flags live on the shared beans, so the highlight is still there the
                // next time the popup opens.
                List<ThemeStrategyDetailsBean.ContentBean.SpotBean> contentBeanList = strategyDetailsBean.getContent().get(0).getSpot();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (i == position) {
                        contentBeanList.get(position).setChecked(true);
                    } else {
                        contentBeanList.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();

                // The target in the main list is shifted by two to account for rows before the
                // spots, so tapping directory row 0 moves to adapter position 2. Setting readyMove
                // and moving makes the scroll listener apply the offset once the list is idle.
                RecyclerviewUtil.smoothMoveToPosition(recyclerView, position + 2);//多加一个头部
                readyMove = true;
                moving = true;
                mListPopWindow.dissmiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        rvDirectory.setAdapter(popRvAdapter);

        // Tapping the dimmed background outside the list closes the popup.
        constraintLayout.setOnClickListener(v -> mListPopWindow.dissmiss());
    }

    @Override
    public void getRecommenedPlayBrowseData(List<CommonStatistics> lovesBeans) {
        // A null or empty result leaves the counters, flags and icons as they are; otherwise only
        // the first entry is used.
        if (lovesBeans == null || lovesBeans.isEmpty()) {
            return;
        }
        CommonStatistics lovesBean = lovesBeans.get(0);
        // Server values replace any optimistic local counts and flags, and the icons are redrawn
        // to match.
        loveNum = lovesBean.loves;
        collectNum = lovesBean.collects;
        LogUtil.i("getRecommenedPlayBrowseData---" + loveNum);
        tvLikeNum.setText(String.valueOf(loveNum));
        tvCollectNum.setText(String.valueOf(collectNum));
        tvCommentNum.setText(String.valueOf(lovesBean.comments));
        isCollect = lovesBean.collecting;
        isLove = lovesBean.loving;
        ivCollect.setImageResource(isCollect ? R.mipmap.ic_common_collect_selected : R.mipmap.ic_common_collect);
        ivLove.setImageResource(isLove ? R.mipmap.like_on_icon : R.mipmap.like_icon);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches only the statistics again when the screen returns, so the counts are current;
        // the read timer is not rescheduled here.
        httpService.getRecommenedPlayCommentHotLovesData(this, stringsId, gson);
    }

    public void postCount(String url) {
        // Logs only whether a token is present, masking its value.
        LogUtils.d("Content.token--" + (TextUtils.isEmpty(Content.token) ? "" : "***"));
        // Posts an empty JSON body with the token header; the response code is only logged, and
        // the response is closed.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        Request request = new Request.Builder().url(url).post(requestBody).addHeader("Authorization", Content.token).build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("统计调用！onFailure-" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtils.d("统计调用！-" + response.code());
                if (response.code() == 200) {
                    LogUtils.e("");
                }
                response.close();
            }
        });
    }

    @Override
    public void getThemeStratedyListId(ThemeStrategyIdsBean strategyIdsBean) {
        LogUtils.e("");
    }

    @Override
    public void getUserInfoData(UserInfoBean userInfoBean) {
        // Fills the header's author avatar and nickname; the id is stored, or an empty string when
        // it is null, for the comment screen.
        ImageLoaderUtils.loadAvatarImage(this, UrlUtils.appendImageUrl(userInfoBean.getAvatar()), ivCoverAuthorAvatar);
        ViewHelper.setText(tvCoverNickName, userInfoBean.getNickName());
        authorId = StringUtil.getEmptyString(userInfoBean.getId());
    }

    @Override
    public void getThemeStratedyListData(List<ThemeStrategyDetailsBean> detailsBeans) {
        // Loading and the refresh indicator are cleared before the empty check, so an empty result
        // still removes the spinner before showing empty view 0.
        loadingView.dismiss();
        recyclerView.refreshComplete();
        if (detailsBeans == null || detailsBeans.isEmpty()) {
            showEmptyView(0);
            return;
        }
        showEmptyView(3);
        // Only the first bean is used. It must be stored before setData and requestRecomenData,
        // because both read from it.
        strategyDetailsBean = detailsBeans.get(0);
        contentBeans = strategyDetailsBean.getContent();
        setData(strategyDetailsBean);
        String userId = strategyDetailsBean.getUserId();
        // The list is cleared so the author lookup always carries exactly one id.
        StringUtil.clearList(userIds);
        userIds.add(userId);
        httpService.getOtherUserInfo(this, gson, userIds);

        //读取推荐数据
        requestRecomenData();
    }

    private void requestRecomenData() {
        List<String> tags = new ArrayList<>();
        // Collects the detail tag names; getTags must not be null here.
        if (!strategyDetailsBean.getTags().isEmpty()) {
            for (int i = 0; i < strategyDetailsBean.getTags().size(); i++) {
                tags.add(strategyDetailsBean.getTags().get(i).name);
            }
        }
        paramRecommen.put("country", StringHelper.nullToEmpty(Content.city.getCountry()));
        paramRecommen.put("province", StringHelper.nullToEmpty(Content.city.getProvince()));
        paramRecommen.put("city", StringHelper.nullToEmpty(Content.city.getCity()));
        // A themeTag from the intent or event takes priority; the detail tag names are used only
        // when it is empty.
        paramRecommen.put("tags", TextUtils.isEmpty(themeTag) ? StringUtil.tagsToString(tags) : themeTag);
        // Excludes the current strategy and asks for two results.
        paramRecommen.put("notInclude", strategyId);
        paramRecommen.put("num", 2);
        LogUtils.d("requestRecomenData---" + gson.toJson(paramRecommen));
        httpService.getThemeRecommenListData(paramRecommen, this);
    }

    @Override
    public void getThemeStratedyRandomListData(List<ThemeStrategyDetailsBean> detailsBeans) {
        // An empty result keeps whatever the footer already shows.
        if (detailsBeans == null || detailsBeans.isEmpty()) {
            return;
        }
        msMore.setData(detailsBeans, StringHelper.nullToEmpty(themeTag));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(ThemeDetailsRecommendationItemClickEvent itemClickEvent) {
        String detaildsId = itemClickEvent.getDetailsId();
        // With a non-empty id, the builders are reset and refilled in place, and the push id is
        // replaced. With an empty id, the same strategy is reloaded.
        if (!TextUtils.isEmpty(detaildsId)) {
            strategyId = detaildsId;
            sbLikeUrl.setLength(0);
            sbLikeUrl.append("https://api.example/gkiwi/svc/v2.2/").append("theme/").append(strategyId).append("/love");
            sbCollectUrl.setLength(0);
            sbCollectUrl.append("https://api.example/gkiwi/svc/v2.2/").append("theme/").append(strategyId).append("/collect");
            sbShareUrl.setLength(0);
            sbShareUrl.append("https://web.example/mobile/web/")
                    .append("templates/theme_strategy.html?id=").append(strategyId);
            pushParam.put("id", strategyId);
        }
        // A fresh detached view resets the scroll accumulator to 0 before the list scrolls back to
        // the top.
        emptyView = new View(this);
        RecyclerviewUtil.smoothMoveToPosition(recyclerView, 0);
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending read, so a read is posted only after 20 seconds without the screen
        // being paused or stopped.
        cancelRequestRead();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelRequestRead();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequestRead();
        // Unregisters only if still registered, which keeps the call harmless when registration is
        // already gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
