/*
 * Shows one travel-note footprint. An id from the launching intent drives a details request; its
 * callback fills the header views, hands the rich-text body to a template page in the WebView, and
 * then requests the author's profile. Like, collect and comment counts come from a separate
 * browse-data request. Like and collect taps change the local count and icon at once, then send a
 * PUT or DELETE to a URL built from the same id. The catalog button asks the page's script for its
 * headings, and the page answers through the ybb bridge. The parsed list goes through a Handler to
 * a popup whose row taps move the page.
 */
package com.landaria.app.destination.ugc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.bean.CatalogBean;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.user.view.beans.UserInfoBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.ShareThirdUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.util.WXShare;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.controller.ScrollViewListener;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.MoreSecrstsLayout;
import com.landaria.app.widget.ObservableScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements the details, user-info and scroll callbacks, so the http service and the observable
 * scroll view report back into this screen.
 */
public class FootPrintDetailActivity extends ToolBarActivity implements GetFootprintDetailsInterface, GetUserInfoInterface, ScrollViewListener {
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_user_info)
    ConstraintLayout layoutUserInfo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_directory)
    LinearLayout llDirectory;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_datetime)
    TextView tvDatetime;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.rl_show_statu_layout)
    RelativeLayout rlShowStatuLayout;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_release_date)
    TextView tvReleaseDate;
    @BindView(R.id.ms_more)
    MoreSecrstsLayout msMore;
    @BindView(R.id.tv_article_from)
    TextView tvArticleFrom;
    @BindView(R.id.sv_scrollview)
    ObservableScrollView svScrollview;
    @BindView(R.id.v_spac)
    View vSpac;


    /**
     * Note body HTML after Utils.replaceImg has run. loadUrl captures it and pushes it into the
     * page once loading reaches 100.
     */
    private String webContent;
    private String footId;
    private String detailsBeanId;
    private CustomPopWindow mListPopWindow;
    /**
     * Single-element list holding the note id. Every details, browse-data and retry request reuses
     * it.
     */
    private List<String> listId;
    private CommonAdapter popRvAdapter;
    /**
     * Catalog headings parsed from the page's JSON. getCataLog clears and refills it, and the
     * popup adapter holds the same list object.
     */
    private ArrayList<CatalogBean> catalogBeans;

    /**
     * Local counters seeded by getLoveAndCollectData. Each tap moves them by one, and an un-tap
     * never takes them below zero.
     */
    private int loveNum;
    private int collectNum;
    /**
     * Stays 0 until a catalog row is tapped. getTopHeight picks its offset formula by whether this
     * is above 0.
     */
    private int cliclkPosition;//点击的item目录的位置
    private boolean isScoll;//是否滑动listView并且webView到瀑顶（隐藏或显示）
    private boolean isCollect;//是否收藏
    private boolean isLove;//是否喜爱
    private boolean isTopScoll;
    /**
     * Anchor view for the catalog popup, set when the directory button is tapped.
     */
    private View showView;
    private ReleaseSuccessItemBean itemBean;
    /**
     * Share targets for the share grid, built once in initData with one entry per item of the
     * constant name array.
     */
    private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
    private NoLeakHandler noLeakHandler;
    /**
     * Marker at which the departure address is cut in setData.
     */
    private final String sCity = "市";
    /**
     * Scroll target computed in getTopHeight. The actual scroll stops 150 px short of it.
     */
    private int totalHeight;
    /**
     * Timer for the delayed offline error. A new one replaces it on each offline request, and
     * onDestroy cancels it.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Reused builders for the header texts. setData clears them before appending, so a second load
     * does not repeat the labels.
     */
    private StringBuilder sbFrom;
    private StringBuilder sbLikeUrl;
    private StringBuilder sbCollectUrl;
    private StringBuilder sbDeparturedate;
    private StringBuilder sbsDays;
    private StringBuilder sbPlaymate;
    private StringBuilder sbCost;
    StringBuilder sbNumber;
    private List<String> stringList;
    private List<String> userIds;
    private WXShare wxShare;
    private IWXAPI iwxapi;//微信API主要实现类
    private String detialsTitle;
    private StringBuilder sbShareUrl;
    private int touchEventId = -9983761;
    private int lastY = 0;

    /**
     * Starts the details request straight after creation. listId wraps detailsBeanId, which
     * initData reads from the intent extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("", R.mipmap.back_icon_white, R.mipmap.share_icon, false);
        listId = new ArrayList<>();
        listId.add(detailsBeanId);
        requestData(listId);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_foot_print;
    }


    @Override
    protected void initView() {
        initWebniew();
        helper = new ELoad.Builder(this, rlShowStatuLayout).build();
        helper.init(this);
    }

    @Override
    protected void initData() {
        // Every URL built below embeds this id. A missing extra is appended by StringBuilder as
        // the text "null".
        detailsBeanId = getIntent().getStringExtra("detailsBeanId");
        sbShareUrl = new StringBuilder();
        // Share link handed to ShareThirdUtils when a share target is tapped.
        sbShareUrl.append("https://app.travelnotes.example/mobile/web/templates/").append("footprint_share.html?id=").append(detailsBeanId);
        sbFrom = new StringBuilder();
        sbLikeUrl = new StringBuilder();
        sbCollectUrl = new StringBuilder();
        // The like and collect URLs differ only in their last path segment. putLove and deleteLove
        // accept either one.
        sbLikeUrl.append("https://app.travelnotes.example/gkiwi/svc/v2.2/").append("footprint/").append(detailsBeanId).append("/love");
        sbCollectUrl.append("https://app.travelnotes.example/gkiwi/svc/v2.2/").append("footprint/").append(detailsBeanId).append("/collect");
        sbDeparturedate = new StringBuilder();
        sbsDays = new StringBuilder();
        sbPlaymate = new StringBuilder();
        sbCost = new StringBuilder();
        catalogBeans = new ArrayList<>();
        userIds = new ArrayList<>();
        noLeakHandler = new NoLeakHandler(this);
        recommedFriendsBeans = new ArrayList<>();
        // Pairs the constant image and name arrays by index, so the image array must be at least
        // as long as the name array.
        for (int i = 0; i < Constant.RECOMMED_FRIENDS_THIRD_NAME.length; i++) {
            itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.RECOMMED_FRIENDS_THIRD_IMGS[i]);
            itemBean.setmName(Constant.RECOMMED_FRIENDS_THIRD_NAME[i]);
            recommedFriendsBeans.add(itemBean);
        }
        //初始化微信
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //注册到微信
        iwxapi.registerApp("YOUR_WX_APP_ID");
        wxShare = new WXShare(this);

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        // The four bottom buttons all route to this activity's onClick, which switches on the view
        // id.
        llDirectory.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        svScrollview.setScrollViewListener(this);
        // Toolbar share button. The double-click guard stops a quick second tap from opening
        // another popup over the first.
        setOnToolbarEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    //右侧分享点击
                    showSharePopListView(v);
                }
            }
        });
    }

    /**
     * Retry handler for the load-state view. It does nothing in state 1. In state 2 or 3 it moves
     * to state 5 and reissues the details request with the same listId.
     */
    @ViewClick(LoadType.BOTH)
    public void click() {
        if (stateType == 1) {//正在加载
            return;
        } else if (stateType == 2 || stateType == 3) {//网络异常,页面被遮挡
            showEmptyView(5);
            requestData(listId);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                int oldx, int oldy) {
        // Past 100 px of scroll the toolbar becomes opaque with dark icons. At 100 or less it
        // returns to the transparent look with white icons over the cover image.
        if (y > 100) {
            setDarkToolbar(true);
        } else {
            setDarkToolbar(false);
        }
    }

    private void setDarkToolbar(boolean boo) {
        if (boo) {
            setToolbarAttribute(R.mipmap.back_icon, R.mipmap.share_icon_black);
            setHiddenLine(false);
            setToolbarBGColor(ResourceUtil.getColor(this, R.color.colorToolbar));
        } else {
            //设置默认值
            setToolbarAttribute(R.mipmap.back_icon_white, R.mipmap.share_icon);
            setHiddenLine(true);
            setToolbarBGColor(ResourceUtil.getColor(this, R.color.color_transparent));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the page and its script timers paused in onPause. It then reissues the
        // browse-data request, so the counts are fetched again each time the screen returns to the
        // foreground.
        webView.onResume();
        webView.resumeTimers();
        httpService.getFootPrintDetailsBrowseData(this, listId, gson);
    }

    @Override
    protected void onPause() {
        // Pauses the page's script timers while the screen is in the background. onResume must
        // resume them.
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_directory://点击目录
                showView = view;
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_directory)) {
                    LogUtil.e("showCatalog-- -  " + webContent);
                    //点击目录
                    webView.evaluateJavascript("javascript:showCatalog()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.e("cccccc -- " + value);
                        }
                    });
                }
                break;
            case R.id.ll_comment://点击评论
                // Opens the comment list for this note, passing the id and the type name "theme".
                Bundle bundle = new Bundle();
                bundle.putString("objectId", detailsBeanId);
                bundle.putString("typeName", "theme");
                LogUtil.i(" bundle.putString--" + detailsBeanId);
                start(AllCommentActivity.class, bundle);
                break;
            case R.id.ll_like://点击喜爱
                // Logged-out users go to the login screen. Logged-in taps must also pass the
                // per-button double-click guard before the like state toggles.
                if (CacheLoginUtil.getIsLogin()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_like)) {
                        if (CacheLoginUtil.getIsLogin()) {
                            clickLove();
                        } else {
                            start(LoginActivity.class);
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.ll_collect://点击收藏
                // Same gate as the like button, leading to the collect toggle.
                if (CacheLoginUtil.getIsLogin()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_collect)) {
                        if (CacheLoginUtil.getIsLogin()) {
                            clickCatalogue();
                        } else {
                            start(LoginActivity.class);
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
        }
    }

    //响应喜欢点击事件
    private void clickLove() {
        // Icon, count and flag change at once, before the request finishes. The request callbacks
        // only log, so the shown state comes from this toggle until getLoveAndCollectData runs
        // again.
        if (isLove) {
            ivLove.setImageResource(R.mipmap.like_icon);
            // Decrement with a floor: isLove true with loveNum 5 gives 4, and with loveNum 0 the
            // count stays 0.
            loveNum = loveNum > 0 ? --loveNum : loveNum;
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

    //响应收藏点击事件
    private void clickCatalogue() {
        // Mirrors clickLove against the collect URL. It reuses putLove and deleteLove because
        // those only take a URL.
        if (isCollect) {
            ivCollect.setImageResource(R.mipmap.collect_icon);
            // Floored decrement, as for likes: 0 stays 0.
            collectNum = collectNum > 0 ? --collectNum : collectNum;
            tvCollectNum.setText(String.valueOf(collectNum));
            deleteLove(sbCollectUrl.toString());
            isCollect = false;
        } else {
            ivCollect.setImageResource(R.mipmap.collect_icon_on);
            tvCollectNum.setText(String.valueOf(++collectNum));
            putLove(sbCollectUrl.toString());
            isCollect = true;
        }
    }

    //根据返回json正则匹配替换
    private void setData(FootPrintOneBean footPrintOneBean) {
        //获取动态文字富文本内容html
        webContent = footPrintOneBean.getContent();
        LogUtil.e("webContent--000-" + webContent);
        // Runs the body through Utils.replaceImg with the image-service source prefix before the
        // page receives it.
        webContent = Utils.replaceImg(webContent, "src=\"https://app.travelnotes.example/gkiwi/osvc/image");
        LogUtil.e("webContent--11111-" + webContent);
        // Only loads the template page here. The body is injected later through getData, once the
        // page reports full progress.
        loadUrl(webContent);

        try {
            // Uses the first picture, or empty text when the list is empty. A path not starting
            // with http gets the image host from UrlUtils.appendImageUrl. A null picture list
            // throws and is caught here, so the rest of the header still fills.
            String emptyString = StringUtil.getEmptyString(footPrintOneBean.getPictures().isEmpty() ? "" : footPrintOneBean.getPictures().get(0));
            Glide.with(this).load(emptyString.startsWith("http") ? emptyString : UrlUtils.appendImageUrl(emptyString)).into(ivCover);
        } catch (Exception e) {
            e.printStackTrace();
        }
        detialsTitle = footPrintOneBean.getTitle();
        tvTitle.setText(StringUtil.getEmptyString(detialsTitle));//标题
        // Clearing first stops the label texts from piling up when setData runs again.
        StringUtil.clearString(sbFrom);
        StringUtil.clearString(sbDeparturedate);
        StringUtil.clearString(sbsDays);
        StringUtil.clearString(sbPlaymate);
        StringUtil.clearString(sbCost);
        //出发地
        String departure = footPrintOneBean.getAddress();
        // Keeps the address up to and including its last 市, so 广州市天河区 becomes 广州市. An address
        // without it, or one that is empty or null, passes through unchanged.
        String getDeparture = ((!TextUtils.isEmpty(departure)) && departure.contains(sCity)) ? departure.substring(0, departure.lastIndexOf(sCity) + 1) : departure;
        tvFrom.setText(sbFrom.append("来自\t").append(StringUtil.getEmptyString(getDeparture)));
        //出发时间
        tvDate.setText(sbDeparturedate.append("出发日期：").append(DateFormatUtil.convertTimeToString(footPrintOneBean.getDepartureTime(), 0)));
        //发布时间
        tvReleaseDate.setText(DateFormatUtil.convertTimeToString(footPrintOneBean.getCreatedTime(), 1));
        //行程天数
        tvDays.setText(sbsDays.append("行程天数：").append(String.valueOf(footPrintOneBean.getDays())));
        //出行人员
        tvPerson.setText(sbPlaymate.append("出行人物：").append(StringUtil.getEmptyString((footPrintOneBean.getPlaymate() != null && !footPrintOneBean.getPlaymate().isEmpty()) ? footPrintOneBean.getPlaymate().get(0) : "")));
        //人均花费
        tvCost.setText(sbCost.append("人均花费：").append(StringUtil.getEmptyString(footPrintOneBean.getConsumption())));
        //查询标签
        List<FootPrintOneBean.TagsBean> data = footPrintOneBean.getTags();
        // Inflates one label view per tag, reading the list straight from the bean.
        tfFlowlayout.setAdapter(new TagAdapter<FootPrintOneBean.TagsBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, FootPrintOneBean.TagsBean tagsBean) {
                TextView textView = (TextView) LayoutInflater.from(FootPrintDetailActivity.this).inflate(R.layout.item_detail_label_layout,
                        parent, false);
                textView.setText(StringUtil.getEmptyString(tagsBean.getName()));
                return textView;
            }
        });
    }

    /**
     * JavaScript must be on because the app drives the page through getData, showCatalog and
     * jumpToHref. DOM storage is enabled too. LOAD_NO_CACHE makes each load fetch the template
     * again.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebniew() {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 加载预加载的html页面
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(final String content) {
        LogUtil.e("loadUrl---- " + content);
        // The bridge is registered before loading, so the page can call receiveCatalog and
        // getTopHeight under the name ybb.
        webView.addJavascriptInterface(new JavaScriptinterface(this), "ybb");
        // Every note uses the same template page. The clients below are set again each time
        // setData runs.
        webView.loadUrl("https://dev3.travelnotes.example/mobile/web/templates/footprint_detail.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.i("打印日志", "网页加载失败");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress是加载进度数，为100时就表示加载完成
                Log.i("打印日志", "onProgressChanged---" + newProgress);
                // Runs each time progress reports 100. content is the value captured when loadUrl
                // was called.
                if (newProgress == 100) {
                    Log.i("打印日志", "加载完成---" + content);
                    //转义后作为JS字符串参数传入
                    String escaped = content == null ? null : content.replace("\\", "\\\\").replace("'", "\\'")
                            .replace("\n", "\\n").replace("\r", "\\r");
                    final String call = "javascript:getData('" + escaped + "')";
                    webView.evaluateJavascript(call, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtil.e("cccccc -- " + s);
                        }
                    });
                    Log.i("打印日志", "加载完成11");
                }
            }
        });
    }

    //目录数据保存在本地
    private void getCataLog(String content) {
        LogUtil.e("receiveCatalog--00-  " + content);
        // Empty or null content leaves the previous catalog as it was.
        if (!TextUtils.isEmpty(content)) {
            StringUtil.clearList(catalogBeans);
            LogUtil.e("receiveCatalog-111--  ");
            JsonParser jsonParser = new JsonParser();
            // Content must be a JSON array. Anything else makes parse or getAsJsonArray throw
            // inside this bridge call.
            JsonArray jsonArray = jsonParser.parse(content).getAsJsonArray();
            // An empty array still clears the old list but sends no message, so no popup opens.
            if (jsonArray.size() > 0) {
                for (JsonElement bean : jsonArray) {
                    CatalogBean userBean = gson.fromJson(bean, CatalogBean.class);
                    catalogBeans.add(userBean);
                }
                LogUtil.e("receiveCatalog-222--  " + catalogBeans.get(0).getContent());
                // Message 1 hands the popup work to NoLeakHandler, so the popup is built on the
                // handler's looper rather than on the bridge caller's thread.
                noLeakHandler.sendEmptyMessage(1);
            }
        }
    }
    Request request = null;

    //网络请求喜爱和收藏
    private void putLove(String url) {
        LogUtil.e("putLove-000-code- " + url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
        request = new Request.Builder().url(url).put(requestBody).addHeader("Authorization", CacheLoginUtil.getToken()).build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("putLove-111-code-onFailure ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    LogUtil.e("putLove-2222-code- " + response.code());
                }
                // Closes the response whatever the status code, so the connection is released.
                response.close();
            }
        });
    }

    //网络请求取消喜爱和收藏
    private void deleteLove(String url) {
        LogUtil.e("deleteLove-000-url- " + url);
        // Same shape as putLove, but a DELETE with no body. It undoes a like or a collect
        // depending on the URL passed in.
        request = new Request.Builder().url(url).delete().addHeader("Authorization", CacheLoginUtil.getToken()).build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("deleteLove-2222-onFailure- ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.e("deleteLove-2222-code- " + response.code());
                response.code();
                response.close();
            }
        });

    }

    @SuppressLint("ResourceAsColor")
    private void requestData(List<String> listId) {
        LogUtil.e("requestData-000--" + Thread.currentThread());
        if (!loadingView.isShowing() && stateType != 6) {
            loadingView.show();
        }
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        // Online: restores the transparent toolbar with its share icon and starts both the details
        // and browse-data requests. Their results come back through the interface methods this
        // class implements.
        if (NetWorkUtils.isConnected(this)) {//有网请求
            setToolbarAttribute("", R.mipmap.back_icon_white, R.mipmap.share_icon, false);
            httpService.getFootPrintDetailsData(this, "https://app.travelnotes.example/gkiwi/svc/v2.2/footprint/", listId, gson, loadingView);
            //网络请求喜爱和收藏
            httpService.getFootPrintDetailsBrowseData(this, listId, gson);
        } else {//无网时延迟显示网络错误
            // Offline: shows the dark back icon with no share icon. After 500 ms the timer thread
            // hops to the UI thread, drops the spinner and shows state 2.
            setToolbarAttribute("", R.mipmap.back_icon, 0, true);
            task = new TimerTask() {
                public void run() {
                    LogUtil.e("requestData-111--" + Thread.currentThread());
                    runOnUiThread(new Runnable() {
                        public void run() {
                            loadingView.dismiss();
                            showEmptyView(2);
                        }
                    });
                }
            };

            // Cancelling the previous timer stops two quick retries from each firing the error
            // state.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(task, 500);
        }

    }

    //获取动态详细数据,显示出来
    @Override
    public void getFootprintDetails(List<FootPrintOneBean> beans) {
        loadingView.dismiss();
        // A null or empty list shows state 0. Only the first bean is used, even when more arrive.
        if (beans != null && !beans.isEmpty()) {//有数据
            showEmptyView(3);
            LogUtil.e("获取到了详情-  " + beans.get(0).getId());
            setData(beans.get(0));
            //查用户
            String userId = beans.get(0).getUserId();
            // userIds is cleared first, so the profile request carries only this author's id.
            StringUtil.clearList(userIds);
            this.userIds.add(userId);
            httpService.getUserInfo(this, gson, userIds);//网络请求用户信息
        } else {//无数据
            showEmptyView(0);
        }
    }

    //获取到了user数据,显示出来
    @Override
    public void getUserInfoData(UserInfoBean userBeans) {
        // The nickname falls back to empty text. The avatar path gets the image host and a circle
        // transform, and a half-size thumbnail shows first.
        tvNickname.setText(StringUtil.getEmptyString(userBeans.getNickName()));
        Glide.with(this).load(UrlUtils.appendImageUrl(userBeans.getAvatar())).crossFade().transform(new
                GlideCircleTransform(this)).thumbnail(0.5f).into(ivHeadPortrait);//用户头像
    }

    //获取动态点赞总条数,收藏总条数，评论总条数
    @Override
    public void getLoveAndCollectData(List<FootPrintListBrowseNumBean> beans) {
        // Expects at least one element. The first bean's flags pick the icons and seed the
        // counters that like and collect taps then adjust locally.
        FootPrintListBrowseNumBean bean = beans.get(0);
        loveNum = bean.getLoves();
        collectNum = bean.getCollects();
        tvLikeNum.setText(String.valueOf(loveNum));
        tvCollectNum.setText(String.valueOf(collectNum));
        tvCommentNum.setText(String.valueOf(bean.getComments()));//评论总条数
        isCollect = bean.isCollecting();//是收藏
        isLove = bean.isLoving();//是喜欢
        ivCollect.setImageResource(isCollect ? R.mipmap.collect_icon_on : R.mipmap.collect_icon);
        ivLove.setImageResource(isLove ? R.mipmap.like_on_icon : R.mipmap.like_icon);
    }

    //显示pop
    private void showCataLogPopListView() {
        // Builds a full-screen dimmed popup centred on showView. mListPopWindow is shared with the
        // share popup, so it always points to whichever popup opened last.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        //处理popWindow 显示内容
        handleListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setClippingEnable(false)//设置是否覆盖原有statusBar
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .enableBackgroundDark(true)//设置半透明
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_style)
                .create()
                .showAtLocation(showView, Gravity.CENTER, 0, 0);
    }

    private void handleListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        ConstraintLayout llLayout = contentView.findViewById(R.id.root_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter holds catalogBeans itself, so later refills by getCataLog feed the same list
        // object.
        popRvAdapter = new CommonAdapter<CatalogBean>(baseContext, R.layout.directory_item_layout, catalogBeans) {
            @Override
            protected void convert(ViewHolder holder, CatalogBean bean, int position) {
                sbNumber = new StringBuilder();
                // Row numbers count from one: position 0 shows "1 丨".
                sbNumber.append((position + 1)).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(bean.getContent()));
                // A checked row gets the highlight colour and a visible tag. The others use
                // INVISIBLE, so the tag keeps its space and rows stay aligned.
                if (bean.isChecked()) {
                    holder.setTextColor(R.id.tv_number, ContextCompat.getColor(baseContext, R.color.coloryellowDef));
                    holder.getView(R.id.view_tag).setVisibility(View.VISIBLE);
                } else {
                    holder.setTextColor(R.id.tv_number, ContextCompat.getColor(baseContext, R.color.colorText8));
                    holder.getView(R.id.view_tag).setVisibility(View.INVISIBLE);
                }
            }
        };
        rvList.setAdapter(popRvAdapter);
        //添加点击事件
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                cliclkPosition = position;
                List<CatalogBean> dataList = catalogBeans;
                for (int i = 0; i < dataList.size(); i++) {//此处用迭代来实现单选
                    if (i == position) {//点中某一项时
                        dataList.get(position).setChecked(true);
                    } else {//其他的不管了
                        dataList.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
                // Passes the heading's own index to the page, not the row position, to move it to
                // that heading.
                webView.loadUrl("javascript:jumpToHref(" + catalogBeans.get(position).getIndex() + ")");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //父布局点击移除
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }

    //显示分享pop
    private void showSharePopListView(View view) {
        // Shows a bottom sheet raised by the navigation-bar height, so it sits above the system
        // buttons.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_recommed_friends_layout, null);
        //处理popWindow 显示内容
        handleShareListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setClippingEnable(false)//设置是否覆盖原有statusBar
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//设置半透明
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_bottom_style)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
    }

    private void handleShareListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        Button btCancel = contentView.findViewById(R.id.btn_cancel);
        // Lays the share targets out four per row.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this, 4);
        gridlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(gridlayoutManager);
        CommonAdapter adapter = new CommonAdapter<ReleaseSuccessItemBean>(this, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {
            @Override
            protected void convert(ViewHolder holder, ReleaseSuccessItemBean integer, int position) {
                // getImgUrl is passed as an image resource, so the constant image array holds
                // resource ids.
                holder.setImageResource(R.id.iv_img, integer.getImgUrl());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(integer.getmName()));
            }
        };
        rvList.setAdapter(adapter);
        //添加点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                ArrayList<ReleaseSuccessItemBean> datas = recommedFriendsBeans;
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
                //第三方分享工具类
                ShareThirdUtils.shareThird(baseActivity, sbShareUrl.toString(), position, StringUtil.getEmptyString(detialsTitle), getString(R.string.foot_print_description));

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //取消
        btCancel.setOnClickListener(v -> {
            if (mListPopWindow != null) {
                mListPopWindow.dissmiss();
            }
        });
    }

    private class JavaScriptinterface {
        Context context;

        public JavaScriptinterface(Context context) {
            this.context = context;
        }

        //页面返回目录集合全部item内容
        @JavascriptInterface
        public void receiveCatalog(String content) {
            LogUtil.e("receiveCatalog-00- " + content);
            // The shared double-click guard drops a call that arrives too soon after another, so
            // two quick reports from the page open one popup.
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtil.e("receiveCatalog-- " + content);
                getCataLog(content);
            }
        }

        //页面返回顶点距离高度
        @JavascriptInterface
        public void getTopHeight(String topHeight) {
            LogUtil.e("getSlideHeight-00- " + topHeight);
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtil.e("getSlideHeight-- " + topHeight);
                if (!TextUtils.isEmpty(topHeight)) {
                    // Drops the fraction, so 120.75 becomes 120. A value that still is not an
                    // integer makes parseInt throw.
                    if (topHeight.contains(".")) {
                        topHeight = topHeight.substring(0, topHeight.lastIndexOf("."));
                    }
                    int jsHeight = Integer.parseInt(topHeight);
                    // Example with llMiddle at 300 px and a height of 120: the first row gives
                    // 420, and any later row gives 660 (300 + 120 × 3). The scroll then targets
                    // 270 or 510.
                    if (cliclkPosition > 0) {
                        totalHeight = llMiddle.getHeight() + jsHeight + jsHeight * 2;
                    } else {
                        totalHeight = llMiddle.getHeight() + jsHeight;
                    }

                    // Both runnables run in posting order: first a jump to the top, then a smooth
                    // scroll to the target.
                    svScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("scrollBy(0,0)--执行了 ");
                            isTopScoll = true;
                            svScrollview.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });

                    svScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("smoothScrollTo(0,totalHeight)--执行了 " + (totalHeight - 150));
                            svScrollview.smoothScrollTo(0, (totalHeight - 150));
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending offline error so it cannot run against a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        if (webView != null) {
            // Releases the WebView together with its bridge and clients.
            webView.destroy();
        }
        if (noLeakHandler != null) {
            // Drops any queued catalog message, so the popup cannot open after destroy.
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler.removeCallbacks(null);
            noLeakHandler = null;
        }

        if (null != mListPopWindow) {
            // Dismisses whichever popup was shown last.
            mListPopWindow.dissmiss();
            mListPopWindow = null;
        }

    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<FootPrintDetailActivity> mActivity;

        private NoLeakHandler(FootPrintDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        //显示pop
                        showCataLogPopListView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

}
