/*
 * Shows all comments on one object: a short hot-comment list in a header above a paged list of all
 * comments, and a logged-in user can post a comment or like and unlike any row. Loading goes in
 * two steps through HttpService, which calls back into this activity. The id callbacks
 * (getHotCommentId, getAllCommentId) request the comment bodies, and the body callbacks
 * (getFootPrintHotCommentData, getFootPrintAllCommentData) fill the lists. The refresh, load-more
 * and post paths share the page counter, both lists and the isAddComment flag, and a pull refresh
 * or a successful post resets paging to page 0. A like changes its row at once and then sends a
 * PUT or DELETE, whose result is not applied to the row.
 */
package com.landaria.app.destination.ugc;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.AllCommentAdapter;
import com.landaria.app.destination.ugc.adapter.HotCommentListAdapter;
import com.landaria.app.destination.ugc.bean.AllCommentBean;
import com.landaria.app.destination.ugc.bean.CommentLovesBean;
import com.landaria.app.destination.ugc.bean.FootPrintDetailsAllCommentBean;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.SoftKeyboardUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.GetFootPrintDetailsAllCommentInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.ELoad;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: AllCommentActivity
 * @Description:  全部评论界面
 */
public class AllCommentActivity extends BaseActivity implements GetFootPrintDetailsAllCommentInterface, XRecyclerView.LoadingListener
        , TextView.OnEditorActionListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_toolbar_confirm)
    TextView tvToolbarConfirm;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Zero-based page of comment ids; onLoadMore raises it, onRefresh and responseCommit reset it
     * to 0, and clearAllList empties the list only on page 0.
     */
    private int page = 0;
    /**
     * Last like request built; putLove and deleteLove both overwrite it.
     */
    Request request = null;
    private View header;
    private HttpService httpService;
    /**
     * Hot rows shown in the header; getFootPrintHotCommentData replaces this list with the
     * received one and hands that same list to the adapter, so hotClickLove positions follow the
     * shown rows.
     */
    private List<AllCommentBean> hotCommentBeans;
    /**
     * All-comment rows; this list object is given to allcommentAdapter, so it is only cleared and
     * appended, never replaced.
     */
    private List<AllCommentBean> allCommentBeans;
    private HotCommentListAdapter hotCommentAdapter;
    private AllCommentAdapter allcommentAdapter;
    private static final int hotSize = 2;//请求热门的大小
    /**
     * Also the full-page test: a page with exactly this many rows means more may follow.
     */
    private static final int allSize = 20;//请求所有的大小
    /**
     * path is built once in initData and is the post target used by verifyEmpty; sbLikeUrl is
     * rebuilt on each like tap.
     */
    private StringBuilder path, sbLikeUrl;
    private Map<String, RequestBody> map;
    private JSONObject jsonObject;
    private String objectId, typeName;
    /**
     * isAddComment is set by responseCommit and consumed by the next getFootPrintAllCommentData,
     * which then scrolls near the top.
     */
    private boolean isFersh, isAddComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestData uses httpService and objectId, so initData must have set them by this point.
        requestData();
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void initView() {
        // initXRecyclerview attaches allcommentAdapter and builds hotCommentAdapter over
        // hotCommentBeans, so initData must have created these first, and initListener depends on
        // hotCommentAdapter being made here.
        initXRecyclerview();
        rlBack.setOnClickListener(this);
        recyclerView.setLoadingListener(this);
        helper = new ELoad.Builder(this, recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initData() {
        jsonObject = new JSONObject();
        hotCommentBeans = new ArrayList<>();
        allCommentBeans = new ArrayList<>();
        //准备 路径的 拼接数据
        path = new StringBuilder();
        sbLikeUrl = new StringBuilder();
        // Both values come from the launching intent; a missing extra gives null, which
        // StringBuilder.append writes into the path as the text "null".
        objectId = intent.getStringExtra("objectId");
        typeName = intent.getStringExtra("typeName");
        path.append("https://app.example/gkiwi/svc/v2.2/")
                .append(typeName).append("/").append(objectId).append("/comment");
        LogUtil.i("intent.getStringExtra--" + objectId);
        //创建 服务处理类 用来处理请求的中心
        if (null == httpService) {
            httpService = new HttpService(this);
        }
        // The adapter holds allCommentBeans itself, so later clear and addAll calls on that field
        // show in the list once the adapter is notified.
        allcommentAdapter = new AllCommentAdapter(allCommentBeans, AllCommentActivity.this);
        map = new HashMap<>();
    }

    @Override
    protected void initListener() {
        etComment.setOnEditorActionListener(this);
        // Setting the action to Done routes the keyboard's submit key to the IME_ACTION_DONE case
        // of onEditorAction, the only case that posts.
        etComment.setImeOptions(EditorInfo.IME_ACTION_DONE);

        //普通评论 区域 的 点赞
        allcommentAdapter.setOnImageClickListener(new AllCommentAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position, AllCommentBean bean) {
                // When not logged in, this opens the login screen and leaves the like unchanged.
                if (!CacheLoginUtil.getIsLogin()) {
                    start(LoginActivity.class);
                } else {
                    allClickLove(position);
                }
            }
        });

        // 热门评论 区域 的 点赞
        hotCommentAdapter.setOnImageClickListener(new HotCommentListAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position, AllCommentBean bean) {
                if (!CacheLoginUtil.getIsLogin()) {//请先登录
                    start(LoginActivity.class);
                } else {
                    hotClickLove(position);
                }
            }
        });

    }

    /**
     * 点赞方法
     *
     * @param position 标记
     */
    private void allClickLove(int position) {
        // The row is updated before the request is sent, so the shown count changes without
        // waiting, and the request's outcome never reverts it. Unliking floors at zero (5 becomes
        // 4, 0 stays 0); liking adds one (5 becomes 6).
        boolean currentLoved = allCommentBeans.get(position).isCurrentLoved();
        StringUtil.clearString(sbLikeUrl);
        sbLikeUrl.append("https://app.example/gkiwi/svc/v2.2/")
                .append("comment/").append(allCommentBeans.get(position).getId()).append("/love");
        LogUtil.i("cb_lick-222-- " + sbLikeUrl.toString());
        LogUtil.i("cb_lick-333-- " + currentLoved);
        if (currentLoved) {
            allCommentBeans.get(position).setCurrentLoved(false);
            int loves = allCommentBeans.get(position).getLoves();
            loves = loves > 0 ? (loves - 1) : loves;
            allCommentBeans.get(position).setLoves(loves);
            deleteLove(sbLikeUrl.toString());
        } else {
            allCommentBeans.get(position).setCurrentLoved(true);
            int loves = allCommentBeans.get(position).getLoves();
            loves = loves + 1;
            allCommentBeans.get(position).setLoves(loves);
            putLove(sbLikeUrl.toString());
        }
        // Only the tapped row is rebound.
        allcommentAdapter.notifyItemChanged(position);
    }

    /**
     * 热门回复 点赞方法
     *
     * @param position 标记
     */
    private void hotClickLove(int position) {
        LogUtil.i("cb_lick-111- ");
        // Same toggle as allClickLove, applied to hotCommentBeans and rebinding the header
        // adapter.
        boolean currentLoved = hotCommentBeans.get(position).isCurrentLoved();
        StringUtil.clearString(sbLikeUrl);
        sbLikeUrl.append("https://app.example/gkiwi/svc/v2.2/")
                .append("comment/").append(hotCommentBeans.get(position).getId()).append("/love");
        LogUtil.i("cb_lick-222-- " + sbLikeUrl.toString());
        LogUtil.i("cb_lick-333-- " + currentLoved);
        if (currentLoved) {
            hotCommentBeans.get(position).setCurrentLoved(false);
            int loves = hotCommentBeans.get(position).getLoves();
            loves = loves > 0 ? (loves - 1) : loves;
            hotCommentBeans.get(position).setLoves(loves);
            deleteLove(sbLikeUrl.toString());
        } else {
            hotCommentBeans.get(position).setCurrentLoved(true);
            int loves = hotCommentBeans.get(position).getLoves();
            loves = loves + 1;
            hotCommentBeans.get(position).setLoves(loves);
            putLove(sbLikeUrl.toString());
        }
        hotCommentAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE acts: it posts through verifyEmpty when logged in and otherwise
        // opens login; the other actions only print the text.
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                System.out.println("Done_content: " + v.getText());
                break;
            case EditorInfo.IME_ACTION_DONE:
                System.out.println("action done for number_content: " + v.getText());
                if (!CacheLoginUtil.getIsLogin()) {//请先登录
                    start(LoginActivity.class);
                } else {
                    verifyEmpty();
                }
                break;
            case EditorInfo.IME_ACTION_SEND:
                System.out.println("send a email: " + v.getText());
                break;
            default:
                break;
        }
        // Returning true marks every action as handled, so the editor does no default handling of
        // its own.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener (in initView), and it closes the
        // screen.
        int i = v.getId();
        if (i == R.id.rl_back) {
            finish();
        }
    }

    /**
     * @Title: initXRecyclerview
     * @Description: 初始化 xrecyclerview
     */
    private void initXRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //设置下拉刷新的样式
        recyclerView.setRefreshProgressStyle(9);
        //设置上拉加载更多的样式
        recyclerView.setLoadingMoreProgressStyle(9);
        //设置文字
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        // 设置布局
        View view = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        RelativeLayout progressBar = view.findViewById(R.id.rl_loding);
        TextView tvPrompt = view.findViewById(R.id.tv_propt);

        recyclerView.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View footView) {
                tvPrompt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View footView) {

            }

            @Override
            public void onSetNoMore(View footView, boolean isNoMore) {
                // isNoMore true shows the end prompt; false hides both the prompt and the spinner.
                tvPrompt.setVisibility(isNoMore ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            }

        });

        //加载要更改的 头头部
        header = LayoutInflater.from(this).inflate(
                R.layout.foot_print_allcomment_header_layout,
                (ViewGroup) findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(header);
        //加载 热门评论的 列表
        RecyclerView rHotList = header.findViewById(R.id.rv_list);
        //直接初始化 直接加载
        initHeaderRV(rHotList);
        //加载 普通的 放心列表
        recyclerView.setAdapter(allcommentAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
            }
        });
    }

    private void initHeaderRV(RecyclerView recyclerView) {
        // Scrolling is disabled both ways so the nested list lays out all its rows inside the
        // header and the outer list does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // hotCommentBeans here is the empty list from initData; getFootPrintHotCommentData later
        // gives the adapter the loaded list through setNewData.
        hotCommentAdapter = new HotCommentListAdapter(hotCommentBeans, baseContext);
        recyclerView.setAdapter(hotCommentAdapter);
    }

    /**
     * @Title: requestData
     * @Description: 请求数据
     */
    private void requestData() {
        // Without a network the spinner closes and no request is sent; with one, two requests go
        // out, for hotSize hot ids and for the current page of all ids, and each reports back
        // through its own callback.
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        if (!NetWorkUtils.isConnected(this)) {//没有网络
            loadingView.dismiss();
            showEmptyView(2);
        } else {
            LogUtil.i("requestData-hotSize- " + hotSize);
            httpService.getFootPrintDetailsHotCommentIdData(this, hotSize, objectId, "love");
            httpService.getFootPrintDetailsAllCommentIdData(this, objectId, page, allSize);
        }
    }

    /**
     * @param baseBean
     * @Description 获取到热门评论IDs
     */
    @Override
    public void getHotCommentId(FootPrintDetailsAllCommentBean baseBean) {
        loadingView.dismiss();
        // The pull refresh is ended here and also in getAllCommentAllLovesData, so either path can
        // close the refresh spinner.
        recyclerView.refreshComplete();
        List<String> hotInclude = baseBean.getContent();
        // Found ids fetch the hot comment bodies. With no ids the header hides, and the empty view
        // is shown only if no all-comment rows are loaded either.
        if (!hotInclude.isEmpty()) {
            showEmptyView(3);
            header.setVisibility(View.VISIBLE);
            httpService.getFootPrintHotCommentData(this, hotInclude, gson);
        } else {
            header.setVisibility(View.GONE);
            if (allCommentBeans.isEmpty()) {
                showEmptyView(0);
            }
        }
    }

    /**
     * @param baseBean
     * @Description 获取到所有评论IDs
     */
    @Override
    public void getAllCommentId(FootPrintDetailsAllCommentBean baseBean) {
        loadingView.dismiss();
        List<String> allInclude = baseBean.getContent();
        // Found ids fetch that page's bodies; no ids mark the end of paging so load-more stops,
        // and this also applies to an empty later page.
        if (!allInclude.isEmpty()) {
            showEmptyView(3);
            httpService.getFootPrintAllCommentArrayData(this, allInclude, gson);
        } else {
            showEmptyView(0);
            recyclerView.setNoMore(true);
        }
    }

    /**
     * @param list
     * @Description 获取到全部评论点赞数量列表
     */
    @Override
    public void getAllCommentHotLovesData(List<CommentLovesBean> list) {
        // Header visibility follows whether hot rows are already held.
        if (!hotCommentBeans.isEmpty()) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllCommentAllLovesData(List<CommentLovesBean> list) {
        loadingView.dismiss();
        recyclerView.refreshComplete();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
            }
        }
    }

    @Override
    public void getFootPrintHotCommentData(List<AllCommentBean> hotBeans) {
        loadingView.dismiss();
        // The field and the adapter now share the received list, which keeps hotClickLove's
        // positions aligned with the shown rows.
        this.hotCommentBeans = hotBeans;
        if (!this.hotCommentBeans.isEmpty()) {
            header.setVisibility(View.VISIBLE);
            List<String> userId = new ArrayList<>();
            for (AllCommentBean commentBean : hotBeans) {
                userId.add(commentBean.getUserId());
            }
            hotCommentAdapter.setNewData(this.hotCommentBeans, false);
        } else {
            header.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFootPrintAllCommentData(List<AllCommentBean> allBeans) {
        loadingView.dismiss();
        if (!allBeans.isEmpty()) {
            showEmptyView(3);
            // On page 0 the old rows are dropped, so a refresh replaces the list; later pages
            // append.
            clearAllList();
            this.allCommentBeans.addAll(allBeans);
            int size = allBeans.size();
            // Example: 20 rows returned equals allSize, so more may exist; 13 rows marks the last
            // page.
            recyclerView.setNoMore(size == allSize ? false : true);
            // The inserted range starts after the old rows. With 20 held and 20 new, the start is
            // 20 and the count 20, and the row just before the range, index 19, is also rebound.
            allcommentAdapter.notifyItemRangeInserted(allCommentBeans.size() - allBeans.size(), allBeans.size());
            if (allCommentBeans.size() > allBeans.size()) {
                allcommentAdapter.notifyItemChanged(allCommentBeans.size() - allBeans.size() - 1);
            }
            // The list's own size is passed, so the check in compatibilityDataSizeChanged holds
            // and the whole adapter is rebound after the range notices.
            compatibilityDataSizeChanged(allCommentBeans.size());
        } else {
            recyclerView.setNoMore(true);
        }
        // isAddComment is cleared once this scroll runs, so later pages do not scroll. The target
        // is 2, capped at the adapter's item count: 30 items give 2, 1 item gives 1.
        if (isAddComment) {
            isAddComment = false;
            int i = 2;
            int itemCount = allcommentAdapter.getItemCount();
            if (itemCount <= i) {
                i = itemCount;
            }
            RecyclerviewUtil.smoothMoveToPosition(recyclerView, i);
        }
    }

    /**
     * Rebinds every row when size equals the current row count; a null list counts as 0.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = allCommentBeans == null ? 0 : allCommentBeans.size();
        if (dataSize == size) {
            allcommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 将容器内的数据进行清理
     */
    private void clearAllList() {
        // Clears only on the first page, so a load-more with page 1 keeps all earlier rows.
        if (page == 0 && allCommentBeans.size() > 0) {
            allCommentBeans.clear();
        }
    }

    @Override
    public void responseCommit(String success) {
        // After a post the list reloads from page 0, and isAddComment makes the next all-comments
        // result scroll to the top rows.
        isFersh = true;
        isAddComment = true;
        page = 0;
        requestData();
        etComment.setText("");
        SoftKeyboardUtil.hideSoftKeyboard(this);
        ToastUtil.showShort("评论成功！");
    }

    /**
     * 检查 输入框里有没有东西
     */
    private void verifyEmpty() {
        // Empty text sends nothing; text of only spaces passes the check and is sent as an empty
        // string after trim.
        String s = etComment.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            try {
                // jsonObject and map are reused between posts; each put replaces the previous
                // content and data entries.
                jsonObject.put("content", s.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
            map.put("data", body);
            httpService.upLoadCommentData(this, path.toString(), map);
        }

    }

    /**
     * 刷新 调用
     */
    @Override
    public void onRefresh() {
        isFersh = true;
        // A refresh clears isAddComment so it never scrolls, unlike a post.
        isAddComment = false;
        // Resetting paging makes clearAllList replace the rows, and requestData reloads both the
        // hot and all comments.
        page = 0;
        LogUtil.i("onRefresh");
        requestData();
    }

    /***
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        isFersh = false;
        // The page advances before the request, so after page 0 this asks for page 1. Only
        // all-comment ids are requested, and the hot header stays as it is.
        page++;
        httpService.getFootPrintDetailsAllCommentIdData(this, objectId, page, allSize);
    }

    /**
     * 添加 点赞的方法
     *
     * @param url 路径
     */
    private void putLove(String url) {
        // A like is a PUT with an empty text body to the comment's love URL, carrying the login
        // token from Content.token.
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("text/plain");
        RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, "");
        request = new Request.Builder().
                url(url).
                put(body).
                addHeader("Authorization",
                        Content.token).build();
        // enqueue runs the call off the main thread and invokes the callback on a background
        // thread, so these callbacks touch no views.
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.code();
                // Closing releases the response body and its connection back to the client.
                response.close();
            }
        });
    }

    /**
     * 删除 点赞
     *
     * @param url 路径
     */
    private void deleteLove(String url) {
        // Unliking sends DELETE to the same URL form with the same token header.
        request = new Request.Builder().
                url(url).
                delete().
                addHeader("Authorization",
                        Content.token).build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                response.code();
                // As in putLove, closing releases the connection.
                response.close();
            }
        });
    }
}
