/*
 * Shows the details of one recommended itinerary passed in the launching intent: a header with
 * cover, title, tags, day count and a route plan that shows three stops until expanded, followed
 * by the content list in an XRecyclerView. Like and collect taps change their icon and counter at
 * once and then send a PUT or DELETE to that itinerary's love or collect URL. The starting counts
 * and states arrive through getRecommenedPlayBrowseData after onCreate asks httpService for them.
 * A directory popup jumps the list to a chosen section, and the scroll listener then backs off so
 * the section clears the toolbar. The same listener turns the toolbar from transparent to opaque
 * once the list has scrolled past 200 pixels, and a bottom popup offers share targets built from
 * constant arrays.
 */
package com.landaria.app.destination.ugc;

import android.os.Build;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.adapter.RecommenedPlayOuterAdapter;
import com.landaria.app.destination.ugc.adapter.RoutePlanAdapter;
import com.landaria.app.destination.ugc.bean.CommentLovesBean;
import com.landaria.app.destination.ugc.bean.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.ShareThirdUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.util.WXShare;
import com.landaria.app.util.controller.GetRecommenedPlayLovesDataInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 类的作用描述:推荐玩法详情页面
 */
public class RecommedPlayDetailsActivity extends ToolBarActivity implements GetRecommenedPlayLovesDataInterface {
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    ImageView ivBack;
    RelativeLayout rootLayout;
    RelativeLayout rlBack;
    @BindView(R.id.v_spac)
    View vSpac;
    private RecommenedPlayOuterAdapter playOuterAdapter;
    private CustomPopWindow mListPopWindow;
    private CommonAdapter popRvAdapter;
    private RecommenPlayDetailsBean playDetailsBean;
    private TextView tvDays;
    private View emptyView;
    /**
     * Like state for the signed-in user; seeded from the server in getRecommenedPlayBrowseData and
     * flipped locally on each accepted tap of the like button.
     */
    private boolean isLove;
    /**
     * Collect state, kept the same way as isLove but for the collect button.
     */
    private boolean isCollect;
    private RoutePlanAdapter planAdapter;
    private ImageView ivCover;
    private TextView tvTitle;
    private TextView tvExpand;
    private TagFlowLayout tagFlowLayout;
    /**
     * Rebuilt for each directory row in convert; holds only that row's number label.
     */
    StringBuilder sbNumber;
    /**
     * First three route-plan entries, set only when the content has more than three; it is a
     * subList view of the bean's content list, not a separate copy.
     */
    private List<RecommenPlayDetailsBean.ContentBean> contentBeanList;
    /**
     * moving and readyMove drive the back-off after a directory jump: a jump sets both true, the
     * first idle state clears moving, and the listener then scrolls back once and clears
     * readyMove.
     */
    private boolean moving;
    private boolean readyMove;
    private LinearLayoutManager layoutManager;
    private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
    private RecyclerView rvRoutePlan;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_directory)
    LinearLayout llDirectory;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Scratch reference used while filling recommedFriendsBeans; each loop pass assigns a new bean
     * to it.
     */
    private ReleaseSuccessItemBean itemBean;
    private WXShare wxShare;
    /**
     * Counts shown beside the like and collect icons; a tap never takes them below zero.
     */
    private int loveNum;
    private int collectNum;
    private StringBuilder sbLikeUrl;
    private StringBuilder sbCollectUrl;
    /**
     * Shared by putLove and deleteLove; each call overwrites it before enqueueing, so it holds
     * only the most recent request.
     */
    Request request = null;
    private String detailTitle;
    /**
     * Page address handed to ShareThirdUtils, ending in this itinerary's id.
     */
    private StringBuilder sbShareUrl;
    private IWXAPI iwxapi;

    @Override
    protected void initData() {
        // The launching intent must carry this parcelable, because the next line dereferences it
        // at once.
        playDetailsBean = intent.getParcelableExtra("playDetailsBean");
        playOuterAdapter = new RecommenedPlayOuterAdapter(playDetailsBean.getContent(), this);
        sbLikeUrl = new StringBuilder();
        sbCollectUrl = new StringBuilder();
        // Like and collect share the same base path and differ only in the last segment, so both
        // toggles can go through putLove and deleteLove.
        sbLikeUrl.append("https://app.travelguide.example/gkiwi/svc/v2.2/")
                .append("itinerary/")
                .append(playDetailsBean.getId())
                .append("/love");

        sbCollectUrl.append("https://app.travelguide.example/gkiwi/svc/v2.2/")
                .append("itinerary/")
                .append(playDetailsBean.getId())
                .append("/collect");

        recommedFriendsBeans = new ArrayList<>();
        // The name and image arrays are read in parallel by index up to the name array's length,
        // so the image array must be at least as long.
        for (int i = 0; i < Constant.RECOMMED_FRIENDS_THIRD_NAME.length; i++) {
            itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.RECOMMED_FRIENDS_THIRD_IMGS[i]);
            itemBean.setmName(Constant.RECOMMED_FRIENDS_THIRD_NAME[i]);
            recommedFriendsBeans.add(itemBean);
        }

        // WXAPIFactory builds the IWXAPI handle, and the same app id is then registered with it.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        wxShare = new WXShare(this);
        LogUtil.i("playDetailsBean.getId()--" + sbLikeUrl.toString());

        // Built once from the itinerary id and reused by every share tile.
        sbShareUrl = new StringBuilder();
        sbShareUrl.append("https://app.travelguide.example/mobile/web/templates/")
                .append("templates/recommended.html?id=")
                .append(playDetailsBean.getId());
    }

    @Override
    protected void initListener() {
        // tvExpand is found in addHeaderView, so initView must have run before this setup; each of
        // these views routes its click to onClick below.
        tvExpand.setOnClickListener(this);
        llDirectory.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        // The toolbar's edit slot shows the share icon on this screen, so its click opens the
        // share popup.
        setOnToolbarEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopListView(v);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When RecyclerviewUtil.mShouldScroll is set at idle, it is cleared and
                // smoothMoveToPosition is called again with mToPosition.
                if (RecyclerviewUtil.mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerviewUtil.mShouldScroll = false;
                    RecyclerviewUtil.smoothMoveToPosition(recyclerView, RecyclerviewUtil.mToPosition);
                }
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                }
                // 目录跳转结束后，再回退一段距离，避免内容被标题栏遮挡
                if (!moving) {
                    // Runs at most once per directory jump: readyMove is cleared here, so when the
                    // back-off scroll itself comes to rest nothing is triggered again.
                    if (readyMove) {
                        // API levels above 21 back off 70dp, older ones 48dp; e.g., on a 3x
                        // density screen that is 210 or 144 pixels.
                        if (Build.VERSION.SDK_INT > 21) {
                            recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(baseContext, 70));
                        } else {
                            recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(baseContext, 48));
                        }
                        moving = true;
                        readyMove = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.e("onScrolled0000: " + dy);
                // emptyView 用来累计列表的纵向滚动距离
                emptyView.scrollBy(0, dy);
                LogUtil.e("onScrolled111: " +   emptyView.getScrollY());

                LogUtil.e("onScrolled222: " + Math.abs( emptyView.getScrollY()));
                LogUtil.e("onScrolled333:  " +DisplayUtils.dp2px(baseContext,72));
                // The threshold is in raw pixels of accumulated scroll; e.g., scrolling 150 then
                // 80 down gives scrollY 230, so the toolbar turns opaque with dark icons and its
                // divider shown, and scrolling back to 200 or less restores the transparent look
                // with white icons.
                if (emptyView.getScrollY() > 200) {
                    setToolbarAttribute(R.mipmap.back_icon, R.mipmap.share_icon_black);
                    setHiddenLine(false);
                    setToolbarBGColor(ResourceUtil.getColor(RecommedPlayDetailsActivity.this, R.color.colorToolbar));
                } else {
                    setToolbarAttribute(R.mipmap.back_icon_white, R.mipmap.share_icon);
                    setHiddenLine(true);
                    setToolbarBGColor(ResourceUtil.getColor(RecommedPlayDetailsActivity.this, R.color.color_transparent));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_expanded:
                // Expanding is one-way: the button hides and the route plan gets the full content
                // list in place of the three-item view.
                tvExpand.setVisibility(View.GONE);
                planAdapter.setNewData(playDetailsBean.getContent());
                break;
            case R.id.ll_directory:
                showPopListView(v);
                break;
            case R.id.ll_comment:
                // The comment screen finds comments by object id and type name, so it is told this
                // is an itinerary.
                Bundle bundle = new Bundle();
                bundle.putString("objectId", playDetailsBean.getId());
                bundle.putString("typeName", "itinerary");
                LogUtil.i(" bundle.putString--" + playDetailsBean.getId());
                start(AllCommentActivity.class, bundle);
                break;
            case R.id.ll_like:
                // Signed-out users are sent to login and nothing else changes.
                if (CacheLoginUtil.getIsLogin()) {
                    // isFastDoubleClick is keyed by the view id, so a quick second tap on like is
                    // dropped without affecting collect.
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_like)) {
                        // The icon, counter and isLove change before the request is sent; the
                        // callbacks do not read the reply, so the screen keeps the local state
                        // whatever the server answers.
                        if (isLove) {
                            ivLove.setImageResource(R.mipmap.like_icon);
                            // Unliking at a count of 0 keeps 0 rather than showing -1.
                            loveNum = loveNum > 0 ? loveNum - 1 : loveNum;
                            tvLikeNum.setText(String.valueOf(loveNum));
                            deleteLove(sbLikeUrl.toString());
                            isLove = false;
                        } else {
                            ivLove.setImageResource(R.mipmap.like_on_icon);
                            loveNum = loveNum + 1;
                            tvLikeNum.setText(String.valueOf(loveNum));
                            putLove(sbLikeUrl.toString());
                            isLove = true;
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }

                break;
            case R.id.ll_collect:
                if (CacheLoginUtil.getIsLogin()) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_collect)) {
                        // Same toggle as like, applied to the collect URL, icon and counter;
                        // putLove and deleteLove serve both.
                        if (isCollect) {
                            ivCollect.setImageResource(R.mipmap.collect_icon);
                            collectNum = collectNum > 0 ? collectNum - 1 : collectNum;
                            tvCollectNum.setText(String.valueOf(collectNum));
                            deleteLove(sbCollectUrl.toString());
                            isCollect = false;
                        } else {
                            ivCollect.setImageResource(R.mipmap.collect_icon_on);
                            collectNum = collectNum + 1;
                            tvCollectNum.setText(String.valueOf(collectNum));
                            putLove(sbCollectUrl.toString());
                            isCollect = true;
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * @param url 喜欢或收藏的接口地址
     */
    private void putLove(String url) {
        // The PUT carries an empty text/plain body; the item and action are in the URL and the
        // user is identified by the Authorization header.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
        request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .addHeader("Authorization", Content.token)
                .build();
        // The call is enqueued, so this method returns before the server replies.
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is only closed to release the connection; its status code is read but
                // not used.
                response.code();
                response.close();
            }
        });
    }

    /**
     * @param url 取消喜欢或收藏的接口地址
     */
    private void deleteLove(String url) {
        // A DELETE to the same URL that putLove uses undoes the like or collect.
        request = new Request.Builder()
                .url(url)
                .delete()
                .addHeader("Authorization", Content.token)
                .build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.code();
                response.close();
            }
        });
    }


    /**
     * 添加头部
     */
    private void addHeaderView() {
        layoutManager = new LinearLayoutManager(RecommedPlayDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Refresh and load-more are turned off, so the list only shows the header and the content
        // items.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);

        // Inflated with the list as parent but not attached, so layout params come from the list
        // while XRecyclerView inserts it as a header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_recommed_play_detailes, recyclerView, false);
        recyclerView.addHeaderView(headerView);
        ivCover = headerView.findViewById(R.id.iv_cover);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tagFlowLayout = headerView.findViewById(R.id.tf_flowlayout);
        tvDays = headerView.findViewById(R.id.tv_days);
        rvRoutePlan = headerView.findViewById(R.id.rv_route_plan);
        tvExpand = headerView.findViewById(R.id.tv_expanded);
        // The route plan is a nested vertical list inside the header, separate from the outer
        // content list.
        LinearLayoutManager routePlanLayoutManager = new LinearLayoutManager(RecommedPlayDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        rvRoutePlan.setLayoutManager(routePlanLayoutManager);
    }

    /**
     * 设置数据
     * @param bean
     */
    private void setData(RecommenPlayDetailsBean bean) {
        String imageUrl = bean.getSurfacePicture();
        // UrlUtils completes the cover path before Glide loads it, showing a half-size thumbnail
        // first and then crossfading.
        Glide.with(this).load(UrlUtils.appendImageUrl(imageUrl)).crossFade().thumbnail(0.5f).into(ivCover);
        detailTitle = bean.getTitle();
        tvTitle.setText(StringUtil.getEmptyString(detailTitle));
        tvDays.setText(String.valueOf(bean.getDays()));

//标签
        tagFlowLayout.setAdapter(new TagAdapter<RecommenPlayDetailsBean.TagsBean>(bean.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, RecommenPlayDetailsBean.TagsBean tagsBean) {
                // Each tag becomes its own TextView inflated from the label layout, without being
                // attached by the inflater.
                TextView tv = (TextView) LayoutInflater.from(RecommedPlayDetailsActivity.this).inflate(R.layout.item_detail_label_layout, tagFlowLayout, false);
                tv.setText(StringUtil.getEmptyString(tagsBean.getName()));
                return tv;
            }
        });
        // With more than three stops only the first three are shown and tvExpand appears; e.g.,
        // five stops show 1 to 3 until expanded, while three or fewer show all and keep the button
        // hidden.
        if (bean.getContent().size() > 3) {
            tvExpand.setVisibility(View.VISIBLE);
            contentBeanList = bean.getContent().subList(0, 3);
        } else {
            tvExpand.setVisibility(View.GONE);
        }
        planAdapter = new RoutePlanAdapter(R.layout.item_recommened_play_route_play_layout, bean.getContent().size() > 3 ? contentBeanList : bean.getContent());
        rvRoutePlan.setAdapter(planAdapter);
        //添加另一个适配器
        recyclerView.setAdapter(playOuterAdapter);
        // Item clicks on the content list are received but do nothing.
        playOuterAdapter.OnItemClickListener(new RecommenedPlayOuterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecommenPlayDetailsBean.ContentBean contentBean, int position) {

            }
        });
    }

    /**
     * 目录
     *
     * @param dirView
     */
    private void showPopListView(View dirView) {
        // Inflated without a parent because the popup supplies its own container.
        View contentView = LayoutInflater.from(RecommedPlayDetailsActivity.this).inflate(R.layout.popwondow_directory_layout, null);
        // The list and the dismiss tap are wired before the popup is built around this view.
        handleListView(contentView);
        //处理popWindow 显示内容
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(RecommedPlayDetailsActivity.this)
                .setClippingEnable(false)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_style)
                .create()
                .showAtLocation(dirView, Gravity.CENTER, 0, 0);
    }

    private void handleListView(View contentView) {
        RecyclerView popRv = contentView.findViewById(R.id.rv_list);
        ConstraintLayout rootLayout = contentView.findViewById(R.id.root_layout);
        LinearLayoutManager popLayoutManager = new LinearLayoutManager(this);
        popLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popRv.setLayoutManager(popLayoutManager);
        // The directory reads the same content list as the page, so the checked flags set below
        // persist between openings of the popup.
        popRvAdapter = new CommonAdapter<RecommenPlayDetailsBean.ContentBean>(baseContext, R.layout.directory_item_layout, playDetailsBean.getContent()) {
            @Override
            protected void convert(ViewHolder holder, RecommenPlayDetailsBean.ContentBean contentBean, int position) {
                sbNumber = new StringBuilder();
                // Row numbers are one-based; position 0 shows "1 丨".
                sbNumber.append(position + 1).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(contentBean.getTitle()));
                // The checked entry gets the highlight color on its number and a visible tag
                // marker; the others use the plain color and hide the marker while keeping its
                // space.
                boolean isChoose = contentBean.isChecked();
                holder.setTextColor(R.id.tv_number, ContextCompat.getColor(isChoose ? baseContext : baseContext, isChoose ? R.color.coloryellowDef : R.color.colorText8));
                holder.getView(R.id.view_tag).setVisibility(isChoose ? View.VISIBLE : View.INVISIBLE);
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<RecommenPlayDetailsBean.ContentBean> list = playDetailsBean.getContent();
                // Exactly one entry is left checked, the tapped one; every other entry is cleared.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(position).setChecked(true);
                    } else {
                        list.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
                // The index is shifted by two for the rows XRecyclerView places before the items
                // here, its refresh header and the one added header; e.g., the third directory
                // row, position 2, scrolls to list position 4.
                RecyclerviewUtil.smoothMoveToPosition(recyclerView, position + 2);
                // Setting both flags makes the scroll listener back off by the toolbar allowance
                // once this jump comes to rest.
                readyMove = true;
                moving = true;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        popRv.setAdapter(popRvAdapter);
        // Tapping the popup's root layout dismisses it; mListPopWindow holds this popup by then
        // because showPopListView assigns it right after this method returns.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }

    @Override
    public void getRecommenedPlayBrowseData(List<CommentLovesBean> bean) {
        // Only the first element is used; an empty list leaves the counters, flags and icons at
        // their previous values.
        if (!bean.isEmpty()) {
            CommentLovesBean commentLovesBean = bean.get(0);
            loveNum = commentLovesBean.getLoves();
            collectNum = commentLovesBean.getCollects();
            tvLikeNum.setText(String.valueOf(loveNum));
            tvCollectNum.setText(String.valueOf(collectNum));
            tvCommentNum.setText(String.valueOf(commentLovesBean.getComments()));
            // These server flags seed the local toggles, so the next tap on like or collect sends
            // the opposite action.
            isCollect = commentLovesBean.isCollecting();
            isLove = commentLovesBean.isLoving();
            ivCollect.setImageResource(isCollect ? R.mipmap.collect_icon_on : R.mipmap.collect_icon);
            ivLove.setImageResource(isLove ? R.mipmap.like_on_icon : R.mipmap.like_icon);
        }
    }

    /**
     * @param dirView 分享
     */
    private void showSharePopListView(View dirView) {
        View contentView = LayoutInflater.from(RecommedPlayDetailsActivity.this).inflate(R.layout.pop_recommed_friends_layout, null);
        // The share popup reuses mListPopWindow, so whichever popup was shown last is the one the
        // dismiss calls act on.
        handleShareListView(contentView);
        //处理popWindow 显示内容
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(RecommedPlayDetailsActivity.this)
                .setClippingEnable(false)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_bottom_style)
                .create()
                .showAtLocation(dirView, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
    }

    private void handleShareListView(View contentView) {
        RecyclerView shareRv = contentView.findViewById(R.id.rv_list);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        // Four share tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);//网格布局管理器
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shareRv.setLayoutManager(gridLayoutManager);
        CommonAdapter commonAdapter = new CommonAdapter<ReleaseSuccessItemBean>(this, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {
            @Override
            protected void convert(ViewHolder holder, ReleaseSuccessItemBean recommedFriendsBean, int position) {
                // getImgUrl is passed to setImageResource, so the image entries are drawable
                // resource ids rather than web addresses.
                holder.setImageResource(R.id.iv_img, recommedFriendsBean.getImgUrl());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(recommedFriendsBean.getmName()));
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List shartList = recommedFriendsBeans;
                // The popup closes before ShareThirdUtils runs; the tile position is passed on
                // unchanged, so it matches the index into the constant arrays that built the tile.
                if (mListPopWindow != null) mListPopWindow.dissmiss();
                ShareThirdUtils.shareThird(baseActivity, sbShareUrl.toString(),
                        position, StringUtil.getEmptyString(detailTitle), getString(R.string.play_description));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        shareRv.setAdapter(commonAdapter);
        // Cancel only dismisses the popup, with a null check in case none was shown.
        btnCancel.setOnClickListener(v->{if (mListPopWindow != null) mListPopWindow.dissmiss();});
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_recommed_play_details;
    }

    @Override
    protected void initView() {
        // The header views must exist before initListener and setData use tvExpand and the others.
        addHeaderView();
        // Never attached to a window; onScrolled only uses its scrollY as a running total of
        // vertical scroll.
        emptyView = new View(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setData below needs the header views and playDetailsBean, so both must be set by the
        // time super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Start with the transparent-toolbar icons that match an unscrolled list.
        setToolbarAttribute(R.mipmap.back_icon_white, R.mipmap.share_icon);
        setData(playDetailsBean);
        ArrayList<String> list = new ArrayList<>();
        list.add(playDetailsBean.getId());
        // Requests counts for this single id, passing this activity so the answer reaches
        // getRecommenedPlayBrowseData.
        httpService.getRecommenedPlayCommentHotLovesData(this, list, gson);
    }
}
