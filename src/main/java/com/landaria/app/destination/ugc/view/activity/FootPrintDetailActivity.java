/*
 * Shows one footprint article. requestData asks httpService for the details and statistics and
 * starts a 20-second read timer. The getFootPrintDetails callback hands the first result to
 * setData, which fills the header, loads an HTML template into the WebView and, once the page
 * finishes, pushes the article body into it through getData; setData also starts the
 * recommendation, related-POI and author requests, whose answers arrive through the other
 * callbacks. The catalog popup is a round trip: a tap calls showCatalog in the page, the page
 * answers through the "ybb" bridge on a background thread, and the handler opens the popup. Like
 * and collect change local counters at once and send PUT or DELETE in the background, and the
 * lifecycle methods cancel the read timer and release the WebView.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.example.zhouwei.library.CustomPopWindow;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.CatalogBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.interfaces.TravelsDetailsRecommendItemClick;
import com.landaria.app.enums.LoadType;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.controller.ScrollViewListener;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.FootPrintRecommenLayout;
import com.landaria.app.widget.FootprintRelatedPoiLayout;
import com.landaria.app.widget.ObservableScrollView;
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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The implemented interfaces are the callback channels: httpService answers through the footprint
 * and user-info callbacks, the scroll view reports offsets through onScrollChanged, and the
 * recommendation layout reports a picked item through onContentChanged.
 */
public class FootPrintDetailActivity extends ToolBarActivity implements GetFootprintDetailsInterface,
        GetUserInfoInterface, ScrollViewListener, TravelsDetailsRecommendItemClick {

    /**
     * Container that initView hands to the load-state helper.
     */
    @BindView(R.id.rl_show_statu_layout)
    RelativeLayout rlShowStatuLayout;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_directory)
    LinearLayout llDirectory;
    /**
     * Block whose current height getTopHeight adds to the heading offset when it scrolls to a
     * catalog entry.
     */
    @BindView(R.id.ll_diamond_circle)
    LinearLayout llMiddle;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.sv_scrollview)
    ObservableScrollView svScrollview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_user_info)
    ConstraintLayout layoutUserInfo;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.tv_article_from)
    TextView tvArticleFrom;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_datetime)
    TextView tvDatetime;
    @BindView(R.id.tv_release_date)
    TextView tvReleaseDate;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_like)
    ImageView ivLove;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.fl_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    /**
     * Recommendation list; getFootPrintRecommendedListDat passes it the results together with this
     * activity as the item-click listener.
     */
    @BindView(R.id.ms_more)
    FootPrintRecommenLayout msMore;
    @BindView(R.id.v_spac)
    View vSpac;
    /**
     * Shown together with vSpace only when getPoiList receives a non-empty list; otherwise both
     * are hidden.
     */
    @BindView(R.id.relatedPoiList)
    FootprintRelatedPoiLayout relatedPoiList;
    @BindView(R.id.vSpace)
    View vSpace;

    /**
     * Decimal point at which getTopHeight cuts the height string, so "120.5" becomes "120" before
     * Integer.parseInt, which would reject the fraction.
     */
    public static final String DOT = ".";
    /**
     * click() retries only when stateType equals the second or third entry, that is 2 or 3; the
     * offline branch of requestData sets state 2, so that case can be retried.
     */
    public static final int[] STATE_NUMBER = {1, 2, 3};
    /**
     * Index of the catalog row picked last; getTopHeight adds two more heading heights to its
     * scroll target when this is greater than zero.
     */
    private int cliclkPosition;
    /**
     * Catalog entries shared by the JavaScript bridge, which refills them, and the popup adapter,
     * which renders them and marks the checked one.
     */
    private ArrayList<CatalogBean> catalogBeans;
    private CommonAdapter popRvAdapter;
    private CustomPopWindow mListPopWindow;
    /**
     * Rebuilt for every row in convert, so one row's number never carries over into the next.
     */
    StringBuilder sbNumber;
    /**
     * Anchor view for the catalog popup; set on the directory tap, before the page answers,
     * because showCataLogPopListView positions the popup on it.
     */
    private View showView;
    /**
     * Written by getTopHeight and read by the scroll runnable it posts, so the target is computed
     * before the runnable runs.
     */
    private int totalHeight;
    /**
     * Local mirror of the server's like and collect state; getLoveAndCollectData loads it and
     * clickLove and clickCatalogue flip it before sending the request, so the icons and counts
     * change without waiting for the network.
     */
    private boolean isLove;
    private boolean isCollect;
    private int loveNum;
    private int collectNum;
    /**
     * Empty until getUserInfoData arrives, so a comment-list tap made earlier passes an empty
     * author id.
     */
    private String authorId = "";

    /**
     * Holds the request built last by putLove or deleteLove; each call overwrites it before
     * enqueueing.
     */
    Request request = null;
    /**
     * Body for pushToCar, holding the content type and the footprint id set in initData.
     */
    private Map<String, String> pushParam;

    /**
     * Created in initData and cleared in onDestroy; it carries catalog results from the bridge
     * thread back to its looper.
     */
    private NoLeakHandler noLeakHandler;

    /**
     * One-element id list rebuilt by requestData and reused by onResume for the statistics
     * refresh.
     */
    private List<String> listId;
    /**
     * Author ids for the user-info request; cleared before each add so it holds only the current
     * author.
     */
    private List<String> userIds;
    /**
     * Built at field initialization with this activity; the toolbar share listener fills it with
     * title, share URL and description.
     */
    private ShareDialog shareDialog = new ShareDialog(this);
    /**
     * Pending read-count timer; disposed by cancelRequestRead so at most one countdown exists.
     */
    private Disposable disposable;
    /**
     * Optional tag string from the launching intent; when present it replaces the article's own
     * tags in the recommendation query.
     */
    private String footPrintTag;
    /**
     * Share URL built once in initData from the footprint id read there.
     */
    private StringBuilder sbShareUrl;
    private StringBuilder sbFrom;
    private String detailsBeanId;
    private StringBuilder sbLikeUrl;
    private StringBuilder sbCollectUrl;
    /**
     * Labelled header texts; setData clears each before appending, so reloading another article
     * does not stack old text in front of the new.
     */
    private StringBuilder sbDeparturedate;
    private StringBuilder sbsDays;
    private StringBuilder sbPlaymate;
    private StringBuilder sbCost;
    /**
     * Article HTML after image rewriting; also logged when the catalog is requested.
     */
    private String webContent;
    /**
     * Reused recommendation query map; every key is overwritten on each getRecommenListData call.
     */
    private Map<String, Object> paramRecommen;
    private FootPrintDetailsBean printDetailsBean;
    /**
     * Title kept for the share dialog; empty until setData runs, and getEmptyString then supplies
     * the fallback.
     */
    private String detialsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute(R.mipmap.ic_common_shadow_back, R.mipmap.ic_common_shadow_push_to_car, R.mipmap.ic_common_shadow_share);
        // The load-state helper is built here on rootLayout; since initView also builds one on
        // rlShowStatuLayout, the field ends up holding whichever of the two was built last.
        helper = new ELoad.Builder(this, rootLayout).build();
        helper.init(this);
        // Reads detailsBeanId, which initData sets, so the base class must have run initData by
        // the time super.onCreate returns.
        requestData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_foot_print;
    }

    @Override
    protected void initView() {
        // Settings must be in place before loadUrl, because the template only works with
        // JavaScript enabled.
        initWebView();
        helper = new ELoad.Builder(this, rlShowStatuLayout).build();
        helper.init(this);
    }

    @Override
    protected void initData() {
        // Id of the footprint to show; every URL, the push parameters and the recommendation
        // exclusion are built from it.
        detailsBeanId = intent.getStringExtra("footPrintDetailsId");
        footPrintTag = intent.getStringExtra("footPrintTag");
        LogUtils.d("FootPrintDetailActivity--detailsBeanId--" + detailsBeanId);
        sbShareUrl = new StringBuilder();
        sbShareUrl.append("https://web.travel-app.example/mobile/web/")
                .append("templates/footprint_share.html?id=")
                .append(detailsBeanId);
        sbFrom = new StringBuilder();
        sbLikeUrl = new StringBuilder();
        sbCollectUrl = new StringBuilder();
        // Like and collect endpoints differ only in their last path segment; each is used with PUT
        // to set the mark and DELETE to clear it.
        sbLikeUrl.append("https://api.travel-app.example/gkiwi/svc/v2.2/").append("footprint/").append(detailsBeanId).append("/love");
        sbCollectUrl.append("https://api.travel-app.example/gkiwi/svc/v2.2/").append("footprint/").append(detailsBeanId).append("/collect");
        sbDeparturedate = new StringBuilder();
        sbsDays = new StringBuilder();
        sbPlaymate = new StringBuilder();
        sbCost = new StringBuilder();
        catalogBeans = new ArrayList<>();
        userIds = new ArrayList<>();
        // Created here so it is bound to the looper of the thread that runs initData, where
        // handleMessage will then run.
        noLeakHandler = new NoLeakHandler(this);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Initial capacity matches the two entries stored below.
        pushParam = new HashMap<>(2);
        paramRecommen = new HashMap<>(10);
        pushParam.put("type", "footprint");
        pushParam.put("id", detailsBeanId);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        llDirectory.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        svScrollview.setScrollViewListener(this);
        setOnToolbarEditClickListener(v -> {
            // Guards against a fast double tap filling the dialog twice.
            if (!ButtonUtils.isFastDoubleClick()) {
                shareDialog.setData(StringUtil.getEmptyString(detialsTitle), sbShareUrl.toString(),
                        getString(R.string.foot_print_description));
            }
        });
        setOnPushClickListener(v -> {
            // Three gates in order: app login, otherwise the login route; then login on the car
            // side, otherwise a toast and return; then a non-empty footprint id, otherwise a
            // status toast.
            if (CacheDataUtil.getIsLogin()) {
                LogUtil.d("setOnPushClickListener--足迹-" + CacheDataUtil.hasLoginAtCar());
                if (!CacheDataUtil.hasLoginAtCar()) {
                    Toaster.showLong("请先在车载端登录后方可推送消息");
                    return;
                }
                if (!StringUtils.isEmpty(detailsBeanId)) {
                    if (CacheDataUtil.getIsLogin()) {
                        // pushToCar reports its outcome through this consumer; only Boolean.TRUE
                        // opens the full-screen success dialog, whose confirm button just
                        // dismisses it, and false or null does nothing.
                        ValueConsumer<Boolean> callback = aBoolean -> {
                            if (Boolean.TRUE.equals(aBoolean)) {
                                SimpleDialog dialog = SimpleDialog.Builder.newBuilder(this)
                                        .layoutResID(R.layout.dialog_push_to_car_success)
                                        .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                        .build();
                                dialog.getView().findViewById(R.id.tv_confirm)
                                        .setOnClickListener(v1 -> dialog.dismiss());
                                dialog.show();
                            }
                        };
                        httpService.pushToCar(callback, pushParam);
                    } else {
                        start(LoginActivity.class);
                    }
                } else {
                    Toaster.showLong("状态异常，暂时无法推送");
                }
            } else {
                Router.build("/global/login").navigation(this);
            }
        });
        // "See all" opens the POI list for this footprint; it reads printDetailsBean, which
        // setData assigns when the details arrive.
        relatedPoiList.getAll().setOnClickListener(v -> Objects.requireNonNull(Router.build("/poi/see_more"))
                .withString("footPrintId", StringHelper.nullToEmpty(printDetailsBean.getId()))
                .navigation(this));
    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // Resets the view state, then repeats the whole load, including the read timer.
        if (stateType == STATE_NUMBER[1] || stateType == STATE_NUMBER[2]) {
            showEmptyView(5);
            requestData();
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Any offset above 100 px switches to the opaque toolbar; for example y = 101 gives dark
        // icons, while y = 100 keeps the transparent look.
        setDarkToolbar(y > 100);
    }

    private void setDarkToolbar(boolean isDark) {
        // The dark variant swaps in plain icons, shows the divider line and paints the toolbar
        // colour; the other branch restores the shadowed icons over a transparent background.
        if (isDark) {
            setToolbarAttribute(R.mipmap.back_icon, R.mipmap.ic_common_push_to_car, R.mipmap.share_icon_black);
            setHiddenLine(false);
            setToolbarBGColor(ResourceUtil.getColor(this, R.color.colorToolbar));
        } else {
            setToolbarAttribute(R.mipmap.ic_common_shadow_back, R.mipmap.ic_common_shadow_push_to_car, R.mipmap.ic_common_shadow_share);
            setHiddenLine(true);
            setToolbarBGColor(ResourceUtil.getColor(this, R.color.color_transparent));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the onPause call so the analytics session covers only the time this screen is
        // visible.
        MobclickAgent.onResume(this);
        webView.onResume();
        webView.resumeTimers();
        // Refreshes like, collect and comment counts each time the screen returns, for example
        // after commenting on the comment list; listId exists because onCreate already ran
        // requestData.
        httpService.getFootPrintDetailsBrowseData(this, listId, gson);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_directory:
                // The page answers showCatalog asynchronously through receiveCatalog, so the
                // anchor is kept for the popup that opens later.
                showView = view;
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_directory)) {
                    LogUtils.d("showCatalog-- -  " + webContent);
                    webView.evaluateJavascript("javascript:showCatalog()",
                            value -> LogUtils.d("cccccc -- " + value));
                }
                break;
            case R.id.ll_comment:
                // Opens the comment list keyed by the footprint id and the author id from
                // getUserInfoData, with "footprint" as the content type.
                Objects.requireNonNull(Router.build("/ugc/comment_list"))
                        .withString("objectId", detailsBeanId)
                        .withString("authorId", authorId)
                        .withString("typeName", "footprint")
                        .navigation(this);
                break;
            case R.id.ll_like:
                // A logged-out tap goes to login; a logged-in tap passes the per-view double-click
                // guard before toggling.
                if (CacheDataUtil.getIsLogin()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_like)) {
                        if (CacheDataUtil.getIsLogin()) {
                            clickLove();
                        } else {
                            start(LoginActivity.class);
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.ll_collect:
                if (CacheDataUtil.getIsLogin()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_collect)) {
                        if (CacheDataUtil.getIsLogin()) {
                            clickCatalogue();
                        } else {
                            start(LoginActivity.class);
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Optimistic toggle: the icon and count change first and the request follows. With loveNum 3
     * and isLove true, the count becomes 2 and a DELETE is sent; from 0 it stays 0. Request
     * failures are only logged, so the UI is not rolled back.
     */
    private void clickLove() {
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

    /**
     * Same toggle as clickLove on the collect state, reusing putLove and deleteLove, which just
     * send a PUT or DELETE to whatever URL they receive.
     */
    private void clickCatalogue() {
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
            collectNum = collectNum + 1;
            tvCollectNum.setText(String.valueOf(collectNum));
            putLove(sbCollectUrl.toString());
            isCollect = true;
        }
    }

    /**
     * Called for each successful details response, including after onContentChanged, so everything
     * it sets must be overwritable.
     */
    private void setData(FootPrintDetailsBean printOneBean) {
        printDetailsBean = printOneBean;
        getRecommenListData(printOneBean.getTags());
        httpService.getFootprintRelatedPoiListData(printOneBean.getId(), this);
        webContent = printOneBean.getContent();
        LogUtils.d("webContent--000-" + webContent);
        // Rewrites image sources in the HTML with the given API image prefix before it reaches the
        // page.
        webContent = Utils.replaceImg(webContent, "src=\"https://api.travel-app.example/gkiwi/osvc/image");
        LogUtils.d("webContent--11111-" + webContent);
        loadUrl(webContent);
        try {
            // Uses the first picture as the cover, or an empty string when the list is empty; a
            // null list throws here, and the catch only logs it, so the rest of the header still
            // fills in.
            String coverUrl = StringUtil.getEmptyString(printOneBean.getPictures().isEmpty() ? "" : printOneBean.getPictures().get(0));
            ImageLoaderUtils.loadImage(this, coverUrl, ivCover);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

        // Also stores the title in detialsTitle for the share dialog.
        tvTitle.setText(StringUtil.getEmptyString(detialsTitle = printOneBean.getTitle()));
        StringUtil.clearString(sbFrom);
        StringUtil.clearString(sbDeparturedate);
        StringUtil.clearString(sbsDays);
        StringUtil.clearString(sbPlaymate);
        StringUtil.clearString(sbCost);
        tvFrom.setText(sbFrom.append("来自\t").append(StringUtil.getEmptyString(printOneBean.getCity())));
        // Departure time uses format 0 and the release time below uses format 1 of DateFormatUtil.
        tvDate.setText(sbDeparturedate.append("出发日期：").append(DateFormatUtil.convertTimeToString(Long.valueOf(printOneBean.getDepartureTime()), 0)));
        tvReleaseDate.setText(DateFormatUtil.convertTimeToString(Long.valueOf(printOneBean.getCreatedTime()), 1));
        tvDays.setText(sbsDays.append("行程天数：").append(String.valueOf(printOneBean.getDays())));
        // Only the first playmate entry is shown; a null or empty list gives an empty value.
        tvPerson.setText(sbPlaymate.append("出行人物：").append(StringUtil.getEmptyString(printOneBean.getPlaymate() != null && !printOneBean.getPlaymate().isEmpty() ? printOneBean.getPlaymate().get(0) : "")));
        tvCost.setText(sbCost.append("人均花费：").append(StringUtil.getEmptyString(printOneBean.getConsumption())));
        List<FootPrintDetailsBean.TagsBean> tagsBeans = printOneBean.getTags();
        // Each tag becomes a label inflated from item_detail_label_layout, showing its name or an
        // empty string.
        tfFlowlayout.setAdapter(new TagAdapter<FootPrintDetailsBean.TagsBean>(tagsBeans) {
            @Override
            public View getView(FlowLayout parent, int position, FootPrintDetailsBean.TagsBean o) {
                TextView tfLable = (TextView) LayoutInflater.from(FootPrintDetailActivity.this).inflate(R.layout.item_detail_label_layout, parent, false);
                tfLable.setText(StringUtil.getEmptyString(o.getName()));
                return tfLable;
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许开启多窗口
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load of the template come from the network rather than the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(final String content) {
        LogUtils.d("loadUrl---- " + content);
        // Exposes the JavaScriptInterface methods to page scripts under the name "ybb"; this is
        // how the catalog and heading height return.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "ybb");
        webView.loadUrl("https://web.travel-app.example/mobile/web/templates/footprint_detail.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 默认处理：证书错误时取消加载
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 内容作为转义后的 JS 字符串字面量传入
                final String jsLoad = "javascript:getData(" + gson.toJson(content) + ")";
                webView.evaluateJavascript(jsLoad, value -> LogUtils.d("cocci -- " + value));
            }
        });
    }

    /**
     * Methods called from page JavaScript; they run on the WebView's bridge thread, not the main
     * thread, which is why results go through the handler or svScrollview.post.
     */
    private class JavaScriptInterface {

        Context context;

        JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Expects a JSON array string; each element becomes a CatalogBean. An empty string still
         * sends message 1, so the popup then shows the previous or empty list; text that is not a
         * JSON array makes the parse throw.
         */
        @JavascriptInterface
        public void receiveCatalog(String titleArr) {
            LogUtils.d("receiveCatalog-00- " + titleArr);
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtils.d("receiveCatalog-- " + titleArr);
                if (!TextUtils.isEmpty(titleArr)) {
                    StringUtil.clearList(catalogBeans);
                    JsonParser parser = new JsonParser();
                    JsonArray jsonArray = parser.parse(titleArr).getAsJsonArray();
                    if (jsonArray.size() > 0) {
                        for (JsonElement jsonElement : jsonArray) {
                            CatalogBean userBean = gson.fromJson(jsonElement, CatalogBean.class);
                            catalogBeans.add(userBean);
                        }
                    }
                }
                // Message 1 matches the 0x01 check in NoLeakHandler, which opens the popup on the
                // handler's looper.
                noLeakHandler.sendEmptyMessage(1);
            }
        }

        @JavascriptInterface
        public void getTopHeight(String slideHeight) {
            LogUtils.d("getSlideHeight-00- " + slideHeight);
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtils.d("getSlideHeight--1111--- " + slideHeight);
                if (!TextUtils.isEmpty(slideHeight)) {
                    if (slideHeight.contains(DOT)) {
                        LogUtils.d("getSlideHeight---222--- " + slideHeight);
                        LogUtils.d("getSlideHeight---333--- " + DOT.indexOf(slideHeight));
                        slideHeight = slideHeight.substring(0, slideHeight.indexOf(DOT));
                    }
                    int titleHeight = Integer.parseInt(slideHeight);
                    if (cliclkPosition > 0) {
                        totalHeight = llMiddle.getHeight() + titleHeight + (titleHeight * 2);
                    } else {
                        totalHeight = llMiddle.getHeight() + titleHeight;
                    }
                    // Both runnables go into the main-thread queue in order, so the jump to the
                    // top happens before the smooth scroll to the target.
                    svScrollview.post(() -> {
                        LogUtils.d("scrollBy(0,0)--执行了 ");
                        svScrollview.fullScroll(View.FOCUS_UP);
                    });
                    svScrollview.post(() -> {
                        LogUtils.d("smoothScrollTo(0,totalHeight)--执行了 " + (totalHeight - 150));
                        svScrollview.smoothScrollTo(0, totalHeight - 150);
                    });
                }
            }

        }

    }

    /**
     * Same parsing as receiveCatalog but without the double-click guard; it also posts message 1
     * even when the input is empty.
     */
    private void getCataLog(String titleArr) {
        LogUtils.d("receiveCatalog--00-  " + titleArr);
        if (!TextUtils.isEmpty(titleArr)) {
            StringUtil.clearList(catalogBeans);
            LogUtils.d("receiveCatalog-111--  ");
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(titleArr).getAsJsonArray();
            LogUtils.d("receiveCatalog-222--  ");
            if (jsonArray.size() > 0) {
                for (JsonElement jsonElement : jsonArray) {
                    CatalogBean userBean = gson.fromJson(jsonElement, CatalogBean.class);
                    catalogBeans.add(userBean);
                }
            }

        }
        noLeakHandler.sendEmptyMessage(1);
    }

    /**
     * Sends a PUT with an empty text/plain body and the cached token as Authorization; the result
     * is only logged.
     */
    private void putLove(String url) {
        LogUtils.d("putLove-000-code- " + url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
        request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .addHeader("Authorization", CacheDataUtil.getToken())
                .build();
        // Calls are enqueued on the OkHttp client's threads, so neither callback may touch views
        // directly.
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.d("putLove-111-code-onFailure ");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (response.code() == 200) {
                    LogUtils.d("调用成功");
                }
                // Closing the response releases its connection whatever the status code.
                response.close();
            }
        });
    }

    /**
     * Counterpart of putLove: a DELETE with the same Authorization header, logging the status
     * code.
     */
    private void deleteLove(String url) {
        LogUtils.d("deleteLove-000-url- " + url);
        request = new Request.Builder()
                .url(url)
                .delete()
                .addHeader("Authorization", CacheDataUtil.getToken())
                .build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.d("deleteLove-2222-onFailure- ");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                LogUtils.d("deleteLove-2222-code- " + response.code());
                if (response.code() == 200) {
                    LogUtils.d("取消成功");
                }
                response.close();
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    private void requestData() {
        LogUtils.d("requestData-000--" + Thread.currentThread());
        listId = new ArrayList<>();
        listId.add(detailsBeanId);
        // Skips showing the loader when it is already visible or stateType is 6.
        if (!loadingView.isShowing() && stateType != 6) {
            loadingView.show();
        }
        LogUtils.d("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        // With a connection it fetches the details, where loadingView is passed along, and the
        // statistics, then starts the read timer; without one the toolbar switches to a plain back
        // button with no share icon and the empty state follows.
        if (NetWorkUtils.isConnected(this)) {
            setToolbarAttribute("", R.mipmap.ic_common_shadow_back, R.mipmap.ic_common_shadow_share, false);
            httpService.getFootPrintDetailsData(this, "https://api.travel-app.example/gkiwi/svc/v2.2/footprint/",
                    listId, gson, loadingView);
            httpService.getFootPrintDetailsBrowseData(this, listId, gson);
            requestRead();
        } else {
            setToolbarAttribute("", R.mipmap.back_icon, 0, true);
            // The timer lasts 500 ms with a 1000 ms interval, so it only serves as a short delay
            // before onFinish dismisses the loader and shows state 2.
            new CountDownTimer(500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.e("");
                }

                @Override
                public void onFinish() {
                    runOnUiThread(() -> {
                        loadingView.dismiss();
                        showEmptyView(2);
                    });
                }
            }.start();
        }
    }

    @SuppressLint("CheckResult")
    private void requestRead() {
        cancelRequestRead();
        // The read count is posted only after 20 000 ms on the page; onPause, onStop and onDestroy
        // dispose the timer and only requestData starts it again, so leaving the screen earlier
        // sends no count.
        disposable = Observable.timer(20000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> postCount("https://api.travel-app.example/gkiwi/svc/v2.2/footprint/" + detailsBeanId + "/read"));
    }

    @Override
    public void getFootPrintDetails(List<FootPrintDetailsBean> footPrintDetailsBean) {
        LogUtils.d("获取到了详情-  " + footPrintDetailsBean);
        loadingView.dismiss();
        if (footPrintDetailsBean != null && !footPrintDetailsBean.isEmpty()) {
            showEmptyView(3);
            LogUtils.d("获取到了详情-  " + footPrintDetailsBean.get(0).getId());
            setData(footPrintDetailsBean.get(0));
            String userId = footPrintDetailsBean.get(0).getUserId();
            // Cleared first so the author request carries only the current author's id.
            StringUtil.clearList(userIds);
            userIds.add(userId);
            httpService.getOtherUserInfo(this, gson, userIds);
        } else {
            LogUtils.d("获取到了详情- else " + footPrintDetailsBean);
            showEmptyView(0);
        }
    }

    /**
     * Collects tag names for the recommendation query; an empty tag list yields an empty name
     * list.
     */
    private void getRecommenListData(List<FootPrintDetailsBean.TagsBean> tagsBeans) {
        LogUtils.d("getRecommenListData-000--" + tagsBeans.size());
        List<String> tags = new ArrayList<>();
        if (!tagsBeans.isEmpty()) {
            LogUtils.d("getRecommenListData---111--" + footPrintTag);
            for (int i = 0; i < tagsBeans.size(); i++) {
                LogUtils.d("getRecommenListData---222--" + tagsBeans.get(i).name);
                tags.add(tagsBeans.get(i).name);
            }
        }

        paramRecommen.put("country", StringHelper.nullToEmpty(Content.city.getCountry()));
        paramRecommen.put("province", StringHelper.nullToEmpty(Content.city.getProvince()));
        paramRecommen.put("city", StringHelper.nullToEmpty(Content.city.getCity()));
        paramRecommen.put("type", "rich");
        LogUtils.d("getRecommenListData---333--" + footPrintTag);
        LogUtils.d("getRecommenListData---444--" + tagsBeans);
        LogUtils.d("getRecommenListData---555--" + tags);
        // A non-empty footPrintTag from the intent wins over the article's own tags, which
        // StringUtil.tagsToString joins otherwise.
        paramRecommen.put("tags", TextUtils.isEmpty(footPrintTag) ? StringUtil.tagsToString(tags) : footPrintTag);
        paramRecommen.put("isDraft", false);
        paramRecommen.put("notInclude", detailsBeanId);
        // Location comes from Content.city, the current article is excluded, and at most 2 items
        // are requested.
        paramRecommen.put("num", 2);
        LogUtils.d("getRecommenListData-666--" + gson.toJson(paramRecommen));
        httpService.getFoorprintRecommenListData(paramRecommen, this);
    }

    @Override
    public void getFootPrintRecommendedListDat(List<FootPrintDetailsBean> detailsBeans) {
        if (detailsBeans != null && !detailsBeans.isEmpty()) {
            LogUtils.d("getFootprintRecommenListDat-000--" + detailsBeans.size());
            msMore.setData(detailsBeans, this);
        } else {
            LogUtils.d("getFootprintRecommenListDat-111--" + detailsBeans);
        }

    }

    @Override
    public void getUserInfoData(UserInfoBean userInfoBean) {
        ImageLoaderUtils.loadAvatarImage(this, UrlUtils.appendImageUrl(userInfoBean.getAvatar()), ivHeadPortrait);
        ViewHelper.setText(tvNickname, userInfoBean.getNickName());
        authorId = StringUtil.getEmptyString(userInfoBean.getId());
    }

    @Override
    public void getLoveAndCollectData(List<CommonStatistics> lovesBeans) {
        if (lovesBeans != null && !lovesBeans.isEmpty()) {
            CommonStatistics bean = lovesBeans.get(0);
            loveNum = bean.loves;
            collectNum = bean.collects;
            tvLikeNum.setText(String.valueOf(loveNum));
            tvCollectNum.setText(String.valueOf(collectNum));
            tvCommentNum.setText(String.valueOf(bean.comments));
            isCollect = bean.collecting;
            isLove = bean.loving;
            ivCollect.setImageResource(isCollect ? R.mipmap.ic_common_collect_selected : R.mipmap.ic_common_collect);
            ivLove.setImageResource(isLove ? R.mipmap.like_on_icon : R.mipmap.like_icon);
        }
    }

    @Override
    public void getPoiList(List<PoiDetailsBean> list) {
        if (list != null && !list.isEmpty()) {
            relatedPoiList.setVisibility(View.VISIBLE);
            vSpace.setVisibility(View.VISIBLE);
            relatedPoiList.initView(list);
        } else {
            relatedPoiList.setVisibility(View.GONE);
            vSpace.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new full-screen popup each time; handleListView must run first so mListPopWindow
     * and the adapter exist when rows are clicked.
     */
    private void showCataLogPopListView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        handleListView(contentView);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(this);
        builder.setClippingEnable(false);
        builder.setView(contentView);
        // -1 is MATCH_PARENT for both sizes; together with the 0.5 dim, outside touches dismiss
        // it.
        builder.size(-1, -1);
        builder.enableBackgroundDark(true);
        builder.setBgDarkAlpha(0.5f);
        builder.setFocusable(true);
        builder.setOutsideTouchable(true);
        builder.enableOutsideTouchableDissmiss(true);
        builder.setAnimationStyle(R.style.popwin_anim_style);
        final CustomPopWindow popWindow = builder.create();
        popWindow.showAtLocation(showView, Gravity.CENTER, 0, 0);
        mListPopWindow = popWindow;
    }

    private void handleListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        ConstraintLayout constraintLayout = contentView.findViewById(R.id.rootLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        // Binds straight to catalogBeans, so the rows reflect the list the bridge last filled.
        popRvAdapter = new CommonAdapter<CatalogBean>(this, R.layout.directory_item_layout, catalogBeans) {
            @Override
            protected void convert(ViewHolder holder, CatalogBean contentBean, int position) {
                sbNumber = new StringBuilder();
                // Row numbers are one-based: position 0 shows "1 丨".
                sbNumber.append(position + 1).append(" 丨");

                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_content, StringUtil.getEmptyString(contentBean.getContent()));
                boolean flag = contentBean.isChecked();
                holder.setTextColor(R.id.tv_number, ContextCompat.getColor(FootPrintDetailActivity.this, flag ? R.color.colorYellowDef : R.color.colorText8));
                View viewTag = holder.getView(R.id.view_tag);
                viewTag.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Keeps exactly one row checked, stores the pick for getTopHeight, redraws, then
                // asks the page to jump to that entry's index before closing.
                cliclkPosition = position;
                List<CatalogBean> contentBeanList = catalogBeans;
                for (int index = 0; index < contentBeanList.size(); index++) {
                    if (index == position) {
                        contentBeanList.get(position).setChecked(true);
                    } else {
                        contentBeanList.get(index).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
                // The catalog index goes into the jumpToHref call unquoted, as a JavaScript
                // number.
                webView.loadUrl("javascript:jumpToHref(" + catalogBeans.get(position).getIndex() + ")");
                mListPopWindow.dissmiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvList.setAdapter(popRvAdapter);
        // Tapping the popup's root area outside the list also closes it.
        constraintLayout.setOnClickListener(view -> mListPopWindow.dissmiss());
    }

    /**
     * Moves work from the JavaScript bridge thread onto its looper; only message 1 is handled, and
     * any exception while building the popup is logged and swallowed.
     */
    private class NoLeakHandler extends Handler {

        private WeakReference<FootPrintDetailActivity> mActivity;

        private NoLeakHandler(FootPrintDetailActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x01) {
                try {
                    showCataLogPopListView();
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
            }
        }
    }

    /**
     * Posts the read count with an empty JSON-typed body; unlike putLove it takes the token from
     * Content.token, and the status is only logged.
     */
    public void postCount(String url) {
        LogUtils.d("Content.token--" + !TextUtils.isEmpty(Content.token));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Authorization", Content.token)
                .build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.d("统计调用！onFailure-" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                LogUtils.d("统计调用！-" + response.code());
                if (response.code() == 200) {
                    LogUtils.d("调用成功");
                }
                response.close();
            }
        });
    }

    @Override
    public void onContentChanged(String travelsId) {
        if (!android.text.TextUtils.isEmpty(travelsId)) {
            detailsBeanId = travelsId;
        }
        svScrollview.fullScroll(View.FOCUS_UP);
        requestData();
    }

    /**
     * Disposing is enough to stop the pending count; a new Disposable replaces the field on the
     * next requestRead.
     */
    private void cancelRequestRead() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onPause() {
        // Stops the read timer, ends the analytics session and pauses WebView timers before the
        // base class pauses.
        cancelRequestRead();
        MobclickAgent.onPause(this);
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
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
        // Unregisters from EventBus only if registered, since unregistering an unregistered
        // subscriber is not needed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (webView != null) {
            webView.destroy();
        }
        if (noLeakHandler != null) {
            // Drops queued catalog messages so none opens a popup after the activity is destroyed.
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler.removeCallbacks(null);
            noLeakHandler = null;
        }
        // Closes an open catalog popup so it does not outlive its window.
        if (this.mListPopWindow != null) {
            this.mListPopWindow.dissmiss();
            this.mListPopWindow = null;
        }
    }

}
