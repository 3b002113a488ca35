// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) SmartRefreshLayout, written from the app's callers:
// a layout holding a content view and an optional RefreshHeader child above it. Pulling the content down past the
// header's height, or autoRefresh(), moves the header into view and calls the OnRefreshListener; finishRefresh()
// moves it back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Lays out one content view and at most one RefreshHeader above it, and moves both by the same
 * translation (the spinner). A downward drag past the touch slop is taken only in state None while
 * the content cannot scroll up, and it moves them by half the finger distance. Releasing past the
 * header's height, or calling autoRefresh(), steps through the refresh states, animates to the
 * header height over 250 ms and calls the listener; finishRefresh() animates back after the delay
 * that the header's onFinish returns. Unlike the library, this stub has no footer and no
 * load-more, and it neither measures nor lays out any child after the first header and the first
 * content view.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private RefreshHeader mRefreshHeader;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private RefreshState mState = RefreshState.None;
    private int mHeaderHeight = DensityUtil.dp2px(100);
    private int mSpinner;
    private float mTouchY;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && mRefreshHeader == null) {
            mRefreshHeader = (RefreshHeader) child;
            mRefreshHeader.onInitialized(() -> SmartRefreshLayout.this, mHeaderHeight, mHeaderHeight * 2);
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (header.getMeasuredHeight() > 0) {
                mHeaderHeight = header.getMeasuredHeight();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(left, top - mHeaderHeight, left + header.getMeasuredWidth(), top);
        }
        moveSpinner(mSpinner);
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) mContent.setTranslationY(spinner);
        if (mRefreshHeader != null) mRefreshHeader.getView().setTranslationY(spinner);
    }

    private void animSpinner(int to) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue()));
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, mHeaderHeight * 2);
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
        }
        animSpinner(mHeaderHeight);
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Starts a refresh as if the user had pulled; runs once the layout is attached. */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        post(() -> {
            if (mState != RefreshState.None) return;
            setState(RefreshState.PullDownToRefresh);
            setState(RefreshState.ReleaseToRefresh);
            startRefresh();
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
            postDelayed(() -> {
                if (mState == RefreshState.None) animSpinner(0);
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---- pulling by touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != RefreshState.None || mContent == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mTouchY > mTouchSlop && !mContent.canScrollVertically(-1)) {
                    mDragging = true;
                    mTouchY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = Math.max(0, (int) ((ev.getY() - mTouchY) * DRAG_RATE));
                moveSpinner(offset);
                setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                if (mRefreshHeader != null) {
                    mRefreshHeader.onPulling(offset / (float) mHeaderHeight, offset, mHeaderHeight, mHeaderHeight * 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else {
                    setState(RefreshState.PullDownCanceled);
                    setState(RefreshState.None);
                    animSpinner(0);
                }
                return true;
        }
        return true;
    }
}
