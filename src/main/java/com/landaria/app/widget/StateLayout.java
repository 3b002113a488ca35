/*
 * A FrameLayout that holds one inflated container of state panels (empty, search with no results,
 * load failure, no network) and an optional content view added into that same container. Each show
 * method makes this layout visible and leaves only the given direct child of the container
 * visible, hiding every other child. Taps on the two retry buttons go to onClick, which prefers a
 * retry listener over a fetcher. The isDataEmpty flag starts true and is only cleared by
 * validateData.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.landaria.app.R;
import com.landaria.app.util.LogUtil;
import com.landaria.core.fetch.BaseFetcher;

public class StateLayout extends FrameLayout implements View.OnClickListener {

    private FrameLayout container;
    private View emptyView, loadingFailureView, contentView, noNetworkView,searchNoDataView;
    private OnClickListener mOnRetryListener;
    private boolean isDataEmpty = true;
    private BaseFetcher mFetcher;

    public StateLayout(Context context) {
        super(context);
        // Inflated without a parent and then added as this layout's only child; all panels and any
        // content view live inside it.
        container = (FrameLayout) View.inflate(context, R.layout.data_empty_layout, null);
        emptyView = container.findViewById(R.id.rl_empty);
        searchNoDataView = container.findViewById(R.id.rl_search_no_data);
        loadingFailureView = container.findViewById(R.id.rl_loading_failure);
        noNetworkView = container.findViewById(R.id.rl_no_network);
        // Only these two buttons are wired to this class's onClick.
        container.findViewById(R.id.btn_empty_network).setOnClickListener(this);
        container.findViewById(R.id.btn_empty_loading_failure).setOnClickListener(this);
        addView(container);
    }
    /**
     * 无数据的空视图
     */
    public  void showEmptyView(){
        showView( emptyView);
    }

    /**
     * 加载失败视图
     */
    public  void showFailView(){
        showView( loadingFailureView);
    }

    /**
     * 无网络视图
     */
    public  void showNoNetworkView(){
        showView( noNetworkView);
    }
    /**
     * 搜索没有数据的空视图
     */
    public  void showSearchEmptyView(){
        showView( searchNoDataView);
    }

    /**
     * 加载成功视图
     */
    public  void  showContentView(){
        // contentView stays null until setContentView runs; showing null matches no child, so
        // every child is hidden.
        showView(contentView);
    }

    public  void setContentView(int layoutResId){
        setContentView(View.inflate(getContext(), layoutResId, null));
    }

    /**
     * Each call adds another child; an earlier content view stays in the container and is hidden
     * by the next showView.
     */
    public  void setContentView(View contentView){
        this.contentView = contentView;
        container.addView(contentView);
    }

    private  void showView(View view){
        setVisibility(VISIBLE);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            LogUtil.e("child == view---"+(child==view));
            child.setVisibility(child==view? VISIBLE:GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A retry listener, when set, takes precedence; otherwise the fetcher is run again; with
        // neither set the tap does nothing.
        if (mOnRetryListener != null) {
            mOnRetryListener.onClick(v);
        } else if (mFetcher != null) {
            mFetcher.execute();
        }
    }

    public void setOnRetryListener(OnClickListener onRetryListener){
        mOnRetryListener = onRetryListener;
    }


    public void setFetcher(BaseFetcher fetcher){
        mFetcher = fetcher;
    }

    public boolean isDataEmpty() {
        return isDataEmpty;
    }

    /**
     * One-way switch: nothing in this class sets the flag back to true.
     */
    public void validateData() {
        isDataEmpty = false;
    }

}
