/*
 * Shows one itinerary's details: a header with cover, title, days, tags and a three-item preview
 * of the route plan, a main list of its content, and a footer with two related itineraries.
 * requestData starts the detail, statistics and delayed read-report requests. The detail callback
 * then fills the views and chains the author and related-itinerary requests. Like and collect
 * toggle local counters and send PUT or DELETE requests. A directory popup scrolls the list to a
 * chosen content item. An event from a related itinerary swaps the id and its derived URLs, then
 * reloads the same screen.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.annotation.SuppressLint;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.example.zhouwei.library.CustomPopWindow;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.event.ItineraryDetailsRecommendationItemClickEvent;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.adapter.RecommenedPlayOuterAdapter;
import com.landaria.app.destination.ugc.adapter.RoutePlanAdapter;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.util.controller.GetRecommenedPlayLovesDataInterface;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.ItineraryReommenLayout;
import com.landaria.app.widget.ShareDialog;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.router.Router;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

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

public class RecommedPlayDetailsActivity extends ToolBarActivity implements GetRecommenedPlayLovesDataInterface, GetUserInfoInterface
        , GetRecommendPlayIface {

    /**
     * Built when the field is initialised, with this activity as its context; the toolbar edit
     * button fills it with the title and share URL.
     */
    private ShareDialog shareDialog = new ShareDialog(this);
    /**
     * Never attached to the layout; it only adds up the list's vertical scroll in its scrollY,
     * which drives the toolbar style in onScrolled.
     */
    private View emptyView;
    /**
     * Whether the current user has liked or collected this itinerary; set by the statistics
     * callback and flipped by each tap.
     */
    private boolean isLove, isCollect;
    /**
     * True while the list is in a programmatic scroll; cleared when the scroll state goes idle.
     */
    private boolean moving;
    /**
     * Set after a directory jump so that the next idle state adds one small upward correction
     * scroll.
     */
    private boolean readyMove;
    private String playDetailsId;
    /**
     * Endpoints derived from playDetailsId; they are rebuilt whenever the id changes, so they
     * always point at the itinerary on screen.
     */
    private StringBuilder sbLikeUrl, sbCollectUrl, sbShareUrl;
    private ImageView ivCover;
    private TextView tvTitle, tvDays;
    private TagFlowLayout tagFlowLayout;
    private RoutePlanAdapter planAdapter;
    private RecyclerView rvRoutePlan;
    private String detailTitle;
    /**
     * First element of the detail response; stays null until that arrives, and the directory popup
     * checks it before use.
     */
    private RecommenPlayDetailsBean playDetailsBean;
    private TextView tvExpand;
    /**
     * View of the first three content items, used for the collapsed route plan when there are more
     * than three.
     */
    private List<RecommenPlayDetailsBean.ContentBean> contentBeanList;
    private ImageView ivCoverAuthorAvatar;
    private TextView tvCoverNickName;
    /**
     * Starts empty and is filled by getUserInfoData, so opening comments before that callback
     * passes an empty author id.
     */
    private String authorId = "";
    /**
     * Overwritten by each like or collect call; each call enqueues its own request at once.
     */
    Request request = null;
    /**
     * Local like and collect counters, seeded from the statistics response and changed by one on
     * each tap.
     */
    private int loveNum, collectNum;
    private ItineraryReommenLayout msMore;
    private List<String> userIds;
    /**
     * Body for the push-to-car call: a fixed type plus the current itinerary id, which the event
     * handler updates.
     */
    private Map<String, String> pushParam;
    /**
     * Reused across loads; each requestRecommenData call overwrites every key it sets.
     */
    private Map<String, Object> paramRecommen;
    /**
     * Optional tag from the launching intent; when non-empty it replaces this itinerary's own tags
     * in the related-items query.
     */
    private String selectedTag;
    /**
     * Holds the pending 20-second read-report timer so it can be cancelled.
     */
    private Disposable disposable;
    StringBuilder sbNumber;
    private CustomPopWindow mListPopWindow;
    /**
     * Directory list adapter; its item click calls notifyDataSetChanged on it after changing the
     * checked flags.
     */
    private CommonAdapter popRvAdapter;

    //<editor-fold  desc="View">

    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;

    @BindView(R.id.iv_icon_like)
    ImageView ivLove;
    @BindView(R.id.tv_like)
    TextView tvLikeNum;

    @BindView(R.id.iv_icon_collect)
    ImageView ivCollect;

    @BindView(R.id.tv_collect)
    TextView tvCollectNum;
    @BindView(R.id.tv_comment)
    TextView tvCommentNum;

    @BindView(R.id.ll_directory)
    LinearLayout llDirectory;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.v_spac)
    View vSpac;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    RelativeLayout rlBack;
    //</editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Constants">
    protected static final int[] STATE_NUMBER = {1, 2, 3};
    // </editor-fold>

    @ViewClick(LoadType.BOTH)
    public void click() {
        // Retries only when stateType equals STATE_NUMBER[1] or STATE_NUMBER[2], that is 2 or 3:
        // it shows state 5, then reloads.
        if (stateType == STATE_NUMBER[1] || stateType == STATE_NUMBER[2]) {
            showEmptyView(5);
            requestData();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_recommed_play_details;
    }

    /**
     * Reads the launch extras and builds every id-derived URL and parameter before any request
     * uses them.
     */
    @Override
    protected void initData() {
        LogUtil.d("setOnPushClickListener--玩法-000-" + CacheDataUtil.hasLoginAtCar());
        // A missing extra leaves the id null, which the push handler refuses with a toast.
        playDetailsId = intent.getStringExtra("playDetailId");
        selectedTag = intent.getStringExtra("selectedTag");
        sbLikeUrl = new StringBuilder();
        sbCollectUrl = new StringBuilder();
        // For id "42" this gives ".../itinerary/42/love", and ".../itinerary/42/collect" on the
        // next line.
        sbLikeUrl.append("https://app1.example/gkiwi/svc/v2.2/").append("itinerary/").append(playDetailsId).append("/love");
        sbCollectUrl.append("https://app1.example/gkiwi/svc/v2.2/").append("itinerary/").append(playDetailsId).append("/collect");
        userIds = new ArrayList<>();
        ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans = new ArrayList<>();
        // Pairs the names and image arrays by index, so the image array must be at least as long
        // as the names array.
        for (int i = 0; i < Constant.Mine.getRecommendedFriendsThirdName().length; i++) {
            ReleaseSuccessItemBean itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.Mine.getRecommendedFriendsThirdImgs()[i]);
            itemBean.setmName(Constant.Mine.getRecommendedFriendsThirdName()[i]);
            recommedFriendsBeans.add(itemBean);
        }

        // Creates the WeChat open SDK API object and registers the app ID with it.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        LogUtil.i("playDetailsBean.getId()--" + sbLikeUrl.toString());
        sbShareUrl = new StringBuilder();
        // Share link is the web base, a string resource segment, then the id.
        sbShareUrl.append("https://app.example/mobile/web/")
                .append(getString(R.string.itinerary_details_share_middle_url))
                .append(playDetailsId);
        // pushParam is fixed to type "itinerary"; paramRecommen is filled later in
        // requestRecommenData.
        pushParam = new HashMap<>();
        paramRecommen = new HashMap<>();
        pushParam.put("type", "itinerary");
        pushParam.put("id", playDetailsId);
    }

    /**
     * The header must be added here because addHeaderView also looks up tvExpand and the other
     * header views that initListener and setData use.
     */
    @Override
    protected void initView() {
        addHeaderView();
        addFooterView();
        emptyView = new View(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        tvExpand.setOnClickListener(this);
        llDirectory.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llCollect.setOnClickListener(this);

        // Uses an empty title until the detail has loaded.
        setOnToolbarEditClickListener(v -> shareDialog.setData(StringUtil.getEmptyString(detailTitle), sbShareUrl.toString(), getString(R.string.play_description)));

        // Does three jobs: finishes a two-step jump recorded in RecyclerviewUtil's static fields,
        // applies the small correction after a directory jump, and switches the toolbar style by
        // scroll distance.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A pending move flagged in RecyclerviewUtil's static fields is finished once the
                // first scroll stops, by moving again to the stored mToPosition.
                if (RecyclerviewUtil.mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerviewUtil.mShouldScroll = false;
                    // 这里滑动到指定位置的第一个位置
                    RecyclerviewUtil.smoothMoveToPosition(recyclerView, RecyclerviewUtil.mToPosition);
                }
                // Idle ends the current programmatic scroll, so the correction check below can run
                // in this same call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                }

                // After a directory jump, the first idle state scrolls the content down a fixed
                // amount and sets moving, so that correction runs only once.
                if (!moving && readyMove) {
                    // The offset is 70 dp above API 21 and 48 dp on API 21 or lower.
                    if (Build.VERSION.SDK_INT > 21) {
                        recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(RecommedPlayDetailsActivity.this, 70));
                    } else {
                        recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(RecommedPlayDetailsActivity.this, 48));
                    }
                    moving = true;
                    readyMove = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // -- 头部变化 --
                emptyView.scrollBy(0, dy);
                // Sums every dy since the last reset. For example, 150 px and then 80 px gives
                // 230, above 200, so the toolbar turns opaque with dark icons. Scrolling back to
                // 200 or below restores the transparent toolbar with shadow icons.
                if (emptyView.getScrollY() > 200) {
                    setToolbarAttribute(R.mipmap.back_icon, R.mipmap.ic_common_push_to_car, R.mipmap.share_icon_black);
                    setHiddenLine(false);
                    setToolbarBGColor(ResourceUtil.getColor(RecommedPlayDetailsActivity.this, R.color.colorToolbar));
                } else {
                    setToolbarAttribute(R.mipmap.ic_common_shadow_back, R.mipmap.ic_common_shadow_push_to_car, R.mipmap.ic_common_shadow_share);
                    setHiddenLine(true);
                    setToolbarBGColor(ResourceUtil.getColor(RecommedPlayDetailsActivity.this, R.color.color_transparent));
                }
            }
        });
        // Needs an app login, otherwise it opens LoginActivity. It also needs a car-side login and
        // a non-empty id; if either is missing it shows a toast and returns.
        setOnPushClickListener(v -> {
            if (CacheDataUtil.getIsLogin()) {
                LogUtil.d("setOnPushClickListener--玩法-" + CacheDataUtil.hasLoginAtCar());
                if (!CacheDataUtil.hasLoginAtCar()) {
                    Toaster.showLong("请先在车载端登录后方可推送消息");
                    return;
                }
                if (StringUtils.isEmpty(playDetailsId)) {
                    Toaster.showLong("状态异常，暂时无法推送");
                    return;
                }
                // The result callback shows a full-screen success dialog only on Boolean.TRUE;
                // false or null shows nothing.
                ValueConsumer jConsumer = aBoolean -> {
                    if (Boolean.TRUE.equals(aBoolean)) {
                        SimpleDialog dialog = SimpleDialog.Builder
                                .newBuilder(this)
                                .layoutResID(R.layout.dialog_push_to_car_success)
                                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                .build();
                        dialog.getView().findViewById(R.id.tv_confirm).setOnClickListener(v12 -> dialog.dismiss());
                        dialog.show();
                    }
                };
                // Sends pushParam, which holds the itinerary id current at tap time.
                httpService.pushToCar(jConsumer, pushParam);

            } else {
                start(LoginActivity.class);
            }
        });
    }

    /**
     * EventBus registration comes first so that related-itinerary clicks reach onEventReceived. It
     * is removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setToolbarAttribute(R.mipmap.ic_common_shadow_back, R.mipmap.ic_common_shadow_push_to_car, R.mipmap.ic_common_shadow_share);
        // The ELoad helper wraps rlContainer and is initialised before the first request.
        helper = new ELoad.Builder(this, rlContainer).build();
        helper.init(this);
        // requestData reads playDetailsId, so it must run after initData has filled it.
        requestData();
    }


    // -- 获取网络数据 --
    private void requestData() {
        // Shared by the first load, retry and event reload. It sends the single current id to both
        // list endpoints and restarts the read timer.
        LogUtils.d("requestData-000--" + Thread.currentThread());
        ArrayList<String> stringsId = new ArrayList<>();
        stringsId.add(playDetailsId);
        // Skips showing the loader if it is already visible or stateType is 6.
        if (!loadingView.isShowing() && stateType != 6) {
            loadingView.show();
        }
        // Offline, no request is made: the loader is dismissed and empty state 2 is shown.
        if (NetWorkUtils.isConnected(this)) {
            httpService.getRecommenPlayListData(this, stringsId);
            httpService.getRecommenedPlayCommentHotLovesData(this, stringsId, gson);
            requestRead();
            LogUtils.d("postUrl---https://app1.example/gkiwi/svc/v2.2/itinerary/" + playDetailsId + "/read");
        } else {
            // Dismissing first keeps the loader from covering the empty view.
            loadingView.dismiss();// -- 会取消，然后显示空 --
            showEmptyView(2);
        }
    }

    // -- 停留20秒后上报阅读 --
    @SuppressLint("CheckResult")
    private void requestRead() {
        // Cancels any earlier timer first, so each load leaves at most one pending report.
        cancelRequestRead();
        // Fires once after 20000 ms (20 s) on the main thread. onPause, onStop and onDestroy
        // cancel it, and nothing in this class restarts it except the next requestData.
        disposable = Observable.timer(20000, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(aLong -> {
                    LogUtils.d("");
                    postCount("https://app1.example/gkiwi/svc/v2.2/itinerary/" + playDetailsId + "/read");
                });
    }

    /**
     * A null disposable means no timer was started; disposing one that has already fired has no
     * effect.
     */
    private void cancelRequestRead() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Like and collect update the icon and counter at once and then send the request. Each is
     * guarded by ButtonUtils against fast double taps on its own view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_collect: {
                // Collect checks CacheDataUtil.getIsLogin and opens login if that fails, while
                // like uses JumpUtils.userIsLoggedIn and does nothing on failure.
                if (CacheDataUtil.getIsLogin()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_collect)) {
                        // Un-collecting clamps at zero: with collectNum 0 it stays 0, with 5 it
                        // becomes 4, and the request is a DELETE.
                        if (isCollect) {
                            ivCollect.setImageResource(R.mipmap.ic_common_collect);
                            if (collectNum > 0) {
                                collectNum--;
                            }
                            tvCollectNum.setText(String.valueOf(collectNum));
                            deleteLove(sbCollectUrl.toString());
                            isCollect = false;
                        } else {
                            ivCollect.setImageResource(R.mipmap.ic_common_collect_selected);
                            collectNum++;
                            tvCollectNum.setText(String.valueOf(collectNum));
                            // Collecting adds one (5 becomes 6) and sends a PUT to the collect
                            // URL.
                            putLove(sbCollectUrl.toString());
                            isCollect = true;
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
            }
            case R.id.ll_comment: {
                // Opens the comment list with the itinerary id, the author id (empty until the
                // author callback has run) and the type name.
                Objects.requireNonNull(Router.build("/ugc/comment_list"))
                        .withString("objectId", playDetailsId)
                        .withString("authorId", authorId)
                        .withString("typeName", "itinerary")
                        .navigation(this);
                break;
            }
            case R.id.ll_directory: {
                // The popup lists playDetailsBean's content, so it opens only after the detail has
                // loaded.
                if (playDetailsBean != null) {
                    showPopListView(v);
                }
                break;
            }
            case R.id.ll_like: {
                if (JumpUtils.userIsLoggedIn()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_like)) {
                        // Same toggle as collect, on the like URL: liked with 3 gives 2 and a
                        // DELETE; not liked with 3 gives 4 and a PUT.
                        if (isLove) {
                            ivLove.setImageResource(R.mipmap.like_icon);
                            if (loveNum > 0) {
                                loveNum--;
                            }
                            tvLikeNum.setText(String.valueOf(loveNum));
                            deleteLove(sbLikeUrl.toString());
                            isLove = false;
                        } else {
                            ivLove.setImageResource(R.mipmap.like_on_icon);
                            loveNum++;
                            tvLikeNum.setText(String.valueOf(loveNum));
                            putLove(sbLikeUrl.toString());
                            isLove = true;
                        }
                    }
                }
                break;
            }
            // Expanding hides the button and swaps the route plan from the first three items to
            // the full content list.
            case R.id.tv_expanded: {
                tvExpand.setVisibility(View.GONE);
                planAdapter.setNewData(playDetailsBean.getContent());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Asynchronous PUT with an empty text body and the stored token; failures are only logged.
     */
    private void putLove(String putUrl) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
        request = new Request.Builder().url(putUrl).put(requestBody).addHeader("Authorization", Content.token).build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.e(e.fillInStackTrace());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The response is closed on every result.
                response.close();
                if (200 == response.code()) {
                    LogUtils.e("");
                }
            }
        });
    }

    /**
     * Asynchronous DELETE counterpart of putLove with the same header; its outcome does not touch
     * the UI.
     */
    private void deleteLove(String deleteUrl) {
        request = new Request.Builder().url(deleteUrl).delete().addHeader("Authorization", Content.token).build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.e("");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
                if (200 == response.code()) {
                    LogUtils.e("");
                }
            }
        });
    }

    /**
     * Sets up the outer list and inflates the header. Every header view field is assigned here, so
     * this must run before setData or initListener.
     */
    private void addHeaderView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Load-more is on but pull-to-refresh is off; the footer callbacks below only log.
        recyclerView.setLoadingMoreEnabled(true);//设置是否允许加载更多，
        recyclerView.setPullRefreshEnabled(false);//设置是否允许下拉刷新
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_recommed_play_detailes, recyclerView, false);
        recyclerView.addHeaderView(headerView);
        ivCover = headerView.findViewById(R.id.iv_cover);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tagFlowLayout = headerView.findViewById(R.id.flow_layout);
        tvDays = headerView.findViewById(R.id.tv_days);
        rvRoutePlan = headerView.findViewById(R.id.rv_route_plan);
        tvExpand = headerView.findViewById(R.id.tv_expanded);
        ivCoverAuthorAvatar = headerView.findViewById(R.id.iv_cover_author_avatar);
        tvCoverNickName = headerView.findViewById(R.id.tv_cover_nick_name);
        // The route plan is a separate vertical list nested inside the header.
        LinearLayoutManager routLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRoutePlan.setLayoutManager(routLayoutManager);
    }

    /**
     * The footer carries msMore, which getItineraryRandomListData fills with related itineraries.
     */
    private void addFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.itinerary_statement_layout, recyclerView, false);
        msMore = footerView.findViewById(R.id.ms_more);
        recyclerView.setFootView(footerView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                LogUtils.e();
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
                LogUtils.e();
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                LogUtils.e("");
            }
        });

    }

    /**
     * Fills the header from the detail bean and installs both adapters. Content with more than
     * three items starts collapsed: for five items tvExpand shows and the plan lists items 0 to 2.
     */
    private void setData(RecommenPlayDetailsBean playDetailsBean) {
        RecommenedPlayOuterAdapter playOuterAdapter = new RecommenedPlayOuterAdapter(playDetailsBean.getContent(), this);
        //--set__--图片、标题旅行天数--
        String pUrl = playDetailsBean.getSurfacePicture();
        // Loads the cover with center crop and a half-size thumbnail shown first.
        DrawableTypeRequest<String> glideRequest = Glide.with(this).load(UrlUtils.appendImageUrl(pUrl));
        glideRequest.centerCrop();
        glideRequest.thumbnail(0.5f);
        glideRequest.into(ivCover);
        // -- 标题 --
        String title = playDetailsBean.getTitle();
        detailTitle = title;
        tvTitle.setText(StringUtil.getEmptyString(title));
        // -- 旅行天数 --
        tvDays.setText(String.valueOf(playDetailsBean.getDays()));
        // -- 标签 --
        tagFlowLayout.setAdapter(new TagAdapter<RecommenPlayDetailsBean.TagsBean>(playDetailsBean.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, RecommenPlayDetailsBean.TagsBean bean) {
                TextView tv = (TextView) LayoutInflater.from(RecommedPlayDetailsActivity.this).inflate(R.layout.item_detail_label_layout,
                        tagFlowLayout, false);
                tv.setText(StringUtil.getEmptyString(bean.getName()));
                return tv;
            }
        });
        if (playDetailsBean.getContent().size() > 3) {
            tvExpand.setVisibility(View.VISIBLE);
            // subList is a view backed by the content list, not a separate copy.
            contentBeanList = playDetailsBean.getContent().subList(0, 3);
        } else {
            tvExpand.setVisibility(View.GONE);
        }
        // -- 行程安排 --
        planAdapter = new RoutePlanAdapter(R.layout.item_recommened_play_route_play_layout,
                playDetailsBean.getContent().size() > 3 ? contentBeanList : playDetailsBean.getContent());
        rvRoutePlan.setAdapter(planAdapter);
        recyclerView.setAdapter(playOuterAdapter);
    }

    // -------------------------
    // -------<Show __ PopupWindow>--------------------
    // -------------------------

    private void showPopListView(View anchorView) {
        // Inflated with a null parent because the popup supplies the window.
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        // Builds the list and its adapter first, because item clicks rely on playDetailsBean's
        // content.
        handleListView(contentView);
        // create a popup
        CustomPopWindow.PopupWindowBuilder popBuilder = new CustomPopWindow.PopupWindowBuilder(this);
        popBuilder.setClippingEnable(false);
        popBuilder.setView(contentView);
        // -1 is MATCH_PARENT for both sizes, so the popup covers the screen behind a background
        // dimmed to 0.5 alpha.
        popBuilder.size(-1, -1);
        popBuilder.setFocusable(true);
        popBuilder.setBgDarkAlpha(0.5f);
        popBuilder.enableBackgroundDark(true);
        popBuilder.setOutsideTouchable(true);
        popBuilder.enableOutsideTouchableDissmiss(true);
        popBuilder.setAnimationStyle(R.style.popwin_anim_style);
        CustomPopWindow popWindow = popBuilder.create();
        // Stored after showing so the item click and backdrop handlers can dismiss it.
        popWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        mListPopWindow = popWindow;
    }

    private void handleListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        ConstraintLayout constraintLayout = contentView.findViewById(R.id.constraintLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        // Rows show the 1-based number, so position 0 is labelled "1 丨". A checked row gets the
        // yellow number and a visible tag view.
        popRvAdapter = new CommonAdapter<RecommenPlayDetailsBean.ContentBean>(RecommedPlayDetailsActivity.this, R.layout.directory_item_layout, playDetailsBean.getContent()) {
            @Override
            protected void convert(ViewHolder holder, RecommenPlayDetailsBean.ContentBean contentBean, int position) {
                sbNumber = new StringBuilder();
                sbNumber.append(position + 1).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_content, StringUtil.getEmptyString(contentBean.getTitle()));
                boolean flag = contentBean.isChecked();
                holder.setTextColor(R.id.tv_number, ContextCompat.getColor(RecommedPlayDetailsActivity.this, flag ? R.color.colorYellowDef : R.color.colorText8));
                View viewTag = holder.getView(R.id.view_tag);
                viewTag.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks only the tapped item as checked, which keeps a single highlighted row when
                // the popup is next opened.
                List<RecommenPlayDetailsBean.ContentBean> contentBeanList = playDetailsBean.getContent();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (i == position) {
                        contentBeanList.get(position).setChecked(true);
                    } else {
                        contentBeanList.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
                // Adds 2 to the content position, so item 0 is scrolled to list position 2.
                RecyclerviewUtil.smoothMoveToPosition((RecyclerView) recyclerView, position + 2);
                // Both flags are set so that the scroll listener's next idle state adds the fixed
                // correction scroll.
                readyMove = true;
                moving = true;
                mListPopWindow.dissmiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        rvList.setAdapter(popRvAdapter);
        // Tapping the backdrop layout also closes the popup.
        constraintLayout.setOnClickListener(v -> mListPopWindow.dissmiss());
    }

    /**
     * Statistics callback. A null or empty list returns early and keeps the current counts.
     * Otherwise only the first entry is used to seed both counters, the comment count, and the two
     * flags that pick the icons.
     */
    @Override
    public void getRecommenedPlayBrowseData(List<CommonStatistics> lovesBeans) {
        if (null == lovesBeans || lovesBeans.isEmpty()) return;
        CommonStatistics lovesBean = lovesBeans.get(0);// -- 自己只要一个 --
        // --set--loves--collect--collect--是否点赞、收藏
        loveNum = lovesBean.loves;
        collectNum = lovesBean.collects;
        tvLikeNum.setText(String.valueOf(loveNum));

        tvCollectNum.setText(String.valueOf(collectNum));
        tvCommentNum.setText(String.valueOf(lovesBean.comments));

        isCollect = lovesBean.collecting;
        isLove = lovesBean.loving;
        ivCollect.setImageResource(isCollect ? R.mipmap.ic_common_collect_selected : R.mipmap.ic_common_collect);
        ivLove.setImageResource(isLove ? R.mipmap.like_on_icon : R.mipmap.like_icon);
    }

    /**
     * Fills the author avatar and nickname. authorId is set here, to empty if the id is null.
     */
    @Override
    public void getUserInfoData(UserInfoBean userInfoBean) {
        ImageLoaderUtils.loadAvatarImage(this, UrlUtils.appendImageUrl(userInfoBean.getAvatar()), ivCoverAuthorAvatar);
        ViewHelper.setText(tvCoverNickName, userInfoBean.getNickName());
        authorId = StringUtil.getEmptyString(userInfoBean.getId());
    }

    // -- 统计调用 --
    public void postCount(String posturl) {
        // Asynchronous POST with an empty JSON body and the stored token; the response code or
        // failure is only logged.
        LogUtils.d("Content.token--" + !TextUtils.isEmpty(Content.token));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        Request request = new Request.Builder()
                .url(posturl)
                .post(requestBody)
                .addHeader("Authorization", Content.token)
                .build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.d("统计调用！onFailure-" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                LogUtils.d("统计调用！-" + response.code());
                response.close();
                if (200 == response.code()) {
                    LogUtils.e("");
                }
            }
        });

    }

    /**
     * Only logs; this screen does not use the id list.
     */
    @Override
    public void getRecommendPlayIdsBean(RecommenedPlayIdBean recommenedPlayIdBean) {
        LogUtils.e("");
    }

    /**
     * Detail callback: it dismisses the loader and ends any refresh, then shows state 3 with data
     * or state 0 when the list is null or empty.
     */
    @Override
    public void getRecommendPlayListData(List<RecommenPlayDetailsBean> playDetailsBeans) {
        loadingView.dismiss();
        recyclerView.refreshComplete();
        if (playDetailsBeans != null && !playDetailsBeans.isEmpty()) {
            showEmptyView(3);
            // playDetailsBean must be assigned before requestRecommenData, which reads its tags.
            playDetailsBean = playDetailsBeans.get(0);
            setData(playDetailsBeans.get(0));
            String userId = playDetailsBean.getUserId();
            // Clears the reused list so the author lookup sends exactly one user id.
            StringUtil.clearList(userIds);
            userIds.add(userId);
            httpService.getOtherUserInfo(this, gson, userIds);
            requestRecommenData();
        } else {
            showEmptyView(0);
        }
    }

    /**
     * Builds the related-itinerary query: the current city fields, the tags (or selectedTag
     * instead), the current id to exclude, and a count of 2.
     */
    private void requestRecommenData() {
        List<String> tags = new ArrayList<>();
        // With tags "food" and "park" the list is [food, park], which StringUtil.tagsToString
        // turns into one string.
        if (!playDetailsBean.getTags().isEmpty()) {
            for (int i = 0; i < playDetailsBean.getTags().size(); i++) {
                tags.add(playDetailsBean.getTags().get(i).name);
            }
        }
        paramRecommen.put("country", StringHelper.nullToEmpty(Content.city.getCountry()));
        paramRecommen.put("province", StringHelper.nullToEmpty(Content.city.getProvince()));
        paramRecommen.put("city", StringHelper.nullToEmpty(Content.city.getCity()));
        paramRecommen.put("tags", TextUtils.isEmpty(selectedTag) ? StringUtil.tagsToString(tags) : selectedTag);
        paramRecommen.put("notInclude", playDetailsId);
        paramRecommen.put("num", 2);

        httpService.getItineraryRecommenListData(paramRecommen, this);
    }

    /**
     * Related-itineraries callback: a null or empty result leaves the footer as it was.
     */
    @Override
    public void getItineraryRandomListData(List<RecommenPlayDetailsBean> detailsBeans) {
        if (detailsBeans != null && !detailsBeans.isEmpty()) {
            msMore.setData(detailsBeans, StringHelper.nullToEmpty(selectedTag));
        }
    }

    /**
     * Runs on the main thread when a related itinerary is clicked. It reuses this screen instead
     * of opening a new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(ItineraryDetailsRecommendationItemClickEvent itemClickEvent) {
        final String detaildsId = itemClickEvent.getDetailsId();
        // An empty id keeps the old id and URLs, but the screen still resets and reloads below.
        if (!TextUtils.isEmpty(detaildsId)) {
            playDetailsId = detaildsId;
            sbLikeUrl = new StringBuilder("https://app1.example/gkiwi/svc/v2.2/itinerary/" + playDetailsId + "/love");
            sbCollectUrl = new StringBuilder("https://app1.example/gkiwi/svc/v2.2/itinerary/" + playDetailsId + "/collect");
            sbShareUrl = new StringBuilder("https://app.example/mobile/web/" + getString(R.string.itinerary_details_share_middle_url) + playDetailsId);
            pushParam.put("id", playDetailsId);
        }
        // A fresh accumulator resets the summed scroll to 0, so the toolbar style matches the top
        // of the list.
        emptyView = new View(this);
        RecyclerviewUtil.smoothMoveToPosition(recyclerView, 0);
        requestData();
    }

    /**
     * Leaving the foreground cancels the pending read report, so the report is only sent after 20
     * s of continuous viewing.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelRequestRead();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelRequestRead();
    }

    /**
     * Checks the registration first, because unregistering an object that is not registered would
     * fail.
     */
    @Override
    protected void onDestroy() {
        cancelRequestRead();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
