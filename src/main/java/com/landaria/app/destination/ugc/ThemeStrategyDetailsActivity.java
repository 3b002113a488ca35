/*
 * Shows a theme strategy passed in through the intent: a cover, title and tag header above the
 * strategy's content sections, plus a bottom bar for the directory, comments, likes and
 * collections, and a toolbar share button. initData reads the bean and builds the request URLs,
 * initView sets up the list and header, and onCreate then fills the header and adapter and asks
 * the HTTP service for counts. The counts come back through getRecommenedPlayBrowseData, and are
 * fetched again in onRestart. Like and collect taps update the UI first, then send a PUT or
 * DELETE. The directory popup jumps the list to a section and relies on the scroll listener to
 * finish the move.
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
import com.landaria.app.destination.ugc.adapter.ThemeStrategyDetailsOuterAdapter;
import com.landaria.app.destination.ugc.bean.CommentLovesBean;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.bean.ThemeStrategyOneBean;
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

public class ThemeStrategyDetailsActivity extends ToolBarActivity implements GetRecommenedPlayLovesDataInterface {

    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    ImageView ivBack;
    RelativeLayout rlBack;
    /**
     * Rebuilt for each directory row in convert, so it only holds the label of the row bound last.
     */
    StringBuilder sbNumber;
    RelativeLayout rootLayout;
    /**
     * True while a programmatic move is under way; the scroll listener clears it once the list
     * goes idle.
     */
    private boolean moving;
    /**
     * Set by a directory click so the next idle state adds one extra upward offset after the jump.
     */
    private boolean readyMove;
    @BindView(R.id.ll_directory)
    LinearLayout llDirectory;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    /**
     * Never attached to the layout; its scrollY is used only as a running total of the list's
     * vertical scroll.
     */
    private View emptyView = null;
    /**
     * Must be set by initData before onCreate's own body runs, because setData and the id list
     * both read it.
     */
    private ThemeStrategyOneBean strategyOneBean;
    /**
     * Holds just the strategy id; it is built once in onCreate and reused by the counts request in
     * onRestart.
     */
    private ArrayList<String> strings;
    private boolean isCollect;
    private boolean isLove;
    /**
     * Local copies of the server counts; taps change them at once, and each counts callback
     * overwrites them.
     */
    private int collectNum;
    private int loveNum;
    private LinearLayoutManager layoutManager;
    private ImageView ivCover;
    private TextView tvTitle;
    private TagFlowLayout tagFlowLayout;
    private CustomPopWindow mListPopWindow;
    private StringBuilder sbLikeUrl;
    /**
     * Replaced by every putLove and deleteLove call; it holds only the last request built.
     */
    Request request;
    private StringBuilder sbCollectUrl;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.v_spac)
    View vSpac;
    /**
     * The tiles of the share grid, built in initData from two parallel constant arrays.
     */
    private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
    private ReleaseSuccessItemBean itemBean;
    private IWXAPI iwxapi;
    private WXShare wxShare;
    private StringBuilder sbShareUrl;
    private String detailsTitle;
    /**
     * Taken from the bean's getContent in initData and handed to the outer adapter as the list's
     * data.
     */
    private List<ThemeStrategyOneBean.ContentBean> contentBeans;

    @Override
    protected int setLayout() {
        return R.layout.activity_recommed_play_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ivCover, tvTitle and tagFlowLayout come from addHeaderView and contentBeans from
        // initData, so both must already have run.
        setData(strategyOneBean);
        strings = new ArrayList<>();
        strings.add(strategyOneBean.getId());
        // Asks for the counts for this single id; the answer comes back in
        // getRecommenedPlayBrowseData.
        httpService.getRecommenedPlayCommentHotLovesData(this, strings, gson);
    }

    @Override
    protected void initView() {
        //设置成占位布局
        addHeaderView();
        // Created after the header is added; it only backs the scroll total used in onScrolled.
        emptyView = new View(this);
    }

    @Override
    protected void initData() {
        sbLikeUrl = new StringBuilder();
        sbCollectUrl = new StringBuilder();
        // The intent must carry a parcelable ThemeStrategyOneBean under this key, because the next
        // line calls a method on it with no null check.
        strategyOneBean = (ThemeStrategyOneBean) intent.getParcelableExtra("themeStrategyDetailsBean");
        contentBeans = strategyOneBean.getContent();
        // Like and collect use the same theme id, differing only in the last path segment; the
        // same URL takes both the PUT and the DELETE.
        sbLikeUrl.append("https://app.example/gkiwi/svc/v2.2/").append("theme/").append(strategyOneBean.getId()).append("/love");
        sbCollectUrl.append("https://app.example/gkiwi/svc/v2.2/").append("theme/").append(strategyOneBean.getId()).append("/collect");
        recommedFriendsBeans = new ArrayList<>();
        // Indexes the image array by the name array's length, so the image array must be at least
        // as long.
        for (int i = 0; i < Constant.RECOMMED_FRIENDS_THIRD_NAME.length; i++) {
            itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.RECOMMED_FRIENDS_THIRD_IMGS[i]);
            itemBean.setmName(Constant.RECOMMED_FRIENDS_THIRD_NAME[i]);
            recommedFriendsBeans.add(itemBean);
        }
        // The WX API object is created and registered here, before any share, under the same app
        // id string.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        wxShare = new WXShare(this);
        sbShareUrl = new StringBuilder();
        sbShareUrl.append("https://app.example/mobile/web/templates/").append("theme_strategy.html?id=").append(strategyOneBean.getId());
    }

    @Override
    protected void initListener() {
        llDirectory.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llLike.setOnClickListener(this);
        llCollect.setOnClickListener(this);

        // The toolbar's edit button opens the share sheet, with the clicked view as the popup
        // anchor.
        setOnToolbarEditClickListener(v -> showSharePopListView(v));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Carries on a move that RecyclerviewUtil could not finish in one step, starting
                // it again toward its stored target once scrolling stops.
                if (RecyclerviewUtil.mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerviewUtil.mShouldScroll = false;
                    RecyclerviewUtil.smoothMoveToPosition(recyclerView, RecyclerviewUtil.mToPosition);
                }
                // Any idle state ends the current move, and the readyMove check below can then act
                // on that same call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                }
                // After a directory jump the list stops, and the list is pulled back by 72dp (48dp
                // on API 21 and below). Setting moving and clearing readyMove makes the nudge
                // happen only once.
                if (!moving) {
                    if (readyMove) {
                        layoutManager.findFirstVisibleItemPosition();
                        if (Build.VERSION.SDK_INT > 21) {
                            recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(baseContext, 72));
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
                // emptyView works as an odometer. For example, scrolls of dy 150 then 80 give
                // scrollY 230, which passes 200 and turns the toolbar solid. Scrolling back up
                // lowers the total again.
                emptyView.scrollBy(0, dy);
                // Above 200 px the toolbar is opaque with dark icons and a divider; otherwise it
                // is transparent with white icons over the cover.
                if (emptyView.getScrollY() > 200) {
                    setToolbarAttribute(R.mipmap.back_icon, R.mipmap.share_icon_black);
                    setHiddenLine(false);
                    setToolbarBGColor(ResourceUtil.getColor(ThemeStrategyDetailsActivity.this, R.color.colorToolbar));
                } else {
                    setToolbarAttribute(R.mipmap.back_icon_white, R.mipmap.share_icon);
                    setHiddenLine(true);
                    setToolbarBGColor(ResourceUtil.getColor(ThemeStrategyDetailsActivity.this, R.color.color_transparent));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_like:
                if (CacheLoginUtil.getIsLogin()) {
                    // The guard is keyed by the view id, so quick repeat taps on like are dropped
                    // apart from those on collect.
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_like)) {
                        if (isLove) {
                            ivLove.setImageResource(R.mipmap.like_icon);
                            // The count never goes below zero. With a loveNum of 0 and isLove
                            // true, it stays 0.
                            loveNum = loveNum > 0 ? loveNum - 1 : loveNum;
                            tvLikeNum.setText(String.valueOf(loveNum));
                            // The icon, count and flag change before the request, and the request
                            // callbacks leave them as they are.
                            deleteLove(sbLikeUrl.toString());
                            isLove = false;
                        } else {
                            ivLove.setImageResource(R.mipmap.like_on_icon);
                            loveNum += 1;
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
                        if (isCollect) {
                            ivCollect.setImageResource(R.mipmap.collect_icon);
                            // Collect mirrors like: the count is floored at zero, and the change
                            // is sent to the collect URL through the same PUT and DELETE helpers.
                            collectNum = collectNum > 0 ? collectNum - 1 : collectNum;
                            tvCollectNum.setText(String.valueOf(collectNum));
                            deleteLove(sbCollectUrl.toString());
                            isCollect = false;
                        } else {
                            ivCollect.setImageResource(R.mipmap.collect_icon_on);
                            collectNum += 1;
                            tvCollectNum.setText(String.valueOf(collectNum));
                            putLove(sbCollectUrl.toString());
                            isCollect = true;
                        }
                    }
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.ll_comment:
                Bundle bundle = new Bundle();
                // The comment screen receives the strategy id together with the type name "theme".
                bundle.putString("objectId", strategyOneBean.getId());//攻略
                bundle.putString("typeName", "theme");
                LogUtil.i( " bundle.putString--" + strategyOneBean.getId());
                start(AllCommentActivity.class, bundle);
                break;
            case R.id.ll_directory:
                showPopListView(v);
                break;
        }
    }

    /**
     * Sends an empty text/plain PUT with the stored token. The call is asynchronous, and the
     * response is only closed, so nothing on screen depends on it.
     */
    private void putLove(String sb_url) {
        MediaType mediaType = MediaType.parse("text/plain");
        RequestBody body = RequestBody.create(mediaType, "");
        request = new Request.Builder()
                .url(sb_url)
                .put(body)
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
     * Sends a DELETE with the stored token. Like putLove, it closes the response and ignores
     * failures.
     */
    private void deleteLove(String sb_url) {
        request = new Request.Builder()
                .url(sb_url)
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
     * Turns off pull refresh and load more, so the list shows only the header and the content.
     */
    private void addHeaderView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        //设置头部
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_recommed_play_detailes, (ViewGroup) findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(headerView);
        ivCover = headerView.findViewById(R.id.iv_cover);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tagFlowLayout = headerView.findViewById(R.id.tf_flowlayout);
        // This local hides the activity's llBottom field, so it is the header's own bottom bar
        // that is hidden.
        LinearLayout llBottom = headerView.findViewById(R.id.ll_bottom);
        llBottom.setVisibility(View.GONE);
    }

    /**
     * Fills the header views from the bean and sets the outer adapter. The tag layout has one
     * label view for each tag.
     */
    private void setData(ThemeStrategyOneBean themeStrategyBean) {
        String surfacePictureUrl = themeStrategyBean.getSurfacePicture();
        Glide.with(this).load(UrlUtils.appendImageUrl(surfacePictureUrl)).crossFade().thumbnail(0.5f).into(ivCover);
        //title
        detailsTitle = themeStrategyBean.getTitle();
        tvTitle.setText(StringUtil.getEmptyString(detailsTitle));
        List<ThemeStrategyOneBean.TagsBean> reTagsBeen = themeStrategyBean.getTags();
        tagFlowLayout.setAdapter(new TagAdapter<ThemeStrategyOneBean.TagsBean>(reTagsBeen) {
            @Override
            public View getView(FlowLayout parent, int position, ThemeStrategyOneBean.TagsBean o) {
                TextView tvCity = (TextView) LayoutInflater.from(ThemeStrategyDetailsActivity.this).inflate(R.layout.item_detail_label_layout,
                        tagFlowLayout, false);
                tvCity.setText(StringUtil.getEmptyString(o.getName()));
                return tvCity;
            }
        });
        // Gives the adapter contentBeans rather than reading the bean again, so the list and the
        // directory popup show the same sections.
        ThemeStrategyDetailsOuterAdapter outerAdapter = new ThemeStrategyDetailsOuterAdapter(contentBeans,this);
        recyclerView.setAdapter(outerAdapter);
    }

    /**
     * Makes a new full-screen directory popup on every tap and saves it in mListPopWindow, which
     * the share popup also uses.
     */
    private void showPopListView(View v) {
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.popwondow_directory_layout, null);
        handleListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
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
                .showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Lists every section with a number and its title. The section marked as checked gets the
     * highlight color and a visible tag view.
     */
    private void handleListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        ConstraintLayout rootLayout = contentView.findViewById(R.id.root_layout);
        //默认竖直布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置方向竖直
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        List<ThemeStrategyOneBean.ContentBean> tempLists = strategyOneBean.getContent();
        CommonAdapter popRvAdapter = new CommonAdapter<ThemeStrategyOneBean.ContentBean>(baseContext, R.layout.directory_item_layout, tempLists) {
            @Override
            protected void convert(ViewHolder holder, ThemeStrategyOneBean.ContentBean bean, int position) {
                // For position 0 the label reads "1 丨", so the numbers start at one.
                sbNumber = new StringBuilder();
                sbNumber.append(position + 1).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(bean.getTitle()));
                boolean checked = bean.isChecked();
                holder.setTextColor(R.id.tv_number, ContextCompat.getColor(baseContext, checked ? R.color.coloryellowDef : R.color.colorText8));
                holder.getView(R.id.view_tag).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Leaves exactly the clicked section checked, so the popup shows just one section
                // highlighted.
                List<ThemeStrategyOneBean.ContentBean> beanLists = strategyOneBean.getContent();
                for (int i = 0; i < beanLists.size(); i++) {
                    if (i == position) {
                        beanLists.get(position).setChecked(true);
                    } else {
                        beanLists.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
                // Maps directory index to list position by adding 2, so section 0 goes to position
                // 2 and section 3 goes to position 5.
                RecyclerviewUtil.smoothMoveToPosition(recyclerView, position + 2);
                // These flags get the scroll listener ready for the extra offset once this move
                // stops.
                readyMove = true;
                moving = true;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvList.setAdapter(popRvAdapter);
        // A tap on the popup's root layout closes the most recently shown popup.
        rootLayout.setOnClickListener(v -> mListPopWindow.dissmiss());
    }

    @Override
    public void getRecommenedPlayBrowseData(List<CommentLovesBean> bean) {
        if (!bean.isEmpty()) {
            CommentLovesBean loveBean = bean.get(0);
            loveNum = loveBean.getLoves();
            collectNum = loveBean.getCollects();
            LogUtil.i("getRecommenedPlayBrowseData---" + loveNum);
            tvLikeNum.setText(String.valueOf(loveNum));
            tvCollectNum.setText(String.valueOf(collectNum));
            tvCommentNum.setText(String.valueOf(loveBean.getComments()));
            // The server's flags replace the local ones, so the next tap toggles from the server's
            // state.
            isCollect = loveBean.isCollecting();
            isLove = loveBean.isLoving();
            ivCollect.setImageResource(isCollect ? R.mipmap.collect_icon_on : R.mipmap.collect_icon);
            ivLove.setImageResource(isLove ? R.mipmap.like_on_icon : R.mipmap.like_icon);
        }
    }

    @Override
    protected void onRestart() {
        // Fetches the counts and flags again each time the activity restarts after being stopped,
        // for example when it comes back from the login or comment screen it starts.
        super.onRestart();
        httpService.getRecommenedPlayCommentHotLovesData(this, strings, gson);
    }

    /**
     * Shows the share grid full width at the bottom, raised by the navigation bar height, and
     * stores it in the same mListPopWindow field.
     */
    private void showSharePopListView(View v) {
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.pop_recommed_friends_layout, null);
        handleShareListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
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
                .showAtLocation(v, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
    }

    /**
     * Sets up a four-column grid of share targets along with the cancel button; each of them
     * dismisses the popup.
     */
    private void handleShareListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        CommonAdapter rvAdapter = new CommonAdapter<ReleaseSuccessItemBean>(this, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {
            @Override
            protected void convert(ViewHolder holder, ReleaseSuccessItemBean bean, int position) {
                // getImgUrl is passed as an image resource, so the constant image array holds
                // resource ids.
                holder.setImageResource(R.id.iv_img, bean.getImgUrl());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(bean.getmName()));
            }
        };
        rvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<ReleaseSuccessItemBean> beanLists = recommedFriendsBeans;
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
                // Dismisses the popup first, then passes the raw grid position to shareThird along
                // with the share page URL, the title and the description string.
                ShareThirdUtils.shareThird(baseActivity, sbShareUrl.toString(), position,
                        StringUtil.getEmptyString(detailsTitle), getString(R.string.stragegy_description));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvList.setAdapter(rvAdapter);
        // The null check covers a tap that comes before any popup has been stored.
        btnCancel.setOnClickListener(v -> {
            if (mListPopWindow != null) {
                mListPopWindow.dissmiss();
            }
        });
    }

    /**
     * Lifecycle overrides like this one and the two below only call super, with no added steps.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
