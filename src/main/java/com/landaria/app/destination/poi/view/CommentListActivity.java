/*
 * Shows the comments for one point of interest, which arrives as the serializable intent extra
 * "poi" and is read without a null check in onCreate. onCreate draws the header, asks HttpService
 * for the overall rating stats, asks for the signed-in user's own comment, and loads the first
 * comment page. Each page is fetched by getCommentsList. XRecyclerView pull and load-more events
 * step the page number using the first/last flags kept in type. The GetCommentInterface callbacks
 * Comment and HasComment fill the list and record the user's own comment. The write-comment button
 * opens CommentSubmitActivity, and its result triggers the same reload as onCreate.
 */
package com.landaria.app.destination.poi.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.GetCommentInterface;
import com.landaria.app.destination.poi.adapter.XRecyclerViewAdapter;
import com.landaria.app.destination.poi.model.CommentList;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.model.WrappedCommentDetail;
import com.landaria.app.destination.poi.widget.CommentProgressBar;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.view.Star;
import com.landaria.app.widget.StateLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CommentListActivity extends AppCompatActivity implements XRecyclerView.LoadingListener, View.OnClickListener, GetCommentInterface {
    private ImmersionBar immersionBar;
    private ImageView bt_back;
    private ImageView im_bg;
    private ScaleRatingBar star;
    private TextView tv_num;
    private TextView tv_name;
    private TextView tv_nameEn;
    private TextView tv_comment_num;
    private LinearLayout ll_gocomment;
    private CommentProgressBar commentProgressBar;
    private RelativeLayout rl_title;
    private StateLayout stateLayout;

    private XRecyclerView rv_list;
    public ModuleId2 moduleId2;
    private XRecyclerViewAdapter adapter;

    private Star edit_star;

    private Pois poi;
    HttpService httpService;
    /**
     * Holds only the most recent page request; each getCommentsList call overwrites it, so
     * onDestroy can cancel just that one.
     */
    private Disposable commentsDisposable;

    /**
     * page and size start at 0 and 10 but are replaced by the values the server reports. type
     * encodes the last response: 0 for a middle page, 1 for first, 2 for last, 3 for both.
     */
    private int page = 0;
    private int size = 10;
    private int type = 0;
    /**
     * Reused for every own-comment stats request; the same two keys are overwritten each time
     * rather than added.
     */
    private HashMap<String, Object> paramMapComment = new HashMap<>(3);
    /**
     * Never null from the start, so onClick can call isEmpty even before HasComment has delivered
     * a reply.
     */
    private WrappedCommentDetail wrappedCommentDetail = new WrappedCommentDetail();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        poi = (Pois) getIntent().getSerializableExtra("poi");
        httpService = new HttpService(this);
        initView();
        rl_title.setVisibility(View.VISIBLE);
        stateLayout.showContentView();
        // The user's own comment is only requested when signed in; otherwise wrappedCommentDetail
        // keeps its initial value and edit_star keeps its layout visibility.
        if (CacheDataUtil.getIsLogin()) {
            paramMapComment.put("userId", CacheDataUtil.getUserId());
            paramMapComment.put("objectId", poi.getId());
            httpService.getPoiCommentStats(this, paramMapComment);
        }
        httpService.getPoiStats(1, poi.getId(), commentProgressBar, tv_comment_num, tv_num, star);
        getCommentsList();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(this);
        im_bg = findViewById(R.id.im_bg);
        // The POI picture value is appended directly to a fixed image base URL, so it is expected
        // to carry its own leading path.
        Glide.with(this).load("https://api.tripguide.example/gkiwi/osvc/image" + poi.getPicture()).into(im_bg);
        star = findViewById(R.id.star);
        tv_num = findViewById(R.id.tv_num);
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(poi.getName());
        tv_nameEn = findViewById(R.id.tv_nameEn);
        tv_nameEn.setText(poi.getNameEn());
        tv_comment_num = findViewById(R.id.tv_comment_num);
        ll_gocomment = findViewById(R.id.ll_gocomment);
        ll_gocomment.setOnClickListener(this);
        edit_star = findViewById(R.id.comment_list_edit_star);
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLoadingListener(this);
        rv_list.setPullRefreshEnabled(true);
        rv_list.setLoadingMoreEnabled(true);
        commentProgressBar = findViewById(R.id.commentProgressBar);
        rl_title = findViewById(R.id.rl_title);
        // The state view is placed inside rl_title, so rl_title must be made visible whenever a
        // no-network, fail or content state has to show. Comment hides it again once data arrives.
        stateLayout = new StateLayout(this);
        stateLayout.setOnRetryListener(v -> {
            getCommentsList();
            rl_title.setVisibility(View.VISIBLE);
            stateLayout.showContentView();
        });
        rl_title.addView(stateLayout);
    }

    public void getCommentsList() {
        // When offline, both loading indicators are closed here; otherwise a pull or load-more
        // spinner would keep running because no response will come.
        if (!httpService.network()) {
            rl_title.setVisibility(View.VISIBLE);
            stateLayout.showNoNetworkView();
            rv_list.refreshComplete();
            rv_list.loadMoreComplete();
            return;
        }
        Observable<ModuleId2>
                call = new HttpService(this).getHttpInterface().getMoudleId2("https://api.tripguide.example/gkiwi/svc/v2.2/poi/" + poi.getId() + "/comment", Content.token, page, size);
        // The request runs on the IO scheduler and every callback below runs on the main thread,
        // which is why views are touched directly.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<ModuleId2>() {
            @Override
            public void onSubscribe(Disposable d) {
                commentsDisposable = d;
                LogUtils.e("");
            }

            @Override
            public void onComplete() {
                LogUtils.e("");
            }

            @Override
            public void onNext(ModuleId2 value) {
                rv_list.refreshComplete();
                rv_list.loadMoreComplete();
                // type: 1 = first page, 2 = last page, 3 = both
                type = 0;
                if (value.isFirst())
                    type++;
                if (value.isLast())
                    type += 2;

                // Adopting the server's page number keeps onRefresh and onLoadMore stepping from
                // what was actually returned, not from the requested value.
                page = value.getNumber();
                size = value.getSize();
                HttpService httpService = new HttpService(CommentListActivity.this);
                httpService.getComments(value, CommentListActivity.this);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                rl_title.setVisibility(View.VISIBLE);
                stateLayout.showFailView();
                rv_list.refreshComplete();
                rv_list.loadMoreComplete();
                // Uses the activity's own httpService field, not the local one created in onNext,
                // to handle the error code.
                CommentListActivity.this.httpService.initHttpCode(e.code);
            }
        });
    }

    /**
     * A new layout manager and adapter are built on every call, so each fetched page replaces what
     * the list showed.
     */
    public void setXRecyclerViewData(List<CommentList> commentLists) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        adapter = new XRecyclerViewAdapter(CommentListActivity.this, commentLists, 1);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Refresh moves back one page only when the current page is not the first (type 0 or 2).
        // The page is only decremented when online, because getCommentsList returns early offline
        // and the number would otherwise drift. On the first page the spinner is simply closed.
        if (type == 0 || type == 2) {
            if (httpService.network()) {
                page--;
            }
            getCommentsList();
        } else
            rv_list.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // Mirrors onRefresh: load-more steps forward only when the current page is not the last
        // (type 0 or 1).
        if (type == 0 || type == 1) {
            if (httpService.network()) {
                page++;
            }
            getCommentsList();
        } else
            rv_list.loadMoreComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.ll_gocomment:
                if (CacheDataUtil.getIsLogin()) {
                    Intent intent = new Intent(this, CommentSubmitActivity.class);
                    intent.putExtra("poi", (Serializable) poi);
                    // With no existing comment the submit screen opens in create mode. Otherwise
                    // it gets the comment id and its JSON as a string so the comment can be
                    // edited.
                    if (wrappedCommentDetail.isEmpty()) {
                        intent.putExtra("isComment", true);
                    } else {
                        intent.putExtra("isComment", false);
                        intent.putExtra("commentId", wrappedCommentDetail.getCommentId());
                        intent.putExtra("json", String.valueOf(wrappedCommentDetail.getJsonObject()));
                    }
                    // Request code 100 is checked in onActivityResult; the reload there runs for
                    // any result code, including a cancelled submit.
                    startActivityForResult(intent, 100);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the onCreate loading sequence so the stats, the user's own comment and the list
        // reflect whatever was submitted.
        if (requestCode == 100) {
            if (CacheDataUtil.getIsLogin()) {
                paramMapComment.put("userId", CacheDataUtil.getUserId());
                paramMapComment.put("objectId", poi.getId());
                httpService.getPoiCommentStats(this, paramMapComment);
            }
            httpService.getPoiStats(1, poi.getId(), commentProgressBar, tv_comment_num, tv_num, star);
            getCommentsList();
        }
    }

    @Override
    public void Comment(List<CommentList> commentLists) {
        // Hiding rl_title also hides the state view inside it, revealing the list once comments
        // arrive.
        rl_title.setVisibility(View.INVISIBLE);
        setXRecyclerViewData(commentLists);
    }

    @Override
    public void HasComment(WrappedCommentDetail comment) {
        // Stored before the branch so a later click on the write-comment button sees this latest
        // reply.
        wrappedCommentDetail = comment;
        if (comment.isEmpty()) {
            edit_star.setVisibility(View.GONE);
        } else {
            // The star row is shown only when the comment carries JSON; it reads its float "score"
            // field. With no JSON, edit_star keeps its earlier visibility, but the follow-up
            // request below still runs.
            if (wrappedCommentDetail.getJsonObject() != null) {
                edit_star.setMark(wrappedCommentDetail.getJsonObject().get("score").getAsFloat());
                edit_star.setVisibility(View.VISIBLE);
            }
            httpService.getCommentsUs(wrappedCommentDetail.getCommentId(), this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null)
            immersionBar.destroy();
        // Cancels only the last page request; responses from earlier ones may still arrive after
        // destruction.
        if (commentsDisposable != null)
            commentsDisposable.dispose();
    }


}
