/*
 * Pull-to-refresh header in which the layout height of the inflated child is the amount revealed.
 * onMove changes that height by drag deltas and switches between normal and release-to-refresh
 * around refreshHeight, the full height measured at construction. release decides whether
 * refreshing starts and animates the height to refreshHeight or to 0, and refreshComplete marks
 * done and collapses. state holds one of the STATE_ constants, and the comparisons rely on their
 * order normal < release < refreshing < done.
 */
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.util.ImageLoader;

public class ArrowRefreshHeaderView extends LinearLayout {

    private View headerView;
    private ImageView arrowImage;

    private int state = 0;
    private int refreshHeight;
    private Context context;

    public ArrowRefreshHeaderView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ArrowRefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent; addView below gives it LinearLayout params, which the
        // visible-height accessors cast to.
        headerView = LayoutInflater.from(context).inflate(R.layout.refersh_header_layout, null);
        arrowImage = headerView.findViewById(R.id.iv_img);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        this.setOrientation(VERTICAL);

        this.addView(headerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setGravity(Gravity.TOP);
        ImageLoader.load(context, R.drawable.toploading, arrowImage);

        // The full height is measured once while the child is still wrap_content, kept as
        // refreshHeight, and then the header is collapsed to 0.
        measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        refreshHeight = getMeasuredHeight();
        setVisibleHeight(0);

    }

    public void onMove(float delta) {
        // A drag is applied only if the header is already showing or moving down. Example: at 0, a
        // delta of -10 is ignored; at 40 it gives 30.
        if (getVisibleHeight() > 0 || delta > 0) {
            Log.d("", "ArrowRefreshHeader----onMove---111--");
            setVisibleHeight((int) delta + getVisibleHeight());

            if (state <= STATE_RELEASE_TO_REFRESH) { // 未处于刷新状态，更新箭头
                Log.d("", "ArrowRefreshHeader----onMove---222--");
                // Strict comparison: with refreshHeight 120, a height of 121 gives
                // release-to-refresh and 120 gives normal.
                if (getVisibleHeight() > refreshHeight) {
                    Log.d("", "ArrowRefreshHeader----onMove---333--");
                    setState(STATE_RELEASE_TO_REFRESH);
                } else {
                    Log.d("", "ArrowRefreshHeader----onMove---4444--");
                    setState(STATE_NORMAL);
                }
            }

        }
        Log.d("", "ArrowRefreshHeaderView----onMove-----");
    }

    public boolean release() {
        boolean isOnRefresh = false;
        int height = getVisibleHeight();
        LogUtils.d("ArrowRefreshHeader----releaseAction---1111-height-" + height);
        // Refreshing starts only when the header is pulled past its full height and is not already
        // refreshing or done, so true is returned once per refresh.
        if (getVisibleHeight() > refreshHeight && state < STATE_REFRESHING) {
            LogUtils.d("ArrowRefreshHeader----releaseAction---2222--");
            setState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        // refreshing and header isn't shown fully. do nothing.
        if (state == STATE_REFRESHING && height <= refreshHeight) {
            LogUtils.d("ArrowRefreshHeader----releaseAction---3333--");
        }

        // If not refreshing, the header collapses; if refreshing, it settles at exactly
        // refreshHeight, so an over-pull snaps back to the full header.
        if (state != STATE_REFRESHING) {
            LogUtils.d("ArrowRefreshHeader----releaseAction---4444--");
            smoothScrollTo(0);
        }

        if (state == STATE_REFRESHING) {
            LogUtils.d("ArrowRefreshHeader----releaseAction---5555--");
            smoothScrollTo(refreshHeight);
        }
        return isOnRefresh;
    }

    private void smoothScrollTo(int destHeight) {
        LogUtils.d("ArrowRefreshHeader----smoothScrollTo---000--" + destHeight);
        // Animates from the current height to the target over 300 ms, writing each int value
        // through setVisibleHeight.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public void refreshComplete() {
        LogUtils.d("ArrowRefreshHeaderView----refreshComplete-----");
        // STATE_DONE lasts only until reset switches to normal, while the collapse animation is
        // still running.
        setState(STATE_DONE);
        reset();
    }

    public void reset() {
        smoothScrollTo(0);
        setState(STATE_NORMAL);
    }

    public void setVisibleHeight(int height) {
        // Negative heights clamp to 0; after initView, getVisibleHeight reads back the value
        // stored here.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        return lp.height;
    }

    public final static int STATE_NORMAL = 0;
    public final static int STATE_RELEASE_TO_REFRESH = 1;
    public final static int STATE_REFRESHING = 2;
    public final static int STATE_DONE = 3;

    public void setState(int state) {
        // Setting the current state again is a no-op.
        if (state == this.state) return;
        if (state == STATE_REFRESHING) {
            if (arrowImage != null) {
                arrowImage.setVisibility(VISIBLE);
            }
        } else if (state == STATE_DONE) {
            LogUtils.e("");
        } else {
            if (arrowImage != null) {
                arrowImage.setVisibility(VISIBLE);
            }
        }
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
