/*
 * Helpers for RecyclerView setup and scrolling: a smooth scroll to a position, vertical linear
 * layouts with or without vertical scrolling, and a custom loading footer for XRecyclerView.
 * smoothMoveToPosition stores its pending target in the static fields mToPosition and
 * mShouldScroll, which every caller shares.
 */
package com.landaria.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class RecyclerviewUtil {

    /**
     * 需要移动到的位置
     */
    public static int mToPosition;
    /**
     * 是否需要滚动
     */
    public static boolean mShouldScroll;

    /**
     * 移动到指定位置
     */
    public  static void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // The adapter must be non-null. Only positions below itemSize get past this check; an
        // XRecyclerView's adapter leaves out its refresh header and header views, which its
        // positions count, so there itemSize itself is still a row of the list.
        int itemSize = mRecyclerView.getAdapter().getItemCount();
        if (mRecyclerView instanceof XRecyclerView ? position > itemSize : position >= itemSize) {
            LogUtils.d("smoothMoveToPosition--000--");
            return;
        }
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
         // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // For example, with rows 10 to 15 visible, position 5 takes this branch, 12 takes the next
        // one and 20 takes the last.
        if (position < firstItem) {
        // 第一种可能:跳转位置在第一个可见位置之前,使用smoothScrollToPosition
        mRecyclerView.smoothScrollToPosition(position);
    } else if (position <= lastItem) {
        // 第二种可能:跳转位置在第一个可见位置之后，且跳转位置在最后一个可见项之前
        int movePosition = position - firstItem;
        // For position 12 with row 10 first on screen, movePosition is 2, so the list scrolls by
        // the top of the third child and brings that row to the top edge. The range check stops
        // getChildAt from returning null.
        if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
            int top = mRecyclerView.getChildAt(movePosition).getTop();
            // smoothScrollBy来滑动到指定位置
            mRecyclerView.smoothScrollBy(0, top);
        }
    } else {
        // 第三种可能:跳转位置在最后可见项之后,先调用smoothScrollToPosition,并记录目标位置
        mRecyclerView.smoothScrollToPosition(position);
        // Only this branch records the target, and nothing in this class reads or resets the two
        // fields.
        mToPosition = position;
        mShouldScroll = true;
    }
}
    /**
     * 竖直的线性列表
     */
    public static void initLinear(RecyclerView rv) {
        // Uses the view's own context and the default vertical orientation, and replaces any
        // layout manager already set.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
    }

    /**
     * 指定不允许垂直滚动
     *
     * @param rv 目标列表
     */
    public static void disableVerticalScroll(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()) {
            @Override
            public boolean canScrollVertically() {
                // Returning false blocks vertical scrolling both by touch and by the scroll
                // methods that go through the layout manager.
                return false;
            }
        });
    }


    public static void addFooterview(final XRecyclerView recyclerView, final Context context) {
        // Passing the list as parent with attachToRoot false gives the footer its layout params
        // without adding it here.
        View footview = LayoutInflater.from(context).inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        final ImageView imageView = footview.findViewById(R.id.iv_loading_img);
         RelativeLayout rlLoading = footview.findViewById(R.id.rl_loding);
         TextView tvPrompt = footview.findViewById(R.id.tv_propt);


        recyclerView.setFootView(footview, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                LogUtils.d("addFooterview---onLoadingMore-");
                // While loading, the prompt is hidden and the loading row and GIF are shown;
                // onSetNoMore(true) later reverses this.
                tvPrompt.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadGif(context,R.drawable.loader_more,imageView);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
                // Only logs, so the loading row stays as it was last set until onLoadingMore or
                // onSetNoMore runs again.
                LogUtils.d("addFooterview---onLoadMoreComplete-");
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                LogUtils.d("addFooterview---onSetNoMore-"+noMore);
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
                // With noMore false, only the prompt is hidden and the loading row is left as it
                // was.
                if(noMore){
                    imageView.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                }
            }
        });
    }
}
