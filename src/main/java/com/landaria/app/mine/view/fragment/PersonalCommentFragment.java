/*
 * Shows the signed-in user's comments as a paged list that supports pull-to-refresh and load-more.
 * Each page is fetched in three chained requests that run through the presenters. The first
 * fetches comment ids for the page, the second fetches the comments for those ids, and the third
 * fetches POI details for each comment's key id. Results build up in childAllBeans, each POI is
 * attached to its bean by position, and the adapter's list is then replaced (page 0) or extended
 * (later pages). mPage is the state shared by all these steps; refresh, retry and resume reset it
 * to 0 before a request, and load-more increments it.
 */
package com.landaria.app.mine.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.mine.adapter.PersonalHomePageCommentsAdapter;
import com.landaria.app.mine.beans.MineCommentAllBean;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.contract.MyCommentContract;
import com.landaria.app.mine.presenter.MyCommentDataPresenter;
import com.landaria.app.mine.presenter.MyCommentDetailPresenter;
import com.landaria.app.mine.presenter.MyCommentIdsPresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.CustomizeLoadMoreView;
import com.landaria.core.mvp.view.BaseMVPFragment;
import com.landaria.core.ptrlm.EmptyView;

import java.util.ArrayList;
import java.util.List;

//个人信息——评论
public class PersonalCommentFragment extends BaseMVPFragment implements MyCommentContract.MineCommentsIdView, MyCommentContract.MineCommentDataView, MyCommentContract.MineCommentDetailView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_image)
    ImageView ivImg;

    /**
     * Three presenters, one for each stage of the request chain; their results come back through
     * the matching on... callbacks below.
     */
    private MyCommentIdsPresenter myCommentIdsPresenter;
    private MyCommentDataPresenter myCommentDataPresenter;
    private MyCommentDetailPresenter myCommentDetailPresenter;

    /**
     * Read from the arguments in onCreate; a positive value is passed to the adapter as a true
     * flag.
     */
    private int mParam1 = 0;
    /**
     * Zero-based page index. Every callback checks it to choose between replacing the list (0) and
     * appending to it.
     */
    private int mPage = 0;
    /**
     * Page size sent with the id request. A detail result smaller than this ends load-more.
     */
    private int mSize = 10;

    private PersonalHomePageCommentsAdapter adapter;
    private Activity activity;
    /**
     * allBeans is the list the adapter was built with. childAllBeans collects the beans of every
     * page loaded since the last page-0 response.
     */
    private List<MineCommentAllBean> allBeans;
    private List<MineCommentAllBean> childAllBeans;
    private List<String> idList;
    /**
     * Key ids of the current page's comments only, sent to the detail presenter; it is cleared for
     * each page.
     */
    private List<String> poiIdList;
    private FragmentInteraction listterner;


    /**
     * Only param1 is read back (in onCreate).
     */
    public static PersonalCommentFragment newInstance(int param1, String param2) {
        PersonalCommentFragment fragment = new PersonalCommentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity must implement FragmentInteraction, or attaching throws
     * IllegalArgumentException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        boolean instances = activity instanceof FragmentInteraction;
        if (!instances) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        listterner = (FragmentInteraction) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_personal_comment;
    }

    /**
     * refreshLayout is null until views are bound, so nothing happens then. Otherwise the page is
     * reset and autoRefresh starts a refresh through the listener set in onFinishInit.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            if (mPage != 0) {
                mPage = 0;
            }
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Uses the adapter, so it relies on initData having created it first. The empty view is turned
     * off here so that it only shows after page 0 comes back with no details.
     */
    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 0;
            requestData();
        });

        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomizeLoadMoreView());
        adapter.setEmptyView(new EmptyView(activity));
        adapter.isUseEmpty(false);
        adapter.setOnLoadMoreListener(() -> {
            LogUtils.d("setOnLoadMoreListener---");
            mPage++;
            requestData();
            LogUtils.d("setOnLoadMoreListener---" + mPage);
        }, rvList);
        getStateView().setOnRetryListener(v -> {
            mPage = 0;
            requestData();
        });
    }

    /**
     * When offline, the no-network view is shown and no request is made, though the caller has
     * already changed mPage.
     */
    private void requestData() {
        LogUtil.d("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(activity));
        if (NetWorkUtils.isConnected(activity)) {
            myCommentIdsPresenter.getMineCommentsIdList(CacheDataUtil.getUserId(), mPage, mSize);
        } else {
            getStateView().showNoNetworkView();
        }
    }

    /**
     * The adapter gets allBeans itself, so later changes to allBeans are the data the adapter
     * works with.
     */
    @Override
    protected void initData() {
        Gson gson = new Gson();
        allBeans = new ArrayList<>();
        childAllBeans = new ArrayList<>();
        idList = new ArrayList<>();
        poiIdList = new ArrayList<>();
        adapter = new PersonalHomePageCommentsAdapter(allBeans, activity, mParam1 > 0, gson);

        myCommentIdsPresenter = new MyCommentIdsPresenter();
        myCommentDataPresenter = new MyCommentDataPresenter();
        myCommentDetailPresenter = new MyCommentDetailPresenter();
        addPresenter(myCommentIdsPresenter);
        addPresenter(myCommentDataPresenter);
        addPresenter(myCommentDetailPresenter);
    }

    @Override
    protected void initViews() {
        initRv();

        ImageLoaderUtils.loadGif(activity, R.drawable.toploading, ivImg);
    }


    private void initRv() {
        LinearLayoutManager lm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(lm);
        rvList.setAdapter(adapter);

    }

    private void pullRefreshFinish() {
        refreshLayout.finishRefresh();
    }


    /**
     * An empty id page ends the chain here. On page 0 it shows the empty view; on later pages it
     * just hides the state view and stops load-more. Any exception, such as getContent returning
     * null, finishes the refresh and shows the fail view.
     */
    @Override
    public void onMineCommentsIds(MineFootPrintIdListBean printIdListBean) {
        try {
            getStateView().setVisibility(View.VISIBLE);
            if (printIdListBean != null && !printIdListBean.getContent().isEmpty()) {
                LogUtil.d("点评列表id==000=" + printIdListBean.getContent());
                // Reports the server's total comment count to the host on every non-empty id page.
                listterner.processComment(printIdListBean.getTotalElements());
                LogUtil.d("点评列表id==1111=" + printIdListBean.getContent());
                idList = printIdListBean.getContent();
                getStateView().setVisibility(View.GONE);
                myCommentDataPresenter.getMineCommentData(HttpUitl.getSinceJsonArray(printIdListBean.getContent()), idList);
            } else {
                pullRefreshFinish();
                if (adapter.isLoading()) {
                    adapter.loadMoreEnd();
                }

                if (mPage == 0) {
                    getStateView().showEmptyView();
                } else {
                    getStateView().setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            LogUtil.e("onMineCommentsIds-exception- " + e.getMessage());
            pullRefreshFinish();
            getStateView().showFailView();
        }
    }

    /**
     * 获取评论内容成功
     */
    @Override
    public void onMineCommentData(List<CommentInfoBean> allCommentBeans) {
        // A null list means the request failed; load-more is marked failed so it can be retried.
        if (allCommentBeans == null) {
            ToastUtil.showShort("请求出错");
            pullRefreshFinish();
            if (adapter.isLoading()) {
                adapter.loadMoreFail();
            }
            return;
        }
        LogUtil.d("getMineCommentData-000- " + allCommentBeans.size());
        if (!allCommentBeans.isEmpty()) {
            // Only page 0 starts the list over; later pages append, so childAllBeans holds every
            // loaded comment in order.
            if (mPage == 0) {
                StringUtil.clearList(childAllBeans);
            }
            StringUtil.clearList(poiIdList);
            for (int i = 0; i < allCommentBeans.size(); i++) {
                poiIdList.add(allCommentBeans.get(i).getKeyId());
                LogUtil.d("getMineCommentData-111- " + allCommentBeans.get(i).getKeyId());
                MineCommentAllBean commentAllBean = new MineCommentAllBean();
                commentAllBean.setCommentBean(allCommentBeans.get(i));
                childAllBeans.add(commentAllBean);
            }
            LogUtil.d("getMineCommentData-2222- " + poiIdList.size());
            myCommentDetailPresenter.getMineCommentDetail(poiIdList);
        } else {
            pullRefreshFinish();
            if (adapter.isLoading()) {
                adapter.loadMoreEnd();
            }
            if (mPage == 0) {
                getStateView().showEmptyView();
            } else {
                ToastUtil.showShort("请求出错");
            }
        }
    }

    /**
     * 获取评论poi详情成功
     */
    @Override
    public void onMineCommentDetail(List<Pois> pois) {
        pullRefreshFinish();
        int size = doCommentDetailFirst(pois);
        if (mPage == 0) {
            doCommentDetailPageOne(size);
        } else {
            if (size > 0) {
                List<MineCommentAllBean> innerChildBeans = new ArrayList<>();
                // The new page's beans are the last pois.size() entries. With 15 beans and 5 POIs
                // the loop copies indices 10 through 14.
                for (int i = childAllBeans.size() - pois.size(); i < childAllBeans.size(); i++) {
                    innerChildBeans.add(childAllBeans.get(i));
                }

                adapter.addData(innerChildBeans);
            } else {
                adapter.loadMoreEnd();
            }
        }

        doCommentDetailLast(size);
    }

    /**
     * Copies every bean collected so far into allBeans and hands it to the adapter as new data.
     * With no details it lets the empty view show instead.
     */
    private void doCommentDetailPageOne(int size) {
        if (size > 0) {
            adapter.isUseEmpty(false);
            if (!allBeans.isEmpty())
                allBeans.clear();

            for (MineCommentAllBean childAllBean : childAllBeans) {
                allBeans.add(childAllBean);
            }
            adapter.setNewData(allBeans);
        } else {
            adapter.isUseEmpty(true);
        }
    }

    /**
     * Example with mSize 10: 7 details ends load-more, while 10 allows another page.
     */
    private void doCommentDetailLast(int size) {
        if (size < mSize) {
            adapter.loadMoreEnd(); //说明以及加载全部完毕
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Matches POIs to beans by position, so the detail list must follow poiIdList's order and be
     * no longer than the page. On page 3 with 25 beans and 5 POIs, i runs from 20 to 24 and takes
     * POIs 0 to 4. A null list returns 0 and changes nothing.
     */
    private int doCommentDetailFirst(List<Pois> pois) {
        int size = 0;
        if (pois != null) {
            size = pois.size();
            if (mPage == 0) {
                StringUtil.clearList(allBeans);
                allBeans.addAll(childAllBeans);
            }
            LogUtil.d("getPois-- " + size);

            if (mPage == 0) {
                for (int i = 0; i < pois.size(); i++) {
                    childAllBeans.get(i).setPois(pois.get(i));
                }
            } else {
                for (int i = childAllBeans.size() - pois.size(); i < childAllBeans.size(); i++) {
                    childAllBeans.get(i).setPois(pois.get(i - (childAllBeans.size() - pois.size())));
                }
            }
        }
        return size;
    }


    /**
     * Shows the message and fails an ongoing load-more; the refresh indicator is left unchanged
     * here.
     */
    @Override
    public void error(String error) {
        ToastUtil.showShort(error);
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }


    /**
     * The host activity must implement this; it receives the total number of comments reported by
     * the id request.
     */
    public interface FragmentInteraction {
        void processComment(int totalElements);//更新评论
    }
}
