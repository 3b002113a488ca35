/*
 * Shows the signed-in user's travel-note drafts in a paged XRecyclerView, with pull-to-refresh,
 * load-more, opening a draft for editing, and deleting one after a confirm dialog. Each load takes
 * two requests: requestData asks HttpService for one page of draft ids using mPage and mSize.
 * getMineFootPrintIDs then receives those ids, and requestData(List) fetches their details and
 * adds them to allFootPrintDetailsBeans, the list the adapter was built with. Page 0 clears that
 * list first. showEmptyView switches the ELoad state view and records stateType, which decides
 * whether a tap on that view retries.
 */
package com.landaria.app.mine.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean;
import com.landaria.app.destination.ugc.view.activity.ModifyDraftActivity;
import com.landaria.app.enums.LoadType;
import com.landaria.app.mine.adapter.MineDraftListAdapter;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.contract.DeleteFootPrintContract;
import com.landaria.app.mine.contract.FootPrintDraftContract;
import com.landaria.app.mine.presenter.DeleteFootPrintPresenter;
import com.landaria.app.mine.presenter.FootPrintDraftPresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.GetMineFootPrintInterface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.SimpleAlertView;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.widget.LoadingView;

import io.reactivex.Observable;

import net.welrolor.BizMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心---我的游记---草稿箱
 */
public class MineDraftBoxActivity extends BaseMVPActivity implements GetMineFootPrintInterface, XRecyclerView.LoadingListener, DeleteFootPrintContract.View,FootPrintDraftContract.View{
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    /**
     * Built in initViews over the list; showEmptyView builds one over the decor view if it is
     * called while this is still null.
     */
    protected ELoad helper;
    private LoadingView loadingView;
    private HttpService httpService;
    private MineDraftListAdapter adapter;
    private static final String TAG = "MineDraftBoxActivity---";
    private StringBuilder sbIdsUrl;
    private Map<String, Object> paramMap;
    /**
     * Row index saved when the delete icon is tapped and removed only after the server confirms
     * the delete, so it must still match allFootPrintDetailsBeans at that point.
     */
    private int deletePosition;
    private FromH5FootPrintBean h5FootPrintBean;
    @Override
    protected int layoutResId() {
        return R.layout.activity_mine_draft_box;
    }
    /**
     * Rows the adapter shows: cleared when page 0 arrives, appended to on later pages.
     */
    private List<FootPrintDetailsBean> allFootPrintDetailsBeans = new ArrayList<>();
    /**
     * Rows parsed from the latest detail response only; used to work out the insert range and
     * whether more pages exist.
     */
    private List<FootPrintDetailsBean> footPrintDetailsBeans = new ArrayList<>();
    private Gson gson;
    private HttpInterface httpInterface;
    /**
     * Zero-based page index: refresh, resume and restart set it back to 0, and load-more adds 1.
     */
    protected int mPage = 0;//页码
    protected int mSize = 10;//每页加载多少条
    private DeleteFootPrintPresenter deleteFootPrintPresenter = new DeleteFootPrintPresenter();
    private FootPrintDraftPresenter footPrintDraftPresenter= new FootPrintDraftPresenter();
    /**
     * Holds the detail-request subscriptions so onDestroy can dispose them and no response reaches
     * a destroyed activity.
     */
    private final io.reactivex.disposables.CompositeDisposable detailDisposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set by showEmptyView to its type plus one, for example type 1 (load error) gives 2, and read
     * by click() to decide on a retry.
     */
    protected int stateType = 0;

    @Override
    protected void initData() {
        paramMap = new HashMap<>();
        if (null == httpService){
            httpService = new HttpService(this);
        }
        if (null == loadingView){
            loadingView = new LoadingView(this);
        }
        if (null == httpInterface){
            httpInterface = new HttpService(this).getHttpInterface();
        }
        if (null == gson){
            gson = new Gson();
        }
        // Registers both presenters with the base activity before either is used; the delete
        // presenter reports back through deleteFootPrintOnResult.
        addPresenter(footPrintDraftPresenter);
        addPresenter(deleteFootPrintPresenter);
        sbIdsUrl = new StringBuilder();
        StringUtil.clearString(sbIdsUrl);
        // Builds the draft-id endpoint for the cached user id; requestData reuses this string for
        // every page.
        sbIdsUrl.append("https://app1.travel.example/gkiwi/svc/v2.2/")
                .append("user/")
                .append(CacheDataUtil.getUserId())
                .append("/footprint_draft");
        // The adapter receives allFootPrintDetailsBeans, which later steps clear and fill before
        // notifying it.
        adapter = new MineDraftListAdapter(allFootPrintDetailsBeans,this);
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitleRes(R.string.mine_travels_draft);
        initRecyclerView();
        initListener();
        // Created after initRecyclerView, so the recycler view already has its adapter when the
        // state helper wraps it.
        helper = new ELoad.Builder(MineDraftBoxActivity.this,recyclerView)
                .build();
        helper.init(this);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        requestData();
    }
    protected void initListener() {
        recyclerView.setLoadingListener(this);
        // Tapping a draft opens ModifyDraftActivity with a FromH5FootPrintBean summary, the full
        // draft bean, intentType 2 and the draft id.
        adapter.OnItemClickListener((printOneBean, i) -> {
            h5FootPrintBean = new FromH5FootPrintBean();
            // A draft with no pictures gets an empty cover string; otherwise its first picture is
            // used.
            String coverUrl = StringUtil.getEmptyString(printOneBean.getPictures().isEmpty() ? "" : printOneBean.getPictures().get(0));
            // 网络图片直接使用，否则补全图片地址
            h5FootPrintBean.setCover(coverUrl.startsWith("http")?coverUrl: UrlUtils.appendImageUrl(coverUrl));
            LogUtil.d("传过去的==setCover=00---" + h5FootPrintBean.getCover());
            LogUtil.d("传过去的==setCover=111---" + printOneBean.getContent());
            h5FootPrintBean.setTitle(StringUtil.getEmptyString(printOneBean.getTitle()));
            h5FootPrintBean.setContent(StringUtil.getEmptyString(printOneBean.getContent()));
            Intent intent = new Intent(this, ModifyDraftActivity.class)
                    .putExtra("draftBean", h5FootPrintBean)
                    .putExtra("footPrintDetailBean", (android.os.Parcelable) printOneBean)
                    .putExtra("intentType",2)
                    .putExtra("footprintId",printOneBean.getId());
            startActivity(intent);
        });
    }
    /**
     * Retries only after a load error (stateType 2) or a network error (stateType 3); taps on the
     * empty or content state do nothing.
     */
    @ViewClick(LoadType.BOTH)
    public void click() {
        if (stateType == 2 || stateType == 3) {
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Returning to this screen, for example after editing a draft, reloads from the first page
        // so that edits and deletions show up.
        if (mPage != 0){
            mPage = 0;
        }
        requestData();
    }

    @Override
    public void onDestroy() {
        detailDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPage != 0){
            mPage = 0;
        }
    }

    @Override
    public void onRefresh() {
        if (mPage != 0){
            mPage = 0;
        }
        requestData();
    }
    /**
     * Asks for the next page; the result is appended because clearAllList clears only when mPage
     * is 0.
     */
    @Override
    public void onLoadMore() {
        mPage+=1;
        requestData();
    }
    /**
     * Sends only the id request for the current page; the detail request follows in
     * getMineFootPrintIDs. Without a connection it shows the network-error view, which click() can
     * retry.
     */
    private void requestData() {
        LogUtil.e("NetWorkUtils.isConnected(context)--" +  NetWorkUtils.isConnected(this));
        paramMap.put("page",mPage);
        paramMap.put("size",mSize);
        if (NetWorkUtils.isConnected(this)) {
            httpService.getMineFootprintIdList(this,sbIdsUrl.toString(),mPage,mSize);
        } else {
            showEmptyView(2);
        }
    }
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 用于实现设置下拉刷新和加载更多动画效果
        recyclerView.setRefreshProgressStyle(9); // 刷新动画
        recyclerView.setLoadingMoreProgressStyle(9); // 加载更多动画
        recyclerView.setFootViewText("正在拼命加载...",
                "已经到底了");
        View footVew = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        RelativeLayout progressBar = footVew.findViewById(R.id.rl_loding);
        TextView tvPrompt = footVew.findViewById(R.id.tv_propt);
        // The custom footer shows its spinner while more rows load, and shows the prompt text only
        // once setNoMore(true) marks the end.
        recyclerView.setFootView(footVew, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                tvPrompt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onLoadMoreComplete(View yourFooterView) {
                LogUtils.e("");
            }
            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                tvPrompt.setVisibility(noMore?View.VISIBLE:View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.e("");
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.e("");
            }
        });
        // Saves the tapped position before the dialog so deleteFootPrintOnResult knows which row
        // to remove.
        adapter.onDeleteClickListener((printPrintId, i) -> {
            deletePosition = i;
            showDeleteDialog(printPrintId);
        });
    }
    private void showDeleteDialog(String printPrintId) {
        SimpleAlertView.newInstance(this)
                .cancelOnTouchOutside(true)//点击外部区域可取消
                .disableBackPressed()//禁用返回键
                .content("你确定要删除这篇草稿吗？")
                .leftText("确定")
                .rightText("取消")
                .leftClick(()->{
                    leftClick(printPrintId);
                }).show();
    }

    /**
     * The left "confirm" button sends the delete; the row is removed later in
     * deleteFootPrintOnResult, not here.
     */
    private void leftClick(String printPrintId) {
        deleteFootPrintPresenter.deleteFootPrint(printPrintId);
    }

    @Override
    public void getMineFootPrintIDs(MineFootPrintIdListBean printIdListBean) {
        // Stops the loading dialog and the pull-to-refresh animation before branching, so both
        // outcomes end them.
        loadingView.dismiss();
        recyclerView.refreshComplete();
        try {
            // A non-empty id list switches to the content view and fetches details for those ids.
            // An empty list shows the empty view and stops load-more. Exceptions, such as one from
            // a null content list, are caught and passed to LogUtils.i.
            if (!printIdListBean.getContent().isEmpty()) {
                showEmptyView(3);
                requestData(printIdListBean.getContent());
            } else {
                // Page 0 drops the old rows, so drafts deleted elsewhere do not stay listed.
                clearAllList();
                adapter.notifyDataSetChanged();
                showEmptyView(0);
                recyclerView.setNoMore(true);
            }
        } catch (Exception e) {
            LogUtils.i(e.fillInStackTrace());
            showEmptyView(1);
        }
    }
    @Override
    public void getFootPrintListBrowseData(List<CommonStatistics> footPrintOneBeanList) {
        LogUtils.e("");
    }

    /**
     * Fetches the details of all ids on one page in a single request, with the id list passed as a
     * JSON-array query. The call runs on the io scheduler and the result is handled on the main
     * thread.
     */
    private void requestData(List<String> idList) {
        LogUtils.d(TAG,"requestData--000--"+idList.size());
        LogUtils.d(TAG,"requestData--111--"+footPrintDetailsBeans.size());
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.travel.example/gkiwi/svc/v2.2/footprint/?query=" + HttpUitl.getSinceJsonArray(idList), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        detailDisposables.add(d);
                        LogUtils.e("");
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        loadingView.dismiss();
                        // Each response replaces the previous batch instead of adding to it.
                        ListUtils.clearList(footPrintDetailsBeans);
                        LogUtils.d(TAG,"requestData--222--"+ footPrintDetailsBeans.size());
                        if (jsonObject != null && jsonObject.size() > 0) {
                            LogUtils.d("jsonObject--0000--"+jsonObject.size());
                            // The response is an object keyed by draft id; rows are built in
                            // idList order, not in the key order of the response.
                            for (int i = 0; i < idList.size(); i++){
                                JsonObject jsonObject1 = jsonObject.getAsJsonObject(idList.get(i));
                                FootPrintDetailsBean printListBean = gson.fromJson(jsonObject1, FootPrintDetailsBean.class);
                                footPrintDetailsBeans.add(printListBean);
                            }
                            LogUtils.d(TAG,"requestData--333--"+ footPrintDetailsBeans.size());
                            // Page 0 drops the old rows only now, after parsing, so the old list
                            // stays shown while the request runs.
                            clearAllList();
                            allFootPrintDetailsBeans.addAll(footPrintDetailsBeans);
                            LogUtils.d(TAG,"requestData--444--"+ allFootPrintDetailsBeans.size());
                            // A full page keeps load-more on: with mSize 10, a batch of 10 leaves
                            // it on and a batch of 7 turns it off.
                            recyclerView.setNoMore(footPrintDetailsBeans.size() != mSize);
                            // Insert start is the old row count plus one: with 10 rows already
                            // shown and 10 new ones, the range starts at (20 - 10) + 1 = 11 and
                            // spans 10 rows.
                            adapter.notifyItemRangeInserted((allFootPrintDetailsBeans.size() - footPrintDetailsBeans.size()) + 1, footPrintDetailsBeans.size());
                            // On page 0 the batch equals the whole list, so a full refresh also
                            // redraws the rows that were there before the clear.
                            compatibilityDataSizeChanged(footPrintDetailsBeans.size());
                        }
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Passes the error code to HttpService.initHttpCode, then shows the
                        // load-error view, which a tap can retry.
                        loadingView.dismiss();
                        httpService.initHttpCode(throwable.code);
                        showEmptyView(1);
                    }
                });
    }
    /**
     * Calls notifyDataSetChanged only when the list holds exactly the new batch, which happens on
     * the first page: 10 total rows against a batch of 10 refreshes everything, while 20 against
     * 10 relies on the ranged insert alone.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = allFootPrintDetailsBeans == null ? 0 : allFootPrintDetailsBeans.size();
        if (dataSize == size) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Clears the shown rows only on page 0, so later pages are appended.
     */
    private void clearAllList() {
        if (mPage == 0){
            ListUtils.clearList(allFootPrintDetailsBeans);
        }
    }

    /**
     * 根据请求结果处理空视图状态
     */
    protected void showEmptyView(int type) {
        if (null == helper) {
            helper = new ELoad.Builder(MineDraftBoxActivity.this, getWindow().getDecorView())
                    .build();
        }
        // Types without a case here leave both the view and stateType unchanged.
        switch (type) {
            case 0://返回结果为空 显示空视图
                // On later pages an empty result keeps the rows already shown and does not switch
                // to the empty view.
                if (mPage == 0) {
                    helper.showEmpty();
                }
                stateType = 1;
                break;
            case 1://异常返回 显示错误视图
                helper.showLoadingError();
                stateType = 2;
                break;
            case 2:// 网络错误
                helper.showNetworkError();
                stateType = 3;
                break;
            case 3: // 请求成功 显示内容视图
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
        }
    }

    /**
     * Only status 200 removes the row at deletePosition and refreshes the whole list; any other
     * result changes nothing and shows no message.
     */
    @Override
    public void deleteFootPrintOnResult(int result) {
        if (200 == result) {
            allFootPrintDetailsBeans.remove(deletePosition);
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("删除成功！");
        }
    }

    /**
     * Handles a page of full draft beans delivered by the draft presenter. It clears on page 0,
     * switches between the empty and content views only on page 0, and appends on any page.
     */
    @Override
    public void onFootPrintDraftResult(ArrayList<FootPrintDetailsBean> footPrintDetailsBeans, BizMsg bizMsg) {
        // A null or empty list counts as size 0, which turns load-more off.
        int size =(footPrintDetailsBeans == null || footPrintDetailsBeans.isEmpty()) ? 0 : footPrintDetailsBeans.size();
        clearAllList();
        if (mPage == 0){
            if (size <= 0){
                showEmptyView(0);
                recyclerView.setNoMore(true);
            }else {
                showEmptyView(3);
                allFootPrintDetailsBeans.addAll(footPrintDetailsBeans);
                setLoadMoreState(size);
            }
        }else{
            if (size <= 0){
                recyclerView.setNoMore(true);
            }else {
                allFootPrintDetailsBeans.addAll(footPrintDetailsBeans);
                setLoadMoreState(size);
            }

        }
        // Inserts only when rows arrived, using the same old-count-plus-one range and the page-0
        // full refresh as the detail path.
        if (size > 0){
            adapter.notifyItemRangeInserted((allFootPrintDetailsBeans.size() - footPrintDetailsBeans.size()) + 1, footPrintDetailsBeans.size());
            compatibilityDataSizeChanged(footPrintDetailsBeans.size());
        }
    }

    /**
     * A short page ends paging: with mSize 10, 4 rows set noMore, while 10 rows just end the
     * current load-more.
     */
    private void setLoadMoreState(int size){
        if (size < mSize){
            recyclerView.setNoMore(true);
        }else {
            recyclerView.loadMoreComplete();
        }
    }
}
