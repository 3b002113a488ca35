/*
 * Shows the detail screen for one point of interest, which arrives in the launching Intent under
 * "poi". The screen fills its header, text fields, tags and background image from that object,
 * then starts several HttpService requests whose answers come back through the callback interfaces
 * it implements: comment list, the user's own comment, favourite state, nearby POIs and
 * footprints. A nested scroll view with three anchor buttons and three underline markers keeps one
 * section marked, both on tap and while the user scrolls. Speech playback of the POI text is
 * driven by a three-state counter, and a share popup builds its link from the POI id. Ticket logic
 * is handed to POITicketDelegate, which gets every lifecycle callback.
 */
package com.landaria.app.destination.poi;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechError;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.comment.CommentListActivity;
import com.landaria.app.destination.comment.CommentSubmitActivity;
import com.landaria.app.destination.comment.bean.CommentList;
import com.landaria.app.destination.comment.controller.GetCommentInterface;
import com.landaria.app.destination.comment.controller.XRecyclerViewAdapter;
import com.landaria.app.destination.module.chioice.bean.Chioice;
import com.landaria.app.destination.module.sincefood.controller.GetNearPoiInterface;
import com.landaria.app.destination.module.sincefood.controller.PoiOnclickInterface;
import com.landaria.app.destination.module.sincefood.controller.SinceFoodAdapter;
import com.landaria.app.destination.module.tags.controller.FlowStringAdapter;
import com.landaria.app.destination.poi.bean.SetLoveInterface;
import com.landaria.app.destination.poi.controller.NearFootAdapter;
import com.landaria.app.destination.poi.view.PoiDetailDialog;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.ticket.func.POITicketDelegate;
import com.landaria.app.tool.baidumap.BDMapActivity;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ShareThirdUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.widget.AppBarStateChangeListener;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.XunFeiSpeechInteface;
import com.landaria.app.util.controller.XunFeiSpeek;
import com.landaria.app.util.view.BarPercentView;
import com.landaria.app.util.view.FlowTagView;
import com.landaria.app.util.view.Star;
import com.landaria.app.util.view.XyNestedScrollView;
import com.landaria.app.widget.StateLayout;
import com.landaria.core.mvp.view.IView;
import com.landaria.core.widget.PageLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * POI详情页
 */

public class MustSwimPoiActivity extends RxAppCompatActivity implements GetCommentInterface, View.OnClickListener, XunFeiSpeechInteface, SetLoveInterface, GetNearPoiInterface, GetPoiInterface, PoiOnclickInterface, GetFootprintDetailsInterface, IView {

    private ImageView bt_back;
    private RelativeLayout im_title,rl_spot,rl_comment,rl_title;
    private TextView tv_name,tv_title,tv_content,tv_time,tv_address,tv_remark,tv_traffic,tv_numComment,tv_nameEn;
    private TextView tv_phone,tv_url,tv_num,tv_more_content,tv_comment_hint;
    private FlowTagView rv_tags;
    private ImageView im_play;
    private XyNestedScrollView ns;
    private AppBarLayout app_bar;
    private Toolbar toolbar;
    private LinearLayout llCommentInfo,ll_gocomment;
    private FrameLayout flCommentInfo;
    private TextView tvNoComment;

    private Star edit_star;
    private XunFeiSpeek xunFeiSpeek;
    public ModuleId2 moduleId2;
    private RelativeLayout rl_edit;


    /**
     * Holds the user's own comment as received in OneComment; onClick passes it to the edit screen
     * as a string.
     */
    private JsonObject loadCommnet;
    private String detailsTitle;


    private RecyclerView rv_scenic, rv_food, rv_foot;
    private ImageView im_collect, im_map;

    private Button bt_tags,bt_tags2,bt_tags3;
    private RelativeLayout v_bottom,rl_eat,rl_footprint;
    private RelativeLayout v_bottom2;
    private RelativeLayout v_bottom3;

    private ScaleRatingBar star;
    private BarPercentView barPercentView;

   /**
    * Must be present in the Intent, because initView and initData dereference it without a check.
    */
   Pois poi;
   /**
    * Set by HasComment: the value "comment" means the user has no comment of their own; any other
    * value is the id of their existing comment. It stays null until that callback arrives.
    */
   private String commentID;
   /**
    * Login state is read only once, in onCreate. Logging in through LoginActivity later does not
    * change it for this instance.
    */
   private boolean LoginType;
   /**
    * Share targets, built in initData from the two parallel Constant arrays; the list position is
    * what handleShareListView passes to ShareThirdUtils.
    */
   private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
   private ReleaseSuccessItemBean itemBean;
   private StringBuilder sbShareUrl;
   /**
    * Kept so that the item click and cancel handlers can dismiss the popup that
    * showSharePopListView created.
    */
   private CustomPopWindow mListPopWindow;

    private XRecyclerView rv_comment;
    private RelativeLayout rl_goComment,rl_goComment_more;
    private XRecyclerViewAdapter adapter;

    /**
     * Handed to the footprint detail request. showLoading and dismissLoading use the separate
     * mLoadingView instead.
     */
    private PageLoadingView loadingView;

    private PoiDetailDialog poiDetailDialog;
    private PageLoadingView mLoadingView;

    //判断滑动还是触摸
    private boolean isScroll;

    private POITicketDelegate mPOITicketDelegate;


    HttpService httpService;
    /**
     * Built in getFootprintDetails. getLoveAndCollectData matches browse counts to it by index, so
     * both lists must keep the same order.
     */
    List<Chioice> chioiceList;
    /**
     * initView must run before initData, because initData writes into the views that initView
     * looks up. refreshCommentUI(null) then hides the comment area until the stats callback
     * decides its state. Only logged-in users request their own comment and favourite state;
     * nearby POIs and footprints are requested for everyone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_must_swim_poi);

        // FLAG_TRANSLUCENT_STATUS exists from API 19 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }

        // The tint manager colours the status and navigation bars with the given fully transparent
        // colour, so the header image shows through.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);

        tintManager.setStatusBarTintEnabled(true);

        tintManager.setNavigationBarTintEnabled(true);

        tintManager.setTintColor(Color.parseColor("#00000000"));
        httpService = new HttpService(this);
        LoginType = CacheLoginUtil.getIsLogin();

        Intent intent = getIntent();
        poi = (Pois) intent.getSerializableExtra("poi");

        //票务模块
        mPOITicketDelegate = new POITicketDelegate();
        // The delegate gets the POI before any views are set up.
        mPOITicketDelegate.onCreate(this, poi);


        initView();

        initData();
        refreshCommentUI(null);
        getCommentsList();
        if (LoginType) {

            httpService.getPoiCommentStats(poi.getId(),  this);

            httpService.getPoiStats(this,poi,im_collect);

        }
        httpService.getNearPoiList(this,poi.getId());

        httpService.getSearchFoot(this,poi.getName());
    }

    /**
     * 兼容透明度
     *
     * @param on
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        // Window attribute changes only take effect once they are written back with setAttributes.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets only the translucent bit; AND with its complement clears only that bit and
            // leaves the other flags untouched.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Without a network it returns silently, leaving the list as it was. Otherwise it fetches this
     * POI's comment ids and passes them to httpService.getComments, which reports back through
     * Comment().
     */
    private  void getCommentsList(){
        if(!httpService.network()){
            return;
        }

        new HttpService(this).getHttpInterface().getMoudleId2("https://app.poiguide.example/gkiwi/svc/v2.2/poi/" + poi.getId() + "/comment", Content.token, 0, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModuleId2 moduleId2) {
                        // The id list is resolved to full comments; the result arrives in
                        // Comment(), which rebuilds rv_comment.
                        httpService.getComments(moduleId2, MustSwimPoiActivity.this);

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failures are handed to the shared HTTP error-code handling; the comment
                        // list is left unchanged.
                        httpService.initHttpCode(e.code);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Relies on initView having run and on poi being set. It builds the share data, resets the
     * anchor markers, fills the text fields and header image, and registers the stats callback
     * that decides the comment area state.
     */
    private  void initData(){

        recommedFriendsBeans = new ArrayList<>();
        // The loop runs over the name array's length, so the image array must be at least as long.
        for (int i = 0; i < Constant.RECOMMED_FRIENDS_THIRD_NAME.length; i++) {
            itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.RECOMMED_FRIENDS_THIRD_IMGS[i]);
            itemBean.setmName(Constant.RECOMMED_FRIENDS_THIRD_NAME[i]);
            recommedFriendsBeans.add(itemBean);
        }

        // The share link is a fixed web template path with this POI's id appended.
        sbShareUrl = new StringBuilder();
        sbShareUrl.append("https://app.poiguide.example/mobile/web/templates/")
                .append("#/poi/")
                .append("?id=")
                .append(poi.getId());

        // The first section starts as the marked one: all markers are cleared, then v_bottom is
        // shown.
        setAnchor();
        v_bottom.setVisibility(View.VISIBLE);

        //POI标签
        GridLayoutManager layoutmanager = new GridLayoutManager(this, 6);
        layoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        // The POI's tag strings feed the flow view through its adapter.
        FlowStringAdapter tagAdapter = new FlowStringAdapter(this);
        tagAdapter.setItems(poi.getTags());
        rv_tags.setAdapter(tagAdapter);

        rl_goComment.setOnClickListener(this);
        // Looked up here rather than in initView; the asynchronous stats callback below writes to
        // it.
        star = findViewById(R.id.star);


        // Kept as the share title used in handleShareListView.
        detailsTitle = poi.getName();
        //赋值

        tv_title.setText(isNull(poi.getName()));
        // Every field goes through isNull, so a missing or blank value shows the placeholder
        // instead of empty space.
        tv_name.setText(isNull(poi.getName()));
        tv_nameEn.setText(isNull(poi.getNameEn()));
        // The POI text is HTML and is rendered with Html.fromHtml; the placeholder passes through
        // unchanged.
        tv_content.setText(Html.fromHtml(isNull(poi.getText())));
        tv_time.setText(isNull(poi.getHours()));
        tv_url.setText(isNull(poi.getWebsite()));
        tv_address.setText(isNull(poi.getAddress()));
        tv_remark.setText(isNull(poi.getTips()));
        tv_phone.setText(isNull(poi.getTelephone()));
        tv_traffic.setText(isNull(poi.getRoute()));


        // The picture path is appended to the image service base, loaded as a bitmap targeted at
        // 600x800, and set as the background of the header layout.
        Glide.with(this)
                .load("https://app.poiguide.example/gkiwi/osvc/image"+poi.getPicture())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(600, 800) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        // View.setBackground exists only from API 16 (JELLY_BEAN) on; on older
                        // devices the loaded bitmap is not shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            im_title.setBackground(drawable);
                            return;
                        }
                    }
                });

        // The callback picks the comment area state from the count. For example, count 0 shows the
        // no-comment state. Count 3 with rating 4.5 shows the info block, sets the stars to 4.5
        // and writes the rating, formatted by getOneDigitFormat, into tv_num.
        httpService.getPoiStats(poi.getId(), null,tv_numComment, tv_num, (Integer count, Float rating) -> {

                    if (count == 0){
                        refreshCommentUI(true);
                    } else {
                        refreshCommentUI(false);
                        star.setRating(rating);
                        star.setVisibility(View.VISIBLE);
                        tv_num.setText(DisplayHelper.getOneDigitFormat(rating));
                    }

        });



        //评论列表
        rv_comment = findViewById(R.id.rv_comment);
        // Pull-to-refresh and load-more are both off, so the list shows only what getCommentsList
        // delivers.
        rv_comment.setPullRefreshEnabled(false);
        rv_comment.setLoadingMoreEnabled(false);

        //加载收藏按钮
        GlideLoader.getInstance().loadImage(this, R.mipmap.collect_icon_off, im_collect);
    }

    /**
     * Returns the fixed placeholder when text is null or only whitespace; otherwise it returns
     * text unchanged, surrounding spaces included. For example, "  " gives the placeholder and " a
     * " comes back as " a ".
     */
    public String isNull(String text) {
        if (text == null) {
            return "暂无数据";
        } else if ("".equals(text.trim())) {
            return "暂无数据";
        } else {
            return text;
        }
    }

    /**
     * Looks up views and wires listeners. It must run before initData and needs poi, because the
     * detail dialog is built from poi's text here.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {


        if (loadingView == null) {
            loadingView = new PageLoadingView(this);
        }
        ns = findViewById(R.id.ns);

        //nestedScrollView滑动监听
        ns.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //手指按下nestedScrollView时标记为用户滑动
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // isScroll is only ever set to true, so after the first touch the scroll
                        // callback also reacts to scrolls started by the anchor buttons. Returning
                        // false lets the scroll view still handle the event.
                        isScroll = true;
                    }
                return false;
            }
        });
        // Sections are tested from the lowest to the highest, and the first one whose top lies
        // above y gets marked. For example, with tops title 400, comment 1200 and spot 2000, y
        // 1500 marks v_bottom2. With y 300 no branch matches and the markers stay as they are.
        ns.setCallbacks(new XyNestedScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                if (isScroll) {
                    if (y > rl_spot.getTop()) {
                        if (v_bottom3.getVisibility() != View.VISIBLE){
                            // Markers are cleared only when the target marker is not already
                            // shown, so repeated scroll events inside one section do not redo the
                            // reset.
                            setAnchor();
                        }
                        v_bottom3.setVisibility(View.VISIBLE);
                    } else if (y > rl_comment.getTop()) {
                        if (v_bottom2.getVisibility() != View.VISIBLE){
                            setAnchor();
                        }
                        v_bottom2.setVisibility(View.VISIBLE);
                    } else if (y > rl_title.getTop()) {
                        if (v_bottom.getVisibility() != View.VISIBLE){
                            setAnchor();
                        }
                        v_bottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        tvNoComment = findViewById(R.id.tv_no_comment);
        llCommentInfo = findViewById(R.id.ll_comment_info);
        flCommentInfo = findViewById(R.id.fl_comment_info);
        tv_comment_hint = findViewById(R.id.tv_comment_hint);

        //滑动锚点
        bt_tags = findViewById(R.id.bt_tags);
        bt_tags.setOnClickListener(this);
        bt_tags2 = findViewById(R.id.bt_tags2);
        bt_tags2.setOnClickListener(this);
        bt_tags3 = findViewById(R.id.bt_tags3);
        bt_tags3.setOnClickListener(this);
        rl_title = findViewById(R.id.rl_title);
        rl_comment = findViewById(R.id.rl_comment);
        rl_spot = findViewById(R.id.rl_spot);
        v_bottom = findViewById(R.id.v_bottom);
        v_bottom2 = findViewById(R.id.v_bottom2);

        v_bottom3 = findViewById(R.id.v_bottom3);

        rl_edit = findViewById(R.id.rl_edit);
        rv_tags = findViewById(R.id.rv_tags);

        rl_goComment_more = findViewById(R.id.rl_goComment_more);
        rl_goComment_more.setOnClickListener(this);
        rl_goComment = findViewById(R.id.rl_goComment);
        ll_gocomment = findViewById(R.id.ll_gocomment);
        ll_gocomment.setOnClickListener(this);
        edit_star = findViewById(R.id.edit_star);

        tv_title = findViewById(R.id.tv_title);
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
        im_title = findViewById(R.id.im_title);
        bt_back = findViewById(R.id.bt_back);
        ivShare = findViewById(R.id.im_share);
        bt_back.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        im_collect = findViewById(R.id.im_collect);
        im_collect.setOnClickListener(this);


        app_bar = findViewById(R.id.app_bar);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.INVISIBLE);
        // The toolbar is visible only while the app bar is fully collapsed; the expanded and
        // intermediate states hide it.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    toolbar.setVisibility(View.INVISIBLE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    if (toolbar.getVisibility() == View.VISIBLE) {
                        toolbar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        tv_more_content = findViewById(R.id.tv_more_content);

        tv_more_content.setOnClickListener(this);
        poiDetailDialog = new PoiDetailDialog(MustSwimPoiActivity.this, poi.getText());


        barPercentView = findViewById(R.id.barPercentView);
        im_play = findViewById(R.id.im_play);
        im_play.setOnClickListener(this);
        // The speech helper drives barPercentView and reports completion to end() on this
        // activity.
        xunFeiSpeek = new XunFeiSpeek(this, barPercentView, this);

        im_map = findViewById(R.id.im_map);
        im_map.setOnClickListener(this);

        rv_scenic = findViewById(R.id.rv_scenic);
        rv_food = findViewById(R.id.rv_food);

        rl_footprint = findViewById(R.id.rl_footprint);
        rl_spot = findViewById(R.id.rl_spot);
        rl_eat = findViewById(R.id.rl_eat);
        rv_foot = findViewById(R.id.rv_foot);


        // Used by the IView showLoading and dismissLoading methods.
        mLoadingView = new PageLoadingView(this);
    }

    /**
     * Null hides the info frame, the hint and the "more" button, and leaves tvNoComment and
     * llCommentInfo as they were. True shows the frame with only the no-comment text. False shows
     * the info block, the hint and the "more" button, and hides the no-comment text.
     */
    private void refreshCommentUI(Boolean hasComment) {

        if (hasComment == null) {
            flCommentInfo.setVisibility(View.GONE);
            tv_comment_hint.setVisibility(View.GONE);
            rl_goComment_more.setVisibility(View.GONE);
        } else {
            flCommentInfo.setVisibility(View.VISIBLE);
            tvNoComment.setVisibility(hasComment ? View.VISIBLE : View.GONE);
            tv_comment_hint.setVisibility(hasComment ? View.GONE : View.VISIBLE);
            rl_goComment_more.setVisibility(hasComment ? View.GONE : View.VISIBLE);
            llCommentInfo.setVisibility(hasComment ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Delivered by httpService.getComments after getCommentsList; each delivery replaces the
     * list's adapter.
     */
    @Override
    public void Comment(List<CommentList> commentLists) {

        setXRecyclerViewData(commentLists);
    }

    @Override
    public void HasComment(String s) {
        commentID = s;
        if (s.equals("comment")) {
            edit_star.setVisibility(View.GONE);
            rl_goComment.setVisibility(View.GONE);
            rl_comment.setVisibility(View.GONE);
        } else {
            edit_star.setVisibility(View.VISIBLE);
            rl_goComment.setVisibility(View.VISIBLE);
            rl_comment.setVisibility(View.VISIBLE);
            //参数为评论ID
            httpService.getCommentsUs(commentID,this);
        }
    }

    @Override
    public void OneComment(JsonObject jsonObject) {
        // The stored score is shifted down by one before it is passed to setMark; for example,
        // score 4 becomes mark 3.
        edit_star.setMark(jsonObject.get("score").getAsFloat() - 1);
        edit_star.setVisibility(View.VISIBLE);
        loadCommnet = jsonObject;
    }


    /**
     * xRecyclerView初始化
     */
    public void setXRecyclerViewData(List<CommentList> commentLists) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_comment.setLayoutManager(layoutManager);

        adapter = new XRecyclerViewAdapter(this, commentLists,2);
        rv_comment.setAdapter(adapter);

        // The comment section is revealed only when tv_numComment is visible at this moment.
        if (tv_numComment.getVisibility() == View.VISIBLE){
            rl_comment.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Request code 100 comes from the comment edit screen. resultCode is not checked, so returning
     * by any means refreshes own-comment state (logged-in users only), the rating stats and the
     * comment list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (LoginType) {
                httpService.getPoiCommentStats(poi.getId(), MustSwimPoiActivity.this);
            }
            httpService.getPoiStats(poi.getId(), null,tv_numComment, tv_num, star);

            getCommentsList();
        }
    }

    /**
     * 点击监听
     *
     * @param v
     */

    @Override
    public void onClick(final View v) {

        // Logs the current tops of the three anchored sections on every click.
        Log.e("ceshi", "initView: "+rl_title.getTop()+"-------"+rl_comment.getTop()+"-------"+rl_spot.getTop()+"-------");
        switch (v.getId()) {


//            进入评论列表
            case R.id.rl_goComment:
            // Both the row and the "more" button open the full comment list for this POI.
            case R.id.rl_goComment_more:

                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("poi",poi);
                startActivity(intent);

                break;

//            评论编辑
            case R.id.ll_gocomment:
                // LoginType is the value captured in onCreate. Logged-in users open the editor for
                // result 100; everyone else goes to the login screen.
                if (LoginType) {
                    Intent intent2 = new Intent(this, CommentSubmitActivity.class);
                    intent2.putExtra("poi", poi);
                    // A null or "comment" id opens the editor for a new comment. Otherwise the
                    // existing id and the stored JSON go along; if OneComment has not arrived yet,
                    // String.valueOf yields "null".
                    if (commentID == null || commentID.equals("comment")){
                        intent2.putExtra("isComment",true);
                    } else {
                        intent2.putExtra("isComment",false);
                        intent2.putExtra("commentId",commentID);
                        intent2.putExtra("json",String.valueOf(loadCommnet));
                    }
                    startActivityForResult(intent2, 100);

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;


            case R.id.bt_back:
                finish();
                break;

            case R.id.im_map:
                Intent intent1 = new Intent(this, BDMapActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("poi", poi);
                startActivity(intent1);

                break;
            case R.id.bt_tags:
                setAnchor();
                v_bottom.setVisibility(View.VISIBLE);
                // post defers the scroll until after the scroll view's pending layout. The +30
                // puts y strictly past the section top, so onScrollChanged picks the same section;
                // for example, a top of 1200 scrolls to 1230.
                ns.post(new Runnable() {
                    @Override
                    public void run() {

                        ns.scrollTo(0, rl_title.getTop()+30);

                    }
                });
                break;

            case R.id.bt_tags2:
                setAnchor();
                v_bottom2.setVisibility(View.VISIBLE);
                ns.post(new Runnable() {
                    @Override
                    public void run() {

                        ns.scrollTo(0, rl_comment.getTop()+30);

                    }
                });
                break;

            case R.id.bt_tags3:

                setAnchor();
                v_bottom3.setVisibility(View.VISIBLE);
                ns.post(new Runnable() {
                    @Override
                    public void run() {

                        ns.scrollTo(0, rl_spot.getTop()+30);

                    }
                });
                break;
            case R.id.im_collect:
                // The favourite request reports back through success() or fail(); logged-out users
                // are sent to login instead.
                if (LoginType) {
                    httpService.setIsLove(MustSwimPoiActivity.this, poi, 0, im_collect);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            case R.id.tv_more_content:
                poiDetailDialog.show();

                break;

            case R.id.im_play:
//                判断播放是否需要暂停
                if (type == 0) {
                    xunFeiSpeek.startSpeak(poi.getText(), "xiaoyan");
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
            case R.id.im_share:
                // isFastDoubleClick suppresses a second popup from a rapid repeated tap.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // 弹出推荐给好友窗口
                    showSharePopListView(v);
                }

                break;
            default:
                break;
        }

    }
    /**
     * Speech state for im_play: 0 idle, 1 speaking, 2 paused. onClick moves between these states,
     * and end() resets to 0.
     */
    int type = 0;

    //xunfei 接口

    @Override
    public void end(SpeechError error) {
        // Only a clean finish resets to idle; after an error, type and the icon keep their current
        // values.
        if (error == null) {
            type = 0;
            im_play.setImageResource(R.mipmap.play_icon);
        }
    }


    /**
     * INVISIBLE rather than GONE keeps each marker's space, so the anchor bar does not shift when
     * one marker is shown.
     */
    public void setAnchor(){
        v_bottom.setVisibility(View.INVISIBLE);
        v_bottom2.setVisibility(View.INVISIBLE);
        v_bottom3.setVisibility(View.INVISIBLE);
    }



    @Override
    protected void onDestroy() {
        // The ticket delegate is released before super.onDestroy; speech is stopped afterwards.
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onDestroy();
        }
        super.onDestroy();
        xunFeiSpeek.stopSpeak();
    }

    /*收藏接口*/
    @Override
    public void success(int type, int number, ImageView imageView) {
        switch (type) {

            case 0:
                //收藏成功
                poi.setCollecting(true);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MustSwimPoiActivity.this, "收藏成功。", Toast.LENGTH_SHORT).show();
                        GlideLoader.getInstance().loadImage(MustSwimPoiActivity.this, R.mipmap.collect_icon_on, im_collect);
                    }
                });


                break;

            case 1:
                poi.setCollecting(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MustSwimPoiActivity.this, "取消收藏成功。", Toast.LENGTH_SHORT).show();
                        GlideLoader.getInstance().loadImage(MustSwimPoiActivity.this, R.mipmap.collect_icon_off, im_collect);
                    }
                });
                break;

            case 2:
                poi.setCollecting(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(MustSwimPoiActivity.this, "网络错误。", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public void fail() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(MustSwimPoiActivity.this, "网络错误。", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /*获取附近的接口*/
    @Override
    public void getNearPoisId(List<String> A, List<String> B) {

        if (A == null || A.size() == 0) {
            rl_spot.setVisibility(View.GONE);
        } else {
            rl_spot.setVisibility(View.VISIBLE);
            httpService.idToDetails(A, this, 7);
        }
        if (B == null || B.size() == 0) {
            rl_eat.setVisibility(View.GONE);
        } else {
            rl_eat.setVisibility(View.VISIBLE);
            httpService.idToDetails(B, this, 8);
        }
    }

    @Override
    public void getNearFootId(ModuleId2 moduleId2) {
        if (moduleId2.getContent()==null|| moduleId2.getContent().size() == 0){
            rl_footprint.setVisibility(View.GONE);
        }else {
            rl_footprint.setVisibility(View.VISIBLE);

            List<String> idList = moduleId2.getContent();
            List<String> footList = new ArrayList<>();
            if(idList.size()<2){
                footList.add(idList.get(0));
            }else if (idList.size()==2)
            {
                for (int i = 0; i < 2; i++) {
                    footList.add(idList.get(i));
                }
            }
            else {
                footList.addAll(idList);
            }
        }
        // The detail request uses the full id list from moduleId2 and runs in both branches; the
        // cut to two items happens in getFootprintDetails.
        httpService.getFootPrintDetailsData(MustSwimPoiActivity.this, "https://app.poiguide.example/gkiwi/svc/v2.2/footprint/", moduleId2.getContent(), new Gson(),loadingView);
    }

    @Override
    public void getPois(List<Pois> poisList, int type) {
        switch (type) {
            case 7:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

                SinceFoodAdapter sinceFoodAdapter = new SinceFoodAdapter(this, poi, poisList, 0, this);
                rv_scenic.setAdapter(sinceFoodAdapter);
                rv_scenic.setLayoutManager(gridLayoutManager);
                break;
            case 8:
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 1);
                gridLayoutManager1.setOrientation(GridLayoutManager.HORIZONTAL);
                PagerSnapHelper pagerSnapHelper1 = new PagerSnapHelper();
                SinceFoodAdapter sinceFoodAdapter1 = new SinceFoodAdapter(this, poi, poisList, 1, this);
                rv_food.setAdapter(sinceFoodAdapter1);
                rv_food.setLayoutManager(gridLayoutManager1);
                break;
        }
    }

    @Override
    public void onclick(Pois poi) {
        // Opens another instance of this same screen for the tapped POI on top of the current one.
        Intent intent = new Intent(this, MustSwimPoiActivity.class);
        intent.putExtra("poi", poi);
        startActivity(intent);
    }

    /**
     * Formats epoch milliseconds in the device's default time zone. For example, 0 gives
     * "1970-01-01 00:00:00" when that zone is UTC.
     */
    public String longToDate(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
    //足迹部分

    @Override
    public void getFootprintDetails(List<FootPrintOneBean> footPrintOneBeans) {
// More than two footprints keep only the first two; two or fewer are kept whole. For example, 5
// items give 2 and 1 item gives 1. The argument must be non-null.
List<FootPrintOneBean> newFootPrintOneBeans = new ArrayList<>();
if(footPrintOneBeans.size()>2){
  newFootPrintOneBeans.add(footPrintOneBeans.get(0));
  newFootPrintOneBeans.add(footPrintOneBeans.get(1));
} else {
  newFootPrintOneBeans.addAll(footPrintOneBeans);
}

        chioiceList = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        // An empty result hides the section and skips the browse-count request.
        if (newFootPrintOneBeans == null || newFootPrintOneBeans.size() < 1) {
            rl_footprint.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < newFootPrintOneBeans.size(); i++) {
                Chioice chioice = new Chioice();
                FootPrintOneBean footPrintOneBean = newFootPrintOneBeans.get(i);
                chioice.setId(footPrintOneBean.getId());
                chioice.setText(footPrintOneBean.getTitle());
                if (footPrintOneBean.getPictures() != null && footPrintOneBean.getPictures().size() != 0) {
                    // The first picture becomes the thumbnail; with no pictures it gets an empty
                    // string.
                    chioice.setPic(footPrintOneBean.getPictures().get(0));
                } else {
                    chioice.setPic("");
                }
                chioice.setUserId(footPrintOneBean.getUserId());
                chioice.setQuality(footPrintOneBean.isQuality());
                chioice.setTime(longToDate(footPrintOneBean.getCreatedTime()));

                List<FootPrintOneBean.TagsBean> tags = footPrintOneBean.getTags();
                // getTags must not return null; an empty list leaves the Chioice tag unset.
                if (tags.size() > 0) {
                    List<String> book = new ArrayList<>();
                    for (FootPrintOneBean.TagsBean tag : tags) {
                        book.add(tag.getName());
                    }
                    chioice.setTag(book);
                }
                chioiceList.add(chioice);
                idList.add(footPrintOneBean.getId());
            }
            // The ids go out in the same order as chioiceList, so the counts that come back in
            // getLoveAndCollectData line up by index.
            httpService.getFootPrintDetailsBrowseData(MustSwimPoiActivity.this, idList, new Gson());
        }
    }

    @Override
    public void getLoveAndCollectData(List<FootPrintListBrowseNumBean> footPrintListBrowseNumBeans) {
        // A null or empty result hides the footprint section even if chioiceList was filled.
        if (footPrintListBrowseNumBeans == null || footPrintListBrowseNumBeans.size() < 1) {
            rl_footprint.setVisibility(View.GONE);
        } else {

            List<Chioice> newData = new ArrayList<>();
            for(int i=0;i<footPrintListBrowseNumBeans.size();i++){
                // Counts are paired with chioiceList by position, so there must be no more counts
                // than entries.
                Chioice chioice = chioiceList.get(i);
                chioice.setLiulan(footPrintListBrowseNumBeans.get(i).getReads()+"");
                chioice.setHuifu(footPrintListBrowseNumBeans.get(i).getComments()+"");
                newData.add(chioice);
            }
            chioiceList = new ArrayList<>(newData);
            // Both scroll directions are disabled, so the list lays out all its items and the
            // nested scroll view scrolls them.
            LinearLayoutManager linearlayout = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollHorizontally() {
                    //返回true：允许横向滑动  false：禁止横向滑动
                    return false;
                }
                @Override
                public boolean canScrollVertically() {
                    //返回true：允许纵向滑动  false：禁止纵向滑动
                    return false;
                }
            };
            NearFootAdapter footAdapter = new NearFootAdapter(this, newData);
            rv_foot.setAdapter(footAdapter);
            rv_foot.setLayoutManager(linearlayout);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPOITicketDelegate != null) {
            mPOITicketDelegate.onStop();
        }
    }

    @Override
    public StateLayout getStateView() {
        return null;
    }

    @Override
    public void setContentVisibility(boolean b) {

    }

    @Override
    public void showLoading() {
        if (mLoadingView!=null){
            mLoadingView.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mLoadingView!=null){
            mLoadingView.dismiss();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToRxLifecycle() {
        return bindToLifecycle();
    }

    private ImageView ivShare;


    /**
     * The list is wired before mListPopWindow is assigned; that still works because its listeners
     * read the field only when clicked. The popup spans the full width, dims the background to 0.5
     * and closes on an outside touch. It is shown at the bottom, raised by the navigation bar
     * height.
     */
    private void showSharePopListView(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_recommed_friends_layout, null);
        handleShareListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setClippingEnable(false)
                .setView(contentView)
                .size(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_bottom_style)
                .create()
                .showAtLocation(anchorView, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
    }

    /**
     * Shows the share targets in a four-column grid. An item click closes the popup and shares the
     * POI link, passing its position as the target index, with the POI name as title.
     */
    private void handleShareListView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        CommonAdapter<ReleaseSuccessItemBean> adapter = new CommonAdapter<ReleaseSuccessItemBean>(this, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {
            @Override
            protected void convert(ViewHolder viewHolder, ReleaseSuccessItemBean item, int position) {
                viewHolder.setImageResource(R.id.iv_img, item.getImgUrl());
                viewHolder.setText(R.id.tv_name, StringUtil.getEmptyString(item.getmName()));
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
                ShareThirdUtils.shareThird(MustSwimPoiActivity.this, sbShareUrl.toString(), position, StringUtil.getEmptyString(detailsTitle), getString(R.string.poi_description));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);


        // Cancel only closes the popup; nothing is shared.
        btnCancel.setOnClickListener(v -> {

            if (mListPopWindow != null) {
                mListPopWindow.dissmiss();
            }
        });

    }
}
