/*
 * Shows one point of interest whose id arrives in the launching intent. onCreate requests the
 * detail, and getPois(Pois, int) receives it, stores it in poi, fills the banner, tags and text
 * fields through initData, then starts the follow-up requests: comment stats, the user's own
 * comment, the comment list, collect state, nearby spots and food, related footprints and the
 * author's profile. Those requests answer through the callback interfaces the activity implements,
 * and each callback fills or hides one section, so most of them assume poi is already set. Around
 * this sit four anchor tabs over a nested scroll view, a collapsing app bar, a share popup, spoken
 * playback of the sketch, a push-to-car action and a read count posted after 20 seconds on screen.
 */
package com.landaria.app.destination.poi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechError;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.destination.poi.adapter.GetCommentInterface;
import com.landaria.app.destination.poi.adapter.XRecyclerViewAdapter;
import com.landaria.app.destination.poi.model.CommentList;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.model.SetLoveInterface;
import com.landaria.app.destination.poi.model.WrappedCommentDetail;
import com.landaria.app.destination.poi.widget.PoiDetailDialog;
import com.landaria.app.destination.poi.widget.PoiRelatedFootPrintLayout;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.enums.LoadType;
import com.landaria.app.homepage.adapter.FlowStringAdapter;
import com.landaria.app.homepage.adapter.SinceFoodAdapter;
import com.landaria.app.homepage.controller.GetNearPoiInterface;
import com.landaria.app.homepage.controller.PoiOnclickInterface;
import com.landaria.app.homepage.model.Banner;
import com.landaria.app.homepage.model.Chioice;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.message.event.PublicMessageEvent;
import com.landaria.app.message.presenter.PublicMessagePresenter;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.mine.contract.GetUserInfoContract;
import com.landaria.app.mine.presenter.GetUserInfoPresenter;
import com.landaria.app.ticket.func.POITicketDelegate;
import com.landaria.app.tools.arcamera.util.Util;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RegexUtils;
import com.landaria.app.util.ShareThirdUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.Utils;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.widget.AppBarStateChangeListener;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.controller.XunFeiSpeechInteface;
import com.landaria.app.util.controller.XunFeiSpeek;
import com.landaria.app.util.view.BarPercentView;
import com.landaria.app.util.view.FlowTagView;
import com.landaria.app.util.view.Star;
import com.landaria.app.util.view.XyNestedScrollView;
import com.landaria.app.widget.CallDialog;
import com.landaria.app.widget.ChatDetailItemDecoration;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.PoiBannerView;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.app.widget.StateLayout;
import com.landaria.core.definition.BaseEvent;
import com.landaria.core.mvp.view.BaseView;
import com.landaria.core.router.Router;
import com.landaria.core.widget.LoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

/**
 * One activity serves as the callback target for every request it starts. It implements the
 * comment, collect, nearby-POI, POI-detail, click, footprint, speech and presenter view
 * interfaces, so httpService, the presenters and the adapters are handed `this` and call back into
 * the matching method here.
 */
public class PoiDetailActivity extends RxAppCompatActivity implements GetCommentInterface, View.OnClickListener, XunFeiSpeechInteface, SetLoveInterface, GetNearPoiInterface, GetPoiInterface, PoiOnclickInterface, GetFootprintDetailsInterface, BaseView, GetUserInfoContract.View {
    private static final String TAG = "PoiDetailActivity---";
    private LinearLayout llCommentInfo;
    private FrameLayout flCommentInfo;
    private TextView tv_comment_hint;
    private RelativeLayout v_bottom;
    private RelativeLayout v_bottom2;
    private RelativeLayout v_bottom3;
    private RelativeLayout v_bottom5;
    private RelativeLayout rl_goComment;
    private Star edit_star;
    private ScaleRatingBar star;

    private TextView tv_numComment;
    private TextView tv_content;
    private TextView tv_time;
    private TextView tv_traffic;
    private TextView tv_phone;
    private TextView tv_url;
    private TextView tv_address;
    private TextView tv_remark;
    private TextView tv_num;
    private RecyclerView rv_comment;
    private Button bt_tags;
    private Button bt_tags5;
    private Button bt_tags2;
    private Button bt_tags3;
    private RelativeLayout rlComment;
    private RelativeLayout rlRemaining;
    private RelativeLayout rl_title;
    private RelativeLayout rl_spot;
    private RelativeLayout rl_goComment_more;
    private TextView tv_more_content;
    private TextView tv_name;
    private TextView tv_nameEn;
    private TextView tvTitle;
    private FlowTagView rv_tags;
    private RelativeLayout rl_eat;
    /**
     * The loaded detail. It is assigned only in getPois(Pois, int) on a 200 response and stays
     * null until then, which is why onResume, onActivityResult and filtrateNearPoi check it before
     * use.
     */
    Pois poi;
    /**
     * Read from the "poiId" intent extra. It is used to build the detail URL, the share URL and
     * the read-count URL, and it is the id sent by the push-to-car action.
     */
    private String poiId;
    HttpService httpService;
    /**
     * The current user's own comment on this POI, replaced by each HasComment call. Whether it is
     * empty decides whether ll_gocomment opens the submit screen for a first comment or for
     * editing the existing one.
     */
    private WrappedCommentDetail wrappedCommentDetail = new WrappedCommentDetail();
    private RecyclerView rv_scenic;
    private RecyclerView rv_food;
    private RelativeLayout rlMap;
    private PoiBannerView poiBannerView;
    /**
     * Banner entries built by setBannerData. The image-count click also reads them to build the
     * full image list.
     */
    private List<Banner> urlList;
    private PoiDetailDialog poiDetailDialog;
    private ImageView bt_back;
    private ImageView im_collect;
    private ImageView im_top_collect;
    private Toolbar toolbar;
    private LinearLayout ll_gocomment;
    /**
     * Holds the 20-second read-count timer from requestRead so that onPause, onStop and onDestroy
     * can dispose it.
     */
    private Disposable disposable;
    private ELoad helper;
    /**
     * Last state passed through showEmptyView, stored as the state number plus one. click()
     * retries the detail request only when it is 2 (loading error) or 3 (network error).
     */
    private int stateType;
    private TextView tvNumberOfImages;
    /**
     * Built in getFootPrintDetails in the same order as footPrintDetailsBeanList.
     * getLoveAndCollectData then matches both lists to the statistics by index.
     */
    private List<Chioice> chioiceList;
    private PoiRelatedFootPrintLayout pflLayout;
    private RelativeLayout rlBack;
    private BarPercentView barPercentView;
    private XunFeiSpeek xunFeiSpeek;
    private ImageView im_play;
    private String requestDetailUrl;
    private RelativeLayout rlTopBack;
    /**
     * Share link for this POI, built from poiId in initData and passed to every share target.
     */
    private StringBuilder sbShareUrl;
    /**
     * Title handed to the share call. It is set from poi.getName() in initData.
     */
    private String detailsTitle;

    private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
    /**
     * loadingView covers the detail request and the footprint detail request. mLoadingView is
     * driven only by the presenters through showLoading and dismissLoading.
     */
    private LoadingView loadingView, mLoadingView;
    /**
     * True while a finger is down on the scroll view. The scroll callback changes the highlighted
     * tab only while this is true.
     */
    private boolean isScroll;
    private ArrayList<FootPrintDetailsBean> footPrintDetailsBeanList = new ArrayList<>();
    private XyNestedScrollView ns;

    /**
     * Playback state of the spoken sketch: 0 idle, 1 speaking, 2 paused. The im_play click moves
     * through these states, and end() resets the value to 0.
     */
    int type = 0;
    private ImageView ivPushToCar;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    private PublicMessagePresenter mMsgPresenter;
    private ImageView ivShare;
    private ImageView ivTopShare;
    private POITicketDelegate mPOITicketDelegate;
    private CustomPopWindow mListPopWindow;
    private XRecyclerViewAdapter adapter;

    @BindView(R.id.rl_great_ticket)
    RelativeLayout rlGreatTicket;
    @BindView(R.id.iv_cover_author_avatar)
    ImageView ivCoverAuthorAvatar;
    @BindView(R.id.tv_cover_nick_name)
    TextView tvCoverNickName;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_error_root)
    LinearLayout llErrorRoot;
    @BindView(R.id.ll_error_content)
    LinearLayout llErrorContent;
    @BindView(R.id.rl_error_back)
    RelativeLayout rlErrorBack;
    /**
     * Request body for the comment-stats call. setParamMapComment fills it with userId and
     * objectId, and because the same map is reused, each fill overwrites both keys.
     */
    private HashMap<String, Object> paramMapComment = new HashMap<>(3);
    /**
     * Converts the own comment's JSON object into a CommentInfoBean when the edit screen is
     * opened.
     */
    private Gson gson = new Gson();
    private GetUserInfoPresenter mGetUserInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind and initView, because both look views up
        // in this layout. The ELoad helper in initView also uses the ButterKnife-bound
        // llErrorContent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_must_swim_poi);
        // Registers for onEventReceived, which shows the push-to-car success dialog. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        httpService = new HttpService(this);
        // initView runs before initListener because initListener attaches listeners to the views
        // that initView assigns.
        initView();
        initListener();

        Intent intent = getIntent();
        poiId = intent.getStringExtra("poiId");
        // If the extra is missing, poiId is null and string concatenation inserts the text "null"
        // into the URL.
        requestDetailUrl = "https://app1.tripguide.example/gkiwi/svc/v2.2/poi/" + poiId;
        if (NetWorkUtils.isConnected(this)) {
            // Online: the content view is shown, the detail request goes out, and
            // refreshCommentUI(null) hides all comment widgets until getPoiStats reports a rating.
            showEmptyView(3);
            httpService.getPoiDetailsData(this, requestDetailUrl);
            LogUtils.d("requestDetailUrl--" + requestDetailUrl);
            refreshCommentUI(null);

        } else {
            // Offline: the network error view is shown, which sets stateType to 3 so that a later
            // click() can retry the detail request.
            loadingView.dismiss();
            showEmptyView(2);
        }
        // Both presenters are initialised with this activity as their view. Their loading state
        // goes to showLoading and dismissLoading, and the user-info result goes to
        // onUserInfoResult.
        mMsgPresenter = new PublicMessagePresenter();
        mMsgPresenter.init(this);
        mMsgPresenter.openDataFetching();

        mGetUserInfoPresenter = new GetUserInfoPresenter();
        mGetUserInfoPresenter.init(this);
        mGetUserInfoPresenter.openDataFetching();
        // Starts the read-count timer whether or not the device was online when the activity was
        // created.
        requestRead();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // On the first resume poi is still null, so nothing happens. On later resumes, such as
        // coming back from the comment list, the own comment and the comment list are requested
        // again.
        if (null != poi && !TextUtils.isEmpty(poi.getId())) {
            setParamMapComment();
            httpService.getPoiCommentStats(this, paramMapComment);
            getCommentsList();
        }
        // Each lifecycle step is forwarded to the ticket delegate, which exists only when the
        // detail had a ticket id.
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onResume();
        }
    }

    /**
     * Reads poi.getId(), so callers must ensure the detail has been loaded.
     */
    private void setParamMapComment() {
        paramMapComment.put("userId", CacheDataUtil.getUserId());
        paramMapComment.put("objectId", poi.getId());
    }

    /**
     * Retry action of the error views. It re-requests the detail only after a loading error or
     * network error (stateType 2 or 3), and the answer comes back through getPois(Pois, int).
     */
    @ViewClick(LoadType.BOTH)
    public void click() {
        if (stateType == 2 || stateType == 3) {
            loadingView.show();
            httpService.getPoiDetailsData(this, requestDetailUrl);
        }
    }

    /**
     * Fetches the comment id page for this POI on an IO thread and hands the result to
     * httpService.getComments on the main thread, with this activity as the callback. It reads poi
     * and relies on rv_comment, which initData assigns, so it is only called after initData.
     */
    private void getCommentsList() {
        Observable<ModuleId2> call = new HttpService(PoiDetailActivity.this).getHttpInterface().getMoudleId2("https://app1.tripguide.example/gkiwi/svc/v2.2/poi/" + poi.getId() + "/comment", Content.token, 0, 2);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId2 result) {
                        PoiDetailActivity.this.httpService.getComments(result, PoiDetailActivity.this);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure, only the error code is passed to httpService.initHttpCode.
                        // The comment section is left as it was.
                        PoiDetailActivity.this.httpService.initHttpCode(e.code);
                    }
                });
    }

    /**
     * Runs once from getPois(Pois, int) after poi is assigned. It fills every static field of the
     * page and starts the rating request.
     */
    private void initData() {
        recommedFriendsBeans = new ArrayList<>();
        // Builds the share targets from two parallel arrays, one of names and one of icons. The
        // loop is bounded by the names array, so the icons array needs at least as many entries.
        for (int i = 0; i < Constant.Mine.getRecommendedFriendsThirdName().length; i++) {
            ReleaseSuccessItemBean releaseSuccessItemBean = new ReleaseSuccessItemBean();
            releaseSuccessItemBean.setImgUrl(Constant.Mine.getRecommendedFriendsThirdImgs()[i]);
            releaseSuccessItemBean.setmName(Constant.Mine.getRecommendedFriendsThirdName()[i]);
            recommedFriendsBeans.add(releaseSuccessItemBean);
        }

        sbShareUrl = new StringBuilder();
        sbShareUrl.append("https://app.tripguide.example/mobile/web/").append("#/poi/").append(poiId);

        // Clears all tab underlines and then marks the first tab, so the page opens with the title
        // section highlighted.
        setAnchor();
        v_bottom.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        FlowStringAdapter tagsAdapter = new FlowStringAdapter(this);
        // The tags are stored in poi as JSON, and poi.jsonToList turns them into the list of
        // strings shown in the flow view.
        tagsAdapter.setItems(poi.jsonToList(poi.getTags()));
        rv_tags.setAdapter(tagsAdapter);
        rl_goComment.setOnClickListener(this);

        star = findViewById(R.id.star);
        detailsTitle = poi.getName();
        // Each text field goes through isNull, so an absent or blank value shows the placeholder
        // text instead of an empty field.
        tvTitle.setText(isNull(poi.getName()));
        tv_name.setText(isNull(poi.getName()));
        tv_nameEn.setText(isNull(poi.getNameEn()));
        // The sketch is rendered with Html.fromHtml, so markup in it shows as formatted text
        // rather than raw tags.
        tv_content.setText(Html.fromHtml(isNull(poi.getSketch())));
        tv_time.setText(isNull(poi.getHours()));
        tv_url.setText(isNull(poi.getWebsite()));
        tv_address.setText(isNull(poi.getAddress()));
        tv_remark.setText(isNull(poi.getTips()));
        tv_phone.setText(isNull(poi.getTelephone()));
        tv_traffic.setText(isNull(poi.getRoute()));
        setBannerData();
        // The rating callback stores the rating as text in poi.mScore. It shows the comment entry
        // only when the total is above zero. A rating below 1 counts as no rating: for example,
        // 0.5 calls refreshCommentUI(true) and leaves the star hidden, while 4.2 reveals the star
        // at 4.2 and writes the formatted rating into tv_num.
        httpService.getPoiStats(0, poi.getId(), null, tv_numComment, tv_num, (total, rating) -> {
            poi.mScore = String.valueOf(rating);
            LogUtils.d("poi.mScore --111--" + rating);
            LogUtils.d("poi.mScore --222--" + poi.mScore);
            rl_goComment.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            if (rating < 1) {
                refreshCommentUI(true);
            } else {
                refreshCommentUI(false);
                star.setRating(rating);
                star.setVisibility(View.VISIBLE);
                tv_num.setText(DisplayHelper.getOneDigitDoubleFormat(rating));
            }
        });

        // rv_comment is assigned here rather than in initView, so setXRecyclerViewData works only
        // after initData has run.
        rv_comment = findViewById(R.id.rv_comment);
        // The collect icon starts in the off state. The collect-state request in getPois and the
        // success() callback change it later.
        GlideLoader.getInstance().loadImage(this, R.mipmap.collect_icon_off, im_collect);
    }

    /**
     * Builds the banner list. With no picture list it makes a single entry from the cover picture
     * and the POI name; otherwise it makes one entry per picture, in order. Every entry gets play
     * time 7500 and URL type 0.
     */
    private void setBannerData() {

        String coverPath;
        if (poi.getPictures() == null || poi.getPictures().isEmpty()) {
            urlList = new ArrayList<>();
            coverPath = poi.getPicture();
            Banner banner = new Banner();
            banner.poiName = poi.getName();
            banner.setBannerName("图片");
            banner.setBannerUrl(coverPath);
            banner.setPlayTime(7500);
            banner.setUrlType(0);
            urlList.add(banner);
        } else {
            urlList = new ArrayList<>();
            for (int i = 0; i < poi.getPictures().size(); i++) {
                Banner banner = new Banner();
                banner.setBannerName("图片");
                banner.setBannerUrl(poi.getPictures().get(i));
                banner.setPlayTime(7500);
                banner.setUrlType(0);
                urlList.add(banner);
            }
            coverPath = poi.getPictures().get(0);
        }
        // The count badge appears only when there is more than one image. For example, three
        // pictures show "3", while a single cover picture hides the badge. The badge click also
        // requires more than one image.
        tvNumberOfImages.setText(String.valueOf(urlList.size()));
        tvNumberOfImages.setVisibility(urlList.size() > 1 ? View.VISIBLE : View.GONE);
        // The activity is handed to the banner view before initView receives the list.
        poiBannerView.setActivity(this);
        poiBannerView.initView(urlList);
    }

    /**
     * Returns the placeholder text for null or whitespace-only input, and otherwise returns the
     * value unchanged. For example, "  " gives the placeholder, while " a " comes back with its
     * spaces. viewClick relies on this placeholder when it skips the URL field.
     */
    public String isNull(String value) {
        String string = null;
        string = "暂无数据";
        if (null == value) {
            return string;
        } else {
            if ("".equals(value.trim())) {
                return string;
            } else {
                return value;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // loadingView is created only if it does not exist yet. mLoadingView is always created
        // fresh.
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }
        mLoadingView = new LoadingView(this);
        // The ELoad helper switches llErrorContent between its content, empty, error and loading
        // views for showEmptyView. Passing `this` to init lets it find the @ViewClick retry
        // method.
        ELoad.Builder builder = new ELoad.Builder(this, llErrorContent);
        helper = builder.build();
        helper.init(this);
        ns = findViewById(R.id.ns);
        poiBannerView = findViewById(R.id.bv_banner_view);
        llCommentInfo = findViewById(R.id.ll_comment_info);
        flCommentInfo = findViewById(R.id.fl_comment_info);
        tv_comment_hint = findViewById(R.id.tv_comment_hint);
        bt_tags = findViewById(R.id.bt_tags);
        bt_tags2 = findViewById(R.id.bt_tags2);
        bt_tags3 = findViewById(R.id.bt_tags3);
        bt_tags5 = findViewById(R.id.bt_tags5);
        rl_title = findViewById(R.id.rl_title);
        rlComment = findViewById(R.id.rl_comment);
        rlRemaining = findViewById(R.id.rl_remaining);
        rl_spot = findViewById(R.id.rl_spot);
        v_bottom = findViewById(R.id.v_bottom);
        v_bottom2 = findViewById(R.id.v_bottom2);
        v_bottom3 = findViewById(R.id.v_bottom3);
        v_bottom5 = findViewById(R.id.v_bottom5);
        rv_tags = findViewById(R.id.rv_tags);
        rl_goComment_more = findViewById(R.id.rl_goComment_more);
        rl_goComment = findViewById(R.id.rl_goComment);
        ll_gocomment = findViewById(R.id.ll_gocomment);
        edit_star = findViewById(R.id.edit_star);
        tvTitle = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_nameEn = findViewById(R.id.tv_nameEn);
        tv_numComment = findViewById(R.id.tv_numComment);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        tv_traffic = findViewById(R.id.tv_traffic);
        tv_phone = findViewById(R.id.tv_phone);
        tv_url = findViewById(R.id.tv_url);
        tv_address = findViewById(R.id.tv_address);
        tv_remark = findViewById(R.id.tv_remark);
        tv_num = findViewById(R.id.tv_num);
        bt_back = findViewById(R.id.bt_back);
        rlBack = findViewById(R.id.rl_back);
        rlTopBack = findViewById(R.id.rl_top_back);
        ivShare = findViewById(R.id.im_share);
        im_collect = findViewById(R.id.im_collect);
        ivTopShare = findViewById(R.id.im_top_share);
        im_top_collect = findViewById(R.id.im_top_collect);
        ivPushToCar = findViewById(R.id.iv_poi_push_to_car_platform);
        tvNumberOfImages = findViewById(R.id.tv_number_of_images);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar starts invisible. The app bar listener shows it only once the header has
        // fully collapsed.
        toolbar.setVisibility(View.INVISIBLE);
        tv_more_content = findViewById(R.id.tv_more_content);
        tv_more_content.setOnClickListener(this);
        barPercentView = findViewById(R.id.barPercentView);
        im_play = findViewById(R.id.im_play);
        // The speech helper draws progress on barPercentView and reports completion through end().
        xunFeiSpeek = new XunFeiSpeek(this, barPercentView, this);
        rlMap = findViewById(R.id.rl_map);
        rv_scenic = findViewById(R.id.rv_scenic);
        rv_food = findViewById(R.id.rv_food);
        pflLayout = findViewById(R.id.pfl_layout);
        rl_spot = findViewById(R.id.rl_spot);
        rl_eat = findViewById(R.id.rl_eat);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        rlBack.setOnClickListener(this);
        rlTopBack.setOnClickListener(this);
        bt_tags.setOnClickListener(this);
        bt_tags2.setOnClickListener(this);
        bt_tags3.setOnClickListener(this);
        bt_tags5.setOnClickListener(this);
        im_collect.setOnClickListener(this);
        im_top_collect.setOnClickListener(this);
        bt_back.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivTopShare.setOnClickListener(this);
        ivPushToCar.setOnClickListener(this);
        rlErrorBack.setOnClickListener(this);
        rlMap.setOnClickListener(this);
        rl_goComment_more.setOnClickListener(this);
        ll_gocomment.setOnClickListener(this);
        im_play.setOnClickListener(this);
        // The listener only records whether a finger is down. It returns false so the scroll view
        // still receives and handles the touch.
        ns.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isScroll = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isScroll = false;
                    break;
            }
            return false;
        });
        // Highlight the anchor tab of the section scrolled into view
        ns.setCallbacks((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isScroll) {
                // Sections are checked from the lowest on the page upward, so the deepest section
                // whose top is above scrollY wins. For example, with scrollY 1200, rlComment at
                // 1000 and rlRemaining at 1500, the comment tab is chosen. setAnchor runs only
                // when the chosen underline is not already visible, so an unchanged tab is not
                // cleared and redrawn on every scroll step. Above rl_title nothing changes.
                if (scrollY > rlRemaining.getTop()) {
                    if (v_bottom3.getVisibility() != View.VISIBLE) {
                        setAnchor();
                    }
                    v_bottom3.setVisibility(View.VISIBLE);
                }
                else if (scrollY > rlComment.getTop()) {
                    if (v_bottom2.getVisibility() != View.VISIBLE) {
                        setAnchor();
                    }
                    v_bottom2.setVisibility(View.VISIBLE);
                }
                else if (scrollY > rlGreatTicket.getTop()) {
                    if (v_bottom5.getVisibility() != View.VISIBLE) {
                        setAnchor();
                    }
                    v_bottom5.setVisibility(View.VISIBLE);
                }
                else if (scrollY > rl_title.getTop()) {
                    if (v_bottom.getVisibility() != View.VISIBLE) {
                        setAnchor();
                    }
                    v_bottom.setVisibility(View.VISIBLE);
                }
            }
        });
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded hides both the toolbar and the title, and collapsed shows both. Any
                // in-between state hides only the toolbar, leaving the title as the last full
                // state set it.
                if (state == State.EXPANDED) {
                    toolbar.setVisibility(View.INVISIBLE);
                    tvTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    tvTitle.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    if (toolbar.getVisibility() == View.VISIBLE) {
                        toolbar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_phone, R.id.tv_url, R.id.tv_number_of_images, R.id.tv_more_attractions, R.id.tv_more_food})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_url:
                // Opens the in-app web page only for real text. The placeholder from isNull
                // contains "暂无", so it is skipped.
                String text = tvUrl.getText().toString();
                if (!TextUtils.isEmpty(text) && !text.contains("暂无")) {
                    Router.build("/global/web")
                            .withString("url", text)
                            .navigation(this);
                }
                break;
            case R.id.tv_phone:
                String phone = tvPhone.getText().toString();
                // Any Chinese character, which includes the isNull placeholder, stops the call
                // dialog from opening.
                if (!TextUtils.isEmpty(phone) && !RegexUtils.isContainChinese(phone)) {
                    CallDialog.Companion.getInstance().showDialog(PoiDetailActivity.this, tvPhone.getText().toString());
                }
                break;
            case R.id.tv_number_of_images:
                // Only opens the image list when there is more than one banner entry, the same
                // rule that shows the count badge.
                if (!urlList.isEmpty() && urlList.size() > 1) {
                    ArrayList<String> imageList = new ArrayList<>();
                    for (int i = 0; i < urlList.size(); i++) {
                        imageList.add(urlList.get(i).getBannerUrl());
                    }
                    LogUtils.d("imageList0----" + imageList.size());
                    Router.build("/global/image_list")
                            .withStringArrayList("imageList", imageList)
                            .withString("mTitle", poi.getName())
                            .navigation(this);
                }
                break;
            case R.id.tv_more_food:
                // Both "more" links open the nearby-POI list centred on this POI's coordinates,
                // passed as strings. Only the type label differs.
                Router.build("/poi/nearby_poi")
                        .withString("mType", "美食")
                        .withString("mLat", String.valueOf(poi.getLat()))
                        .withString("mLng", String.valueOf(poi.getLon()))
                        .withString("poiId", StringUtil.getEmptyString(poi.getId()))
                        .withString("mTitle", StringUtil.getEmptyString(poi.getName()))
                        .navigation(this);
                break;
            case R.id.tv_more_attractions:
                Router.build("/poi/nearby_poi")
                        .withString("mType", "景点")
                        .withString("mLat", String.valueOf(poi.getLat()))
                        .withString("mLng", String.valueOf(poi.getLon()))
                        .withString("poiId", StringUtil.getEmptyString(poi.getId()))
                        .withString("mTitle", StringUtil.getEmptyString(poi.getName()))
                        .navigation(this);
                break;
            default:
                break;
        }
    }

    /**
     * Takes a three-way flag. null hides the whole comment block and is the state before any
     * rating arrives. true (no rating) shows the frame but hides the hint, the "more" row and the
     * info block. false shows all three. rl_goComment is changed only in the null case, because
     * its visibility otherwise follows the comment total.
     */
    private void refreshCommentUI(Boolean isNoComment) {
        if (null == isNoComment) {
            flCommentInfo.setVisibility(View.GONE);
            tv_comment_hint.setVisibility(View.GONE);
            rl_goComment_more.setVisibility(View.GONE);
            rl_goComment.setVisibility(View.GONE);
        } else {
            flCommentInfo.setVisibility(View.VISIBLE);
            tv_comment_hint.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
            LogUtils.d("setXRecyclerViewData-11111111-> 2--" + isNoComment);
            rl_goComment_more.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
            llCommentInfo.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Called with the loaded comments. An empty or null list hides the comment section; otherwise
     * the list is bound and the section shown.
     */
    @Override
    public void Comment(List<CommentList> commentList) {
        if (commentList == null || commentList.isEmpty()) {
            LogUtils.d("Comment--111-");
            rlComment.setVisibility(View.GONE);
        } else {
            LogUtils.d("Comment--0000-");
            setXRecyclerViewData(commentList);
            rlComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the user's own comment. When it is empty, the personal star row and the comment
     * entry are hidden. Otherwise the stars are set from the JSON "score" field, and
     * httpService.getCommentsUs is requested for that comment id.
     */
    @Override
    public void HasComment(WrappedCommentDetail detail) {
        wrappedCommentDetail = detail;
        LogUtils.d("HasComment---" + detail);
        if (wrappedCommentDetail.isEmpty()) {
            edit_star.setVisibility(View.GONE);
            rl_goComment.setVisibility(View.GONE);
        } else {
            LogUtils.d("PoiDetailActivity---", "HasComment--222-" + detail);
            if (wrappedCommentDetail.getJsonObject() != null) {
                LogUtils.d("PoiDetailActivity---", "HasComment--333-" + wrappedCommentDetail.getJsonObject().get("score").getAsFloat());
                edit_star.setMark(wrappedCommentDetail.getJsonObject().get("score").getAsFloat());
                edit_star.setVisibility(View.VISIBLE);
            }
            LogUtils.d("PoiDetailActivity---", "HasComment--444-" + detail);
            if (wrappedCommentDetail.getJsonObject() != null) {
                edit_star.setMark(wrappedCommentDetail.getJsonObject().get("score").getAsFloat());
                edit_star.setVisibility(View.VISIBLE);
            }
            edit_star.setVisibility(View.VISIBLE);
            rl_goComment.setVisibility(View.VISIBLE);
            httpService.getCommentsUs(wrappedCommentDetail.getCommentId(), this);
        }
    }

    public void setXRecyclerViewData(List<CommentList> commentList) {
        LogUtils.d("setXRecyclerViewData----" + commentList.size());
        // Vertical scrolling is turned off so the list lays out all its rows and scrolls with the
        // outer nested scroll view instead of inside it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_comment.setLayoutManager(linearLayoutManager);
        // A new adapter is created for each call, so the list always shows exactly the comments
        // passed in.
        adapter = new XRecyclerViewAdapter(this, commentList, 2);
        rv_comment.setAdapter(adapter);

        // The comment section is also revealed here when the comment count label is visible.
        if (tv_numComment.getVisibility() == View.VISIBLE) {
            LogUtils.d("Comment--222-");
            rlComment.setVisibility(View.VISIBLE);
        }

        if (!commentList.isEmpty()) {
            LogUtils.d("setXRecyclerViewData--> 2--");
            rl_goComment_more.setVisibility(View.VISIBLE);
            rl_goComment.setVisibility(View.VISIBLE);
        } else {
            rl_goComment_more.setVisibility(View.GONE);
            rl_goComment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used when opening the comment submit screen. On return, the
        // own comment is re-fetched only for a logged-in user, and the rating, count and comment
        // list are refreshed in every case.
        if (requestCode == 100 && poi != null) {
            if (CacheDataUtil.getIsLogin()) {
                setParamMapComment();
                httpService.getPoiCommentStats(this, paramMapComment);
            }
            httpService.getPoiStats(0, poi.getId(), null, tv_numComment, tv_num, star);
            getCommentsList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_poi_push_to_car_platform:
                pushToCarPlatform();
                break;
            // Each tab clears the underlines, marks itself and scrolls 30 px past its section top.
            // For example, a comment section at top 1000 scrolls to 1030, so any later scroll
            // check (scrollY > top) resolves to the same section. post delays the scroll until
            // queued layout work has run.
            case R.id.bt_tags:
                setAnchor();
                v_bottom.setVisibility(View.VISIBLE);
                ns.post(() -> ns.scrollTo(0, rl_title.getTop() + 30));
                break;
            case R.id.bt_tags2:
                setAnchor();
                v_bottom2.setVisibility(View.VISIBLE);
                ns.post(() -> ns.scrollTo(0, rlComment.getTop() + 30));
                break;
            case R.id.bt_tags3:
                setAnchor();
                v_bottom3.setVisibility(View.VISIBLE);
                ns.post(() -> ns.scrollTo(0, rlRemaining.getTop() + 30));
                break;
            case R.id.bt_tags5:
                setAnchor();
                v_bottom5.setVisibility(View.VISIBLE);
                ns.post(() -> ns.scrollTo(0, rlGreatTicket.getTop() + 30));
                break;

            case R.id.im_top_collect:
            case R.id.im_collect:
                // Both collect icons send the same toggle request when the user is logged in, and
                // the result arrives in success(). A user who is not logged in is sent to the
                // login screen.
                if (CacheDataUtil.getIsLogin()) {
                    httpService.setIsLove(this, poi, 0, im_collect);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.im_share:
            case R.id.im_top_share:
                // Fast double taps are ignored so only one share popup opens.
                if (!ButtonUtils.isFastDoubleClick())
                    showSharePopListView(v);
                break;

            case R.id.rl_top_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_error_back:
                finish();
                break;
            case R.id.rl_goComment:
            case R.id.rl_goComment_more:
                // Opens the full comment list and passes the whole POI as a parcel.
                Router.build("/poi/comment_list")
                        .withParcelable("poiInfo", poi)
                        .navigation();
                break;

            case R.id.ll_gocomment:
                // A logged-in user without a comment opens the submit screen in first-comment
                // mode. A user with a comment opens it in edit mode with the comment id and the
                // comment converted to a CommentInfoBean. Either way, request code 100 brings the
                // result back to onActivityResult.
                if (CacheDataUtil.getIsLogin()) {
                    if (wrappedCommentDetail.isEmpty()) {
                        LogUtils.d("PoiDetailActivity---", "viewClick--000-");
                        Router.build("/poi/comment_submit")
                                .withBoolean("isFirstComment", true)
                                .withParcelable("poiInfo", poi)
                                .navigation(this, 100);
                    } else {
                        LogUtils.d("PoiDetailActivity---", "viewClick--111-");
                        Router.build("/poi/comment_submit")
                                .withBoolean("isFirstComment", false)
                                .withString("commentId", wrappedCommentDetail.getCommentId())
                                .withParcelable("commentInfo", gson.fromJson(wrappedCommentDetail.getJsonObject(), CommentInfoBean.class))
                                .withParcelable("poiInfo", poi)
                                .navigation(this, 100);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_map:
                LogUtils.d("poi.mScore --333--" + poi.mScore);
                // The map screen receives a one-element list holding this POI, with mFrom set to
                // 2.
                ArrayList<Pois> poiList = new ArrayList<>();
                poiList.add(poi);
                Router.build("/map/map_view")
                        .withParcelableArrayList("poiList", poiList)
                        .withInt("mFrom", 2)
                        .navigation(this);
                break;
            case R.id.tv_more_content:
                // The dialog is created in getPois(Pois, int), so this click assumes the detail
                // has loaded.
                poiDetailDialog.show();
                break;
            case R.id.im_play:
                // Tapping moves idle to speaking, speaking to paused, and paused back to speaking.
                // Only end() returns to idle.
                if (type == 0) {
                    xunFeiSpeek.startSpeak(poi.getSketch(), "xiaoyan");
                    im_play.setImageResource(R.mipmap.pause_icon);
                    type = 1;
                } else if (type == 1) {
                    xunFeiSpeek.pauseSpeaking();
                    im_play.setImageResource(R.mipmap.play_icon);
                    type = 2;
                } else {
                    xunFeiSpeek.resumeSpeaking();
                    im_play.setImageResource(R.mipmap.pause_icon);
                    type = 1;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Three checks run in order, each returning early with a toast: logged in (otherwise open
     * login), logged in on the car side, and a known poiId. Only then is the message pushed. A
     * successful PublicMessageEvent of type 17 makes onEventReceived show the confirmation dialog.
     */
    private void pushToCarPlatform() {
        if (!CacheDataUtil.getIsLogin()) {
            Toaster.showLong("推送消息前请先登录");
            Router.build("/global/login").navigation(this);
            return;
        }
        if (!CacheDataUtil.hasLoginAtCar()) {
            Toaster.showLong("请先在车载端登录后方可推送消息");
            return;
        }
        if (StringUtils.isEmpty(poiId)) {
            Toaster.showLong("状态异常，暂时无法推送");
            return;
        }
        mMsgPresenter.pushMessage("poi", poiId);
    }

    /**
     * Playback resets to idle and the play icon only when speaking ends without an error. After an
     * error, type keeps its current value.
     */
    @Override
    public void end(SpeechError error) {
        if (null == error) {
            type = 0;
            im_play.setImageResource(R.mipmap.play_icon);
        }
    }

    /**
     * Hides all four tab underlines. Callers then show the one that should be active.
     */
    public void setAnchor() {
        v_bottom.setVisibility(View.INVISIBLE);
        v_bottom2.setVisibility(View.INVISIBLE);
        v_bottom3.setVisibility(View.INVISIBLE);
        v_bottom5.setVisibility(View.INVISIBLE);
    }

    /**
     * Result of the collect toggle: 1 means uncollected, 0 means collected, and 2 is a network
     * error with the flag cleared. The flag on poi is set immediately. The toast and the icon
     * changes are posted with runOnUiThread so they run on the main thread whichever thread calls
     * back.
     */
    @Override
    public void success(int code, int tag, ImageView imageView) {
        switch (code) {
            case 1:
                poi.setCollecting(false);
                runOnUiThread(() -> {
                    Toast.makeText(PoiDetailActivity.this, "取消收藏成功。", Toast.LENGTH_SHORT).show();
                    GlideLoader.getInstance().loadImage(this, R.mipmap.collect_icon_off, im_collect);
                    im_top_collect.setImageResource(R.mipmap.ic_common_shadow_collect_normal);
                });
                break;
            case 0:
                poi.setCollecting(true);
                runOnUiThread(() -> {
                    Toast.makeText(PoiDetailActivity.this, "收藏成功。", Toast.LENGTH_SHORT).show();
                    GlideLoader.getInstance().loadImage(this, R.mipmap.ic_common_collect_selected, im_collect);
                    im_top_collect.setImageResource(R.mipmap.ic_common_shadow_collect_selected);
                });
                break;
            case 2:
                poi.setCollecting(false);
                runOnUiThread(() -> Toast.makeText(PoiDetailActivity.this, "网络错误。", Toast.LENGTH_SHORT).show());
                break;
            default:
                break;
        }
    }

    @Override
    public void fail() {
        runOnUiThread(() -> Toast.makeText(PoiDetailActivity.this, "网络错误。", Toast.LENGTH_SHORT).show());
    }

    /**
     * Nearby spot ids are resolved with tag 7 and food ids with tag 8. The same tags come back in
     * getPois(List, int) and decide which row gets filled. An empty id list hides its row
     * directly.
     */
    @Override
    public void getNearPoisId(List<String> spot, List<String> food) {
        if (spot == null || spot.isEmpty()) {
            rl_spot.setVisibility(View.GONE);
        } else {
            httpService.idToDetails(spot, this, 7);
        }
        if (food == null || food.isEmpty()) {
            rl_eat.setVisibility(View.GONE);
        } else {
            httpService.idToDetails(food, this, 8);
        }
    }

    /**
     * Footprints are shown when any exist, and the "more" control appears when there are more than
     * two. The details load through getFootPrintDetailsData and then reach getFootPrintDetails.
     */
    @Override
    public void getNearFootId(ModuleId2 foot) {
        if (foot.getContent() == null || foot.getContent().isEmpty()) {
            pflLayout.setVisibility(View.GONE);
        } else {
            pflLayout.setVisibility(View.VISIBLE);
            pflLayout.showMore(foot.getContent().size() > 2);
            httpService.getFootPrintDetailsData(this, "https://app1.tripguide.example/gkiwi/svc/v2.2/footprint/", foot.getContent(), new Gson(), loadingView);
        }
    }

    @Override
    public void getPois(List<Pois> poisList, int type) {

        // Each row is a one-span horizontal grid with 30 px item spacing, filled with the nearby
        // POIs sorted by distance. Tag 7 uses adapter mode 0 for spots and tag 8 uses mode 1 for
        // food.
        switch (type) {
            case 7:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                SinceFoodAdapter attractionsAdapter = new SinceFoodAdapter(this, filtrateNearPoi(type, poisList), 0, this);
                rv_scenic.addItemDecoration(new ChatDetailItemDecoration(30));
                rv_scenic.setAdapter(attractionsAdapter);
                rv_scenic.setLayoutManager(gridLayoutManager);
                break;
            case 8:
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 1);
                gridLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                SinceFoodAdapter attractionsAdapter2 = new SinceFoodAdapter(this, filtrateNearPoi(type, poisList), 1, this);
                rv_food.addItemDecoration(new ChatDetailItemDecoration(30));
                rv_food.setAdapter(attractionsAdapter2);
                rv_food.setLayoutManager(gridLayoutManager2);
                break;
        }
    }

    /**
     * Labels each nearby POI with its distance from poi in km and sorts by distance, nearest
     * first. An empty list or a missing poi hides the row and returns an empty list. For example,
     * 2350 m gives 2.35 passed to getDoubleStr with "km" appended.
     */
    private List<Pois> filtrateNearPoi(int mType, List<Pois> list) {
        if (null == poi || ObjectUtils.isEmpty(list)) {
            hideAttractionsOrFoodLayout(mType, false);
            return new ArrayList<>();
        }
        List<Pois> poisList = new ArrayList<>();
        for (Pois bean : list) {
            double disM = bean.calculateDistant(poi);
            Log.d("CTAS_FOOD", "name = " + poi.getName());
            Log.d("CTAS_FOOD", "near = " + disM);
            bean.setDisMKm(String.format("%skm", DisplayHelper.getDoubleStr(disM / 1000d)));
            poisList.add(bean);
        }
        // The comparator casts the metre difference to int. For example, 120.7 against 80.2 gives
        // 40, so the first sorts after the second, while POIs less than 1 m apart compare as
        // equal.
        Collections.sort(poisList, (o1, o2) -> (int) (o1.calculateDistant(poi) - o2.calculateDistant(poi)));
        hideAttractionsOrFoodLayout(mType, !poisList.isEmpty());
        return poisList;
    }

    /**
     * Tag 7 toggles the spots row and tag 8 the food row. Any other tag changes nothing.
     */
    private void hideAttractionsOrFoodLayout(int mType, boolean isShow) {
        if (7 == mType) {
            rl_spot.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (8 == mType) {
            rl_eat.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Main detail callback. Any non-200 code shows the error root. A 404 shows a toast and closes
     * the screen, and any other failure shows the network error view, which also enables the
     * click() retry.
     */
    @Override
    public void getPois(final Pois p, int code) {
        loadingView.dismiss();
        LogUtils.d("getPois---" + code);
        llErrorRoot.setVisibility(code == 200 ? View.GONE : View.VISIBLE);
        if (code == 200) {
            showEmptyView(3);
            // The nested location's coordinates are copied onto the POI's own lat and lon, which
            // the map, nearby links and distance sort read.
            double lat = p.getLocation().getLat();
            double lon = p.getLocation().getLon();
            p.setLon(lon);
            p.setLat(lat);
            // Distance from the device position in Content. Values from 1000 m up are shown with
            // one decimal in km, and smaller values are truncated to whole metres. For example,
            // 1534 becomes "1.5km" and 640.9 becomes "640m".
            double distance = Util.getDistance(Content.lon, Content.lat, lon, lat);
            p.setDistance(distance);
            if (distance >= 1000) {
                DecimalFormat df = new DecimalFormat("#.0");
                p.setDisMKm(df.format(distance / 1000) + "km");
            } else {
                p.setDisMKm((int) distance + "m");
            }
            p.setAngle(Util.getAngle(Content.lat, Content.lon, lat, lon));
            // poi must be assigned before initData and the other calls below, because they all
            // read it.
            poi = p;

            // The ticket section and its delegate are created only when the detail has a ticket
            // POI id. The lifecycle methods forward to the delegate only if it exists.
            if (!TextUtils.isEmpty(p.getTuniuPoiId())) {
                rlGreatTicket.setVisibility(View.VISIBLE);
                mPOITicketDelegate = new POITicketDelegate();
                mPOITicketDelegate.onCreate(this, poi, true, TextUtils.isEmpty(poi.getTuniuPoiId()));
            } else {
                rlGreatTicket.setVisibility(View.GONE);
            }
            poiDetailDialog = new PoiDetailDialog(PoiDetailActivity.this, poi.getSketch());
            // initData runs before getCommentsList because it assigns rv_comment, which the
            // comment callback fills.
            initData();
            getCommentsList();

            Log.d("ceshi", TextUtils.isEmpty(Content.token) ? "token empty" : "token set");


            setParamMapComment();
            httpService.getPoiCommentStats(this, paramMapComment);

            // Collect state is requested separately for the main icon (tag 1) and the toolbar icon
            // (tag 2).
            httpService.getPoiStats(poi, im_collect, 1);
            httpService.getPoiStats(poi, im_top_collect, 2);
            /*获取附近的美食和景点*/
            httpService.getNearPoiList(this, poi.getId());
            /*获取足迹*/
            httpService.getSearchFoot(this, poi.getName());

            // Requests the author's profile by the POI's user id as a one-element JSON array. The
            // answer goes to onUserInfoResult.
            List<String> userIds = new ArrayList<>();
            userIds.add(p.getUserId());
            mGetUserInfoPresenter.getUserInfo(HttpUitl.getSinceJsonArray(userIds));
        } else {
            if (code == 404) {
                ToastUtil.showCenterShort("资源不存在！");
                finish();
            } else {
                showEmptyView(2);
            }
        }
    }

    /**
     * Tapping a nearby POI opens a new instance of this screen for that id, stacked on top of the
     * current one.
     */
    @Override
    public void onclick(Pois p) {
        Intent intent = new Intent(PoiDetailActivity.this, PoiDetailActivity.class);
        intent.putExtra("poiId", p.getId());
        startActivity(intent);
    }

    /**
     * Formats epoch milliseconds in the device's default time zone as "yyyy-MM-dd HH:mm:ss".
     */
    public String longToDate(long dateLong) {
        Date date = new Date(dateLong);
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sd.format(date);
    }

    /**
     * Builds one card per footprint with its title, its first picture (or an empty string when
     * there is none), its author, its quality flag, its creation time and its tag names. It then
     * requests read and comment counts for the ids in the same order, and getLoveAndCollectData
     * matches those counts back by position.
     */
    @Override
    public void getFootPrintDetails(List<FootPrintDetailsBean> bean) {
        if (null == bean || bean.isEmpty()) {
            pflLayout.setVisibility(View.GONE);
        } else {
            chioiceList = new ArrayList<>();
            if (bean.isEmpty()) {
                pflLayout.setVisibility(View.GONE);
            } else {
                // The cast requires the incoming list to be an ArrayList.
                footPrintDetailsBeanList = (ArrayList<FootPrintDetailsBean>) bean;
                List<String> listId = new ArrayList<>();
                for (FootPrintDetailsBean f : bean) {
                    String title = f.getTitle();
                    Chioice chioice = new Chioice();
                    chioice.setId(f.getId());
                    chioice.setText(title);
                    String pic;
                    if (f.getPictures() == null || f.getPictures().isEmpty()) {
                        pic = "";
                    } else {
                        pic = f.getPictures().get(0);
                    }
                    chioice.setPic(pic);
                    chioice.setUserId(f.getUserId());
                    chioice.setQuality(f.isQuality());
                    chioice.setTime(longToDate(f.getCreatedTime()));

                    List<FootPrintDetailsBean.TagsBean> tagsBeans = f.getTags();
                    // getTags() must not return null, because isEmpty is called on it directly.
                    if (!tagsBeans.isEmpty()) {
                        List<String> stringList = new ArrayList<>();
                        for (FootPrintDetailsBean.TagsBean tagsBean : tagsBeans) {
                            stringList.add(tagsBean.getName());
                        }
                        chioice.setTag(stringList);
                    }

                    chioiceList.add(chioice);
                    listId.add(f.getId());
                }
                httpService.getFootPrintDetailsBrowseData(this, listId, new Gson());
            }
        }
    }

    @Override
    public void getFootPrintRecommendedListDat(List<FootPrintDetailsBean> bean) {
        LogUtils.d();
    }

    /**
     * Statistics arrive in the same order as the ids sent from getFootPrintDetails. Index i
     * updates card i and footprint i with the read and comment counts, so the list must not be
     * longer than chioiceList. The cards are then handed to the footprint layout together with the
     * POI name.
     */
    @Override
    public void getLoveAndCollectData(List<CommonStatistics> bean) {
        if (null == bean || bean.isEmpty()) {
            pflLayout.setVisibility(View.GONE);
        } else {
            ArrayList<Chioice> chioiceBeanArrayList = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                Chioice c = chioiceList.get(i);
                c.setLiulan(bean.get(i).reads + "");
                c.setHuifu(bean.get(i).comments + "");
                chioiceBeanArrayList.add(c);
                footPrintDetailsBeanList.get(i).setBrowseAndCommentNumBean(bean.get(i));
            }
            chioiceList = new ArrayList<>(chioiceBeanArrayList);
            pflLayout.setData(this, chioiceBeanArrayList, StringUtil.getEmptyString(poi.getName()), footPrintDetailsBeanList);
        }
    }

    @Override
    public void getPoiList(List<PoiDetailsBean> bean) {
        LogUtils.d();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing or stopping disposes the read timer, so the read count is posted only after 20
        // uninterrupted seconds on screen. requestRead is called only from onCreate, so returning
        // to the screen does not start the timer again.
        cancelRequestRead();
        MobclickAgent.onPause(this);
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelRequestRead();
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and stops the timer and the ticket delegate before
        // super.onDestroy. Speech is stopped afterwards.
        EventBus.getDefault().unregister(this);
        cancelRequestRead();
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onDestroy();
        }
        super.onDestroy();
        xunFeiSpeek.stopSpeak();
    }

    /**
     * Presenter loading indicator. It is kept separate from loadingView, which tracks the detail
     * request.
     */
    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mLoadingView != null) {
            mLoadingView.dismiss();
        }
    }

    public View getContentView() {
        return null;
    }

    @Override
    public StateLayout getStateView() {
        return null;
    }

    /**
     * Binds the presenters' Rx streams to this activity's lifecycle so they end with it.
     */
    @Override
    public <T> LifecycleTransformer<T> rxBindToLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Shows the share grid at the bottom of the screen, raised by the navigation bar height, over
     * a background dimmed to 0.5 alpha. A tap outside dismisses it. The window is kept in
     * mListPopWindow so item taps and Cancel can dismiss it.
     */
    private void showSharePopListView(View showView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_recommed_friends_layout, null);
        handleShareListView(contentView);
        CustomPopWindow.PopupWindowBuilder popupWindowBuilder = new CustomPopWindow.PopupWindowBuilder(this);
        popupWindowBuilder.setClippingEnable(false);
        popupWindowBuilder.setView(contentView);
        popupWindowBuilder.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowBuilder.enableBackgroundDark(true);
        popupWindowBuilder.setBgDarkAlpha(0.5f);
        popupWindowBuilder.setFocusable(true);
        popupWindowBuilder.setOutsideTouchable(true);
        popupWindowBuilder.enableOutsideTouchableDissmiss(true);
        popupWindowBuilder.setAnimationStyle(R.style.popwin_anim_bottom_style);
        CustomPopWindow popupWindow = popupWindowBuilder.create();
        popupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
        mListPopWindow = popupWindow;
    }

    private void handleShareListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        // Share targets are laid out four per row in the order of recommedFriendsBeans. The tapped
        // position is passed to ShareThirdUtils.shareThird as the target index, together with the
        // share URL, title and description.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        CommonAdapter popRvAdapter = new CommonAdapter<ReleaseSuccessItemBean>(this, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {
            @Override
            protected void convert(ViewHolder holder, ReleaseSuccessItemBean releaseSuccessItemBean, int position) {
                holder.setImageResource(R.id.iv_share_icon, releaseSuccessItemBean.getImgUrl());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(releaseSuccessItemBean.getmName()));
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
                ShareThirdUtils.shareThird(PoiDetailActivity.this, sbShareUrl.toString(), position, StringUtil.getEmptyString(detailsTitle), getString(R.string.poi_description));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvList.setAdapter(popRvAdapter);
        btnCancel.setOnClickListener(v -> {
            if (mListPopWindow != null) {
                mListPopWindow.dissmiss();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestRead() {
        // After 20000 ms on the main thread, posts the read count for this POI. poiId is read when
        // the timer fires.
        disposable = Observable.timer(20000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    String url = "https://app1.tripguide.example/gkiwi/svc/v2.2/poi/" + poiId + "/read";
                    postCount(url);
                });
    }

    private void cancelRequestRead() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Sends an empty JSON POST with the token as the Authorization header. enqueue runs it on
     * OkHttp's own threads, and the result is only logged. The response is closed in every
     * onResponse call so its connection is released.
     */
    public void postCount(final String url) {
        LogUtil.d("Content.token--" + (TextUtils.isEmpty(Content.token) ? "empty" : "set"));
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, "");
        Request request = new Request.Builder().url(url).post(body)
                .addHeader("Authorization", Content.token)
                .build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.d("统计调用！onFailure-" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                LogUtil.d("统计调用！-" + response.code());
                if (response.code() == 200) {
                    LogUtils.d("调用成功");
                }
                response.close();
            }
        });
    }


    /**
     * Maps state 0 to 5 onto the helper's empty, loading-error, network-error, content,
     * search-empty and loading views, and records the state plus one in stateType. For example,
     * showEmptyView(2) shows the network error and sets stateType to 3. Nothing happens before the
     * helper exists or for other values.
     */
    protected void showEmptyView(int state) {
        if (helper == null) {
            return;
        }
        switch (state) {
            case 0:
                helper.showEmpty();
                stateType = 1;
                break;
            case 1:
                helper.showLoadingError();
                stateType = 2;
                break;
            case 2:
                helper.showNetworkError();
                stateType = 3;
                break;

            case 3:
                helper.showContent();
                stateType = 4;
                break;

            case 4:
                helper.showSearchEmpty();
                stateType = 5;
                break;

            case 5:
                helper.showLoading();
                stateType = 6;
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(BaseEvent event) {
        // Only a successful PublicMessageEvent of type 17 shows the push-to-car confirmation
        // dialog, which its confirm button closes. Every other event is ignored.
        if (event instanceof PublicMessageEvent && event.success) {
            PublicMessageEvent msgEvent = (PublicMessageEvent) event;
            if (msgEvent.type == 17) {
                SimpleDialog dialog = SimpleDialog.Builder.newBuilder(this)
                        .layoutResID(R.layout.dialog_push_to_car_success)
                        .widthAndHeight(-1, -1)
                        .build();
                dialog.getView().findViewById(R.id.tv_confirm)
                        .setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        }
    }

    @Override
    public void onUserInfoResult(List<UserInfoBean> list) {
        // Only one user id is requested in getPois, so only the first result is used to fill the
        // author's avatar and nickname.
        if (list != null && !list.isEmpty()) {
            UserInfoBean userInfoBean = list.get(0);
            ImageLoaderUtils.loadAvatarImage(this, userInfoBean.getAvatar(), ivCoverAuthorAvatar);
            ViewHelper.setText(tvCoverNickName, userInfoBean.getNickName());
        }
    }
}
