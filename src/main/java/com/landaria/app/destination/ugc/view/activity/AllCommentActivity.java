/*
 * Shows every comment on one object as a paged list, with up to two hot comments in a header, and
 * lets a logged-in user post comments and like or unlike them. initData creates the presenters,
 * adapters and reusable request maps. initViews builds the lists and listeners, and onFinishInit
 * triggers a refresh that loads page 0. Each load runs through requestData, and the presenters
 * answer through the CommentContract and LoveAndCollectContract callbacks below. Posting, liking
 * and unliking each succeed by resetting mPage to 0 and reloading. The isAddComment flag tells the
 * next list result to scroll to the new comment.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.adapter.AllCommentListAdapter;
import com.landaria.app.destination.ugc.adapter.HotCommentAdapter;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.ParamPostComment;
import com.landaria.app.destination.ugc.contract.CommentContract;
import com.landaria.app.destination.ugc.contract.LoveAndCollectContract;
import com.landaria.app.destination.ugc.prsenter.CommentPresenter;
import com.landaria.app.destination.ugc.prsenter.LoveAndCollectPresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.SoftKeyboardUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.widget.CustomizeLoadMoreView;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.ptrlm.EmptyView;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllCommentActivity extends BaseMVPActivity implements TextView.OnEditorActionListener, CommentContract.View, LoveAndCollectContract.View {


    /**
     * Set by AllCommentActivity$$ARouter$$Autowired from intent extras; it is sent as objectId in
     * both list requests and in the post call.
     */
    public String objectId;
    public String typeName;

    public String authorId;

    /**
     * Page size for the hot-comment request, which never sends a page number, so it always asks
     * for the first two.
     */
    private static final int HOT_SIZE = 2;

    /**
     * Page size for the full list. onCommentListResult ends paging only when fewer than 10 rows
     * arrive, not fewer than 20.
     */
    private static final int ALL_SIZE = 20;

    private CommentPresenter commentPresenter;
    private LoveAndCollectPresenter loveAndCollectPresenter;
    /**
     * Both maps are reused for every request, and requestData overwrites their keys each time.
     */
    private Map<String, Object> hotParam, allParam;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    private AllCommentListAdapter allCommentAdapter;
    private HotCommentAdapter hotCommentAdapter;
    /**
     * Carries a single "data" part built in verifyEmpty; each post replaces it under the same key.
     */
    private Map<String, RequestBody> paramCommentMap;
    private ParamPostComment paramPostComment;
    /**
     * Zero-based page index. 0 makes onCommentListResult replace the list, and any higher value
     * makes it append.
     */
    private int mPage = 0;
    private View header;
    /**
     * Set after a successful post so the next list result scrolls to the new comment; a manual
     * refresh clears it.
     */
    private boolean isAddComment;
    /**
     * One buffer shared by both like handlers and cleared before each URL is built.
     */
    private StringBuilder sbLikeUrl;

    @Override
    protected int layoutResId() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void initData() {
        // The adapters must exist before initViews, because initRv and initListener dereference
        // them.
        commentPresenter = new CommentPresenter();
        loveAndCollectPresenter = new LoveAndCollectPresenter();
        addPresenter(commentPresenter);
        addPresenter(loveAndCollectPresenter);
        allCommentAdapter = new AllCommentListAdapter(new ArrayList<>(), StringUtil.getEmptyString(authorId));
        hotCommentAdapter = new HotCommentAdapter(new ArrayList<>(), StringUtil.getEmptyString(authorId));
        hotParam = new HashMap<>(5);
        allParam = new HashMap<>(5);
        paramCommentMap = new HashMap<>(3);
        sbLikeUrl = new StringBuilder();
        paramPostComment = new ParamPostComment();
        LogUtil.i("intent.getStringExtra--" + objectId);
    }

    @Override
    protected void initViews() {
        initRv();
        initListener();
        ImageLoaderUtils.loadGif(this, R.drawable.toploading, ivImg);
        getTitleBar().setTitle("全部评论");
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // autoRefresh fires the refresh listener set in initListener, which sets page 0 and issues
        // the first requestData.
        refreshLayout.autoRefresh();
    }

    private void requestData() {
        // Every key is re-put on each call, so objectId and the current mPage are always sent. The
        // hot request carries no page, so load-more also refetches the same two hot comments.
        hotParam.put("size", HOT_SIZE);
        hotParam.put("objectId", objectId);
        allParam.put("size", ALL_SIZE);
        allParam.put("page", mPage);
        allParam.put("objectId", objectId);
        // Both requests use the current mPage. A reload after a post or a like first resets it
        // to 0, so the list is replaced from the first page.
        commentPresenter.getAllCommentIdsData(allParam);
        commentPresenter.getHotCommentIdsData(hotParam);
        LogUtil.d("requestData-objectId- " + new Gson().toJson(hotParam));
    }

    protected void initListener() {
        etComment.setOnEditorActionListener(this);
        etComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // A logged-out user is routed to login instead. Otherwise the row's current loved state
        // decides whether a like is removed or added, and a null item is ignored.
        allCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!CacheDataUtil.getIsLogin()) {
                Objects.requireNonNull(Router.build("/global/login")).navigation();
            } else {
                CommentInfoBean commentBean = (CommentInfoBean) adapter.getItem(position);
                LogUtils.d("onItemChildClick---111--" + position);
                if (null != commentBean) {
                    LogUtils.d("onItemChildClick---222--" + commentBean.getContent());
                    allClickLove(commentBean.isCurrentLoved(), commentBean.getId());
                }
            }
        });
        // Moves to the next page before requesting, so onCommentListResult sees mPage > 0 and
        // appends. For example, the first scroll to the bottom requests page 1.
        allCommentAdapter.setOnLoadMoreListener(() -> {
            mPage+=1;
            requestData();
        }, recyclerView);
        // Pull-to-refresh reloads from page 0 and clears isAddComment, so no scroll-to-new-comment
        // follows.
        refreshLayout.setOnRefreshListener(mRefreshLayout -> {
            isAddComment = false;
            mPage = 0;
            LogUtil.i("onRefresh");
            requestData();
        });

        // Same login check and toggle as the full list, but these clicks come from the header's
        // hot-comment rows.
        hotCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogUtils.d("onItemChildClick---00--");
            if (!CacheDataUtil.getIsLogin()) {
                Objects.requireNonNull(Router.build("/global/login")).navigation();
            } else {
                LogUtils.d("onItemChildClick---111--" + position);
                CommentInfoBean commentBean = (CommentInfoBean) adapter.getItem(position);
                if (null != commentBean) {
                    LogUtils.d("onItemChildClick---222--" + commentBean.getContent());
                    hotClickLove(commentBean.isCurrentLoved(), commentBean.getId());
                }
            }
        });
    }

    /**
     * Builds the comment/{id}/love endpoint. An already-loved comment gets a delete and any other
     * gets a put, and the result arrives in onDeleteLoveResult or onPutLoveResult.
     */
    private void allClickLove(boolean isLove, String commentId) {
        StringUtil.clearString(sbLikeUrl);
        sbLikeUrl.append("https://app1.service.example/gkiwi/svc/v2.2/").append("comment/").append(commentId).append("/love");
        if (isLove) {
            loveAndCollectPresenter.deleteLove(sbLikeUrl.toString());
        } else {
            loveAndCollectPresenter.putLove(sbLikeUrl.toString());
        }
    }

    /**
     * Sends the same requests as allClickLove, with extra logging.
     */
    private void hotClickLove(boolean isLove, String commentId) {
        StringUtil.clearString(sbLikeUrl);
        sbLikeUrl.append("https://app1.service.example/gkiwi/svc/v2.2/").append("comment/").append(commentId).append("/love");
        LogUtils.d("onItemChildClick---333--" + sbLikeUrl);
        if (isLove) {
            LogUtils.d("onItemChildClick---444--");
            loveAndCollectPresenter.deleteLove(sbLikeUrl.toString());
        } else {
            LogUtils.d("onItemChildClick---555--");
            loveAndCollectPresenter.putLove(sbLikeUrl.toString());
        }
    }

    /**
     * Only IME_ACTION_DONE, the action set on etComment in initListener, posts a comment. Every
     * action returns true, so the editor event is always consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                LogUtils.d("Done_content: " + v.getText());
                break;
            case EditorInfo.IME_ACTION_SEND:
                LogUtils.d("send a email: " + v.getText());
                break;
            case EditorInfo.IME_ACTION_DONE:
                LogUtils.d("action done for number_content: " + v.getText());
                if (!CacheDataUtil.getIsLogin()) {
                    Objects.requireNonNull(Router.build("/global/login")).navigation(this);
                } else {
                    verifyEmpty();
                }
                break;
        }
        return true;
    }

    /**
     * The publish button takes the same login-then-verifyEmpty path as the keyboard's done action.
     */
    @OnClick({R.id.tv_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish:
                if (!CacheDataUtil.getIsLogin()) {
                    Objects.requireNonNull(Router.build("/global/login")).navigation(this);
                } else {
                    verifyEmpty();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The hot-comment list sits inside a header view of the full-list adapter, so it scrolls as
     * one block with the comments. The header is inflated with recyclerView for layout parameters
     * but is not attached to it.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        allCommentAdapter.setEnableLoadMore(true);
        allCommentAdapter.setLoadMoreView(new CustomizeLoadMoreView());
        header = LayoutInflater.from(this).inflate(R.layout.foot_print_allcomment_header_layout, recyclerView, false);
        RecyclerView recyclerHeader = header.findViewById(R.id.rv_header);
        initHeaderRv(recyclerHeader);
        allCommentAdapter.addHeaderView(header);
        recyclerView.setAdapter(allCommentAdapter);
    }

    private void initHeaderRv(RecyclerView recyclerView) {
        // Both scroll directions are disabled so the outer list handles every gesture on the
        // nested hot list.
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
        // Replaces the instance made in initData. initListener runs after initRv, so its click
        // listener attaches to this instance, the one the header actually shows.
        hotCommentAdapter = new HotCommentAdapter(new ArrayList<>(), StringUtil.getEmptyString(authorId));
        recyclerView.setAdapter(hotCommentAdapter);
    }

    /**
     * The comment is sent as JSON of paramPostComment in a single multipart/form-data part keyed
     * "data". An empty field only shows a toast and sends nothing.
     */
    private void verifyEmpty() {
        String mComment = etComment.getText().toString();
        if (!TextUtils.isEmpty(mComment)) {
            paramPostComment.setContent(mComment.trim());
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new Gson().toJson(paramPostComment));
            paramCommentMap.put("data", body);
            commentPresenter.postCommentData(paramCommentMap, StringUtil.getEmptyString(typeName), StringUtil.getEmptyString(objectId));
        } else {
            ToastUtil.showCenterShort("请输入评论！");
        }
    }

    @Override
    public void onCommentListResult(List<CommentInfoBean> commentBeans, int state) {
        refreshLayout.finishRefresh();
        int size = commentBeans.size();
        // Page 0 goes through doData, which replaces the list only when state is 200. Later pages
        // append rows, or end load-more on an empty page.
        if (mPage == 0) {
            doData(size, state, commentBeans);
        } else {
            if (size > 0) {
                allCommentAdapter.addData(commentBeans);
            } else {
                allCommentAdapter.loadMoreEnd();
            }
        }

        // Example: a page of 15 rows calls loadMoreComplete, so another page can be requested. A
        // page of 7 rows calls loadMoreEnd.
        if (size < 10)
            allCommentAdapter.loadMoreEnd();
        else
            allCommentAdapter.loadMoreComplete();

        allCommentAdapter.setEnableLoadMore(true);

        if (isAddComment) {
            isAddComment = false;
            // Position 0 is the header, so position 1 is the first comment. When getItemCount is 2
            // or less, the scroll targets that count instead.
            int positon = allCommentAdapter.getItemCount() <= 2 ? allCommentAdapter.getItemCount() : 1;
            RecyclerviewUtil.smoothMoveToPosition(recyclerView, positon);
        }
    }

    /**
     * A non-200 state leaves the current rows untouched. A 200 with no rows installs the empty
     * view before clearing the list.
     */
    private void doData(int size, int state, List<CommentInfoBean> commentBeans) {
        if (200 == state) {
            if (size == 0) {
                allCommentAdapter.setEmptyView(new EmptyView(this));
            }
            allCommentAdapter.setNewData(commentBeans);
        }
    }

    @Override
    public void onHotCommentListResult(List<CommentInfoBean> commentBeans, int state) {
        // With no hot comments the whole header is hidden. Unlike the full list, a null list is
        // handled here.
        if (commentBeans == null || commentBeans.isEmpty()) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            hotCommentAdapter.setNewData(commentBeans);
        }
    }

    @Override
    public void onPostCommentResult(String result) {
        LogUtils.d("onPostCommentResult--000-" + result);
        String keyComment = "comment";
        // A post counts as successful only when the response text contains "comment". Otherwise
        // nothing happens: the text stays and no toast is shown.
        if (result.contains(keyComment)) {
            LogUtils.d("onPostCommentResult--111-" + result);
            isAddComment = true;
            etComment.setText("");
            // Reloads from page 0 with isAddComment set, so onCommentListResult scrolls to the new
            // comment.
            mPage = 0;
            requestData();
            SoftKeyboardUtil.hideSoftKeyboard(this);
            ToastUtil.showShort("评论成功！");
        }
    }

    @Override
    public void onPutLoveResult(int code) {
        LogUtils.d("LoveResult--put-0--" + code);
        // Only code 200 reloads the list from page 0, which refreshes each row's loved state;
        // other codes are only logged.
        if (code == 200) {
            mPage = 0;
            requestData();
        }
    }

    @Override
    public void onDeleteLoveResult(int code) {
        LogUtils.d("LoveResult--del-0--" + code);
        // Same rule as onPutLoveResult: only 200 triggers the page-0 reload.
        if (code == 200) {
            mPage = 0;
            requestData();
        }
    }
}
