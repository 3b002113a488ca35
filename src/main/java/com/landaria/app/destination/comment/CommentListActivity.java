/*
 * Shows the comments for one point of interest, which arrives as the serializable "poi" extra.
 * onCreate builds the header from that object, asks the service for the signed-in user's own
 * comment and for the rating stats, and loads one page of comments. getCommentsList pages through
 * the server using the page and size fields, records whether the page is the first or last, and
 * passes the result back to the service with this activity as the callback. The callback methods
 * at the bottom then fill the list, or store the user's own comment so the submit screen can edit
 * it. After the submit screen returns, the stats and list are reloaded.
 */
package com.landaria.app.destination.comment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.comment.bean.CommentList;
import com.landaria.app.destination.comment.controller.GetCommentInterface;
import com.landaria.app.destination.comment.controller.XRecyclerViewAdapter;
import com.landaria.app.destination.comment.view.CommentProgressBar;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.view.Star;
import com.landaria.app.widget.StateLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.w3c.dom.Comment;

public class CommentListActivity extends AppCompatActivity implements XRecyclerView.LoadingListener, View.OnClickListener, GetCommentInterface{

    private ImageView bt_back;
    private ImageView im_bg;
    private ScaleRatingBar star;
    private TextView tv_num,tv_name,tv_nameEn,tv_comment_num;
    private LinearLayout ll_gocomment;
    private Star edit_star;
    private XRecyclerView rv_list;
    private List<Comment> comments;
    private XRecyclerViewAdapter adapter;
    private JsonObject loadCommnet;
    private CommentProgressBar commentProgressBar; //评分进度条
    private Pois poi;
    HttpService httpService;
    private RelativeLayout rl_title;
    private StateLayout stateLayout;
    private HttpInterface call;
    public ModuleId2 moduleId2;
    /**
     * Page position flags from the last response: 1 if it was the first page, plus 2 if it was the
     * last, so 0 means a middle page and 3 means a single page. Pull and load-more use it to
     * decide whether to move page.
     */
    private int type;
    private boolean LoginType;
    /**
     * Page index sent to the server. It is overwritten by the number the server reports and moved
     * by one in onRefresh and onLoadMore.
     */
    private int page = 0;
    private int size = 10;
    /**
     * The value "comment" marks that the user has no comment of their own. Any other value is the
     * id of that comment, set by HasComment.
     */
    private String commentID = "comment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);

        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // The tint colour has alpha zero, so the tinted status and navigation bars stay fully
        // transparent.
        tintManager.setTintColor(Color.parseColor("#00000000"));

        // The login state is read here and read again by the click handler. onActivityResult uses
        // the stored value.
        LoginType = CacheLoginUtil.getIsLogin();

        poi = (Pois) getIntent().getSerializableExtra("poi");
        httpService = new HttpService(this);
        initView();

        rl_title.setVisibility(View.VISIBLE);
        stateLayout.showContentView();
        if (LoginType){
            // Only a signed-in user has a comment of their own to look up. This activity is passed
            // as the callback, so HasComment and OneComment receive the answer.
            httpService.getPoiCommentStats(poi.getId(),this); //获取用户评论信息
        }
        // The service fills the progress bar, count views and rating bar passed here directly, so
        // these views must already be bound by initView.
        httpService.getPoiStats(poi.getId(),commentProgressBar,tv_comment_num,tv_num,star); //获取poi点评信息
        getCommentsList();
    }

    private void initView() {

        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(this);
        im_bg = findViewById(R.id.im_bg);

        // The header image path is the POI's picture value appended to a fixed image base path.
        Glide.with(this).load("https://app.example/gkiwi/osvc/image"+poi.getPicture()).into(im_bg);
        star = findViewById(R.id.star);
        tv_num = findViewById(R.id.tv_num);
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(poi.getName());
        tv_nameEn = findViewById(R.id.tv_nameEn);
        tv_nameEn.setText(poi.getNameEn());
        tv_comment_num = findViewById(R.id.tv_comment_num);
        ll_gocomment = findViewById(R.id.ll_gocomment);
        ll_gocomment.setOnClickListener(this);
        edit_star = findViewById(R.id.edit_star);

        rv_list = findViewById(R.id.rv_list);
        rv_list.setLoadingListener(this);
        rv_list.setPullRefreshEnabled(true); //设置可以下拉刷新
        rv_list.setLoadingMoreEnabled(true);

        commentProgressBar = findViewById(R.id.commentProgressBar);

        rl_title = findViewById(R.id.rl_title);
        // The state overlay lives inside rl_title, so making rl_title visible shows its no-network
        // or failure view. Comment hides it again once data arrives.
        stateLayout = new StateLayout(this);
        stateLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the current page without changing page, then brings the content
                // view back over any error view.
                getCommentsList();
                rl_title.setVisibility(View.VISIBLE);
                stateLayout.showContentView();
            }
        });
        rl_title.addView(stateLayout);
    }


    /**
     * 获得评论列表
     */
    public void getCommentsList() {

        // Without a network, both refresh and load-more indicators are stopped here. Otherwise the
        // list would keep spinning, because no response will arrive to stop them.
        if (!httpService.network()){
            rl_title.setVisibility(View.VISIBLE);
            stateLayout.showNoNetworkView();
            rv_list.refreshComplete();
            rv_list.loadMoreComplete();
            return;
        }

        // A new service is built for each request. The shared call field is not used here.
        HttpInterface call = new HttpService(CommentListActivity.this).getHttpInterface();
        String url = "https://app.example/gkiwi/svc/v2.2/poi/"+poi.getId()+"/comment";
        call.getMoudleId2(url, Content.token, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModuleId2 poisList) {

                        // Worked example: a response that is first but not last gives type 1, one
                        // that is last only gives 2, and one that is both gives 3.
                        type = 0;
                        if (poisList.isFirst()){
                            type++;
                        }

                        if (poisList.isLast()){
                            type += 2;
                        }

                        // The server's page number and size replace the local values, so later
                        // paging counts from what was actually returned.
                        page = poisList.getNumber();
                        size = poisList.getSize();
                        rv_list.refreshComplete();
                        rv_list.loadMoreComplete();
                        // The page is handed back to the service with this activity as the
                        // callback, and the comments reach the screen through Comment.
                        new HttpService(CommentListActivity.this).getComments(poisList,CommentListActivity.this);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        rl_title.setVisibility(View.VISIBLE);
                        stateLayout.showFailView();
                        rv_list.refreshComplete();
                        rv_list.loadMoreComplete();
                        // The error code is passed on to the service after the failure view is
                        // shown.
                        httpService.initHttpCode(responeThrowable.code);
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * 设置recyclerview数据
     */
    public void setXRecyclerViewData(List<CommentList> list) {

        // Every call builds a new layout manager and a new adapter from the given list. The view
        // therefore shows only the latest page, not earlier pages with this one added.
        XRecyclerView recyclerView = rv_list;
        //创建布局样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommentListActivity.this);
        //设置布局方向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给recyclerView 设置布局样式
        recyclerView.setLayoutManager(linearLayoutManager);

        //创建RecyclerView的adapter
        adapter = new XRecyclerViewAdapter(CommentListActivity.this,list,1);

        //给RecyclerView设置Adapter
        recyclerView.setAdapter(adapter);

    }

    /**
     * 沉浸式状态栏透明！
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves the other window flags as they
        // were.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onRefresh() {
        // Pull-down steps back one page unless the current one is the first (type 1 or 3). For
        // example, from page 3 of a middle range it loads page 2. Offline, page is left as it is,
        // and getCommentsList shows the no-network view.
        if (type == 0 || type == 2){
            if (httpService.network()){
                page = page - 1;
            }
            getCommentsList();
        }else {
            rv_list.refreshComplete();
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more steps forward one page unless the current one is the last (type 2 or 3). On
        // the last page, the indicator is just stopped.
        if (type == 0 || type == 1){
            if (httpService.network()){
                page++;
            }
            getCommentsList();
        }else {
            rv_list.loadMoreComplete();
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.ll_gocomment:
                LoginType = CacheLoginUtil.getIsLogin();
                if (LoginType){
                    Intent intent = new Intent(this, CommentSubmitActivity.class);
                    intent.putExtra("poi", poi);
                    // With no comment of their own, the user is sent to write a new one. Otherwise
                    // the existing comment's id and its JSON text are passed so it can be edited.
                    if (commentID.equals("comment")){
                        intent.putExtra("isComment",true);
                    }else {
                        intent.putExtra("isComment",false);
                        intent.putExtra("commentId",commentID);
                        intent.putExtra("json",loadCommnet+"");
                    }
                    // Request code 100 is what onActivityResult checks before it reloads.
                    startActivityForResult(intent,100);
                }else {
                    // Login is started without a result, so coming back from it does not refresh
                    // the stats or the list.
                    startActivity(new Intent(CommentListActivity.this,LoginActivity.class));
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so the reload runs whenever the submit screen closes,
        // including when the user backs out.
        if (requestCode == 100){
            if (LoginType){
                httpService.getPoiCommentStats(poi.getId(),this); //获取用户评论信息
            }
            httpService.getPoiStats(poi.getId(),commentProgressBar,tv_comment_num,tv_num,star); //获取poi点评信息


            getCommentsList();
        }
    }

    @Override
    public void Comment(List<CommentList> comment) {

        // Hiding rl_title hides the state overlay it holds, leaving the list visible.
        rl_title.setVisibility(View.INVISIBLE);

        setXRecyclerViewData(comment);

    }

    @Override
    public void HasComment(String Id) {
        commentID = Id;
        // The sentinel "comment" means there is nothing to edit, so the user's star row is hidden.
        // Any real id triggers a fetch of that comment, which ends in OneComment.
        if (Id.equals("comment")){
            edit_star.setVisibility(View.GONE);
        }else {
            httpService.getCommentsUs(commentID,this);
        }
    }

    @Override
    public void OneComment(JsonObject json) {
        // The star row is set to the score minus one, so a score of 4 shows as a mark of 3.
        edit_star.setMark(json.get("score").getAsFloat()-1);

        edit_star.setVisibility(View.VISIBLE);

        // The JSON is kept so that onClick can pass it as text to the submit screen for editing.
        loadCommnet = json;
    }
}
