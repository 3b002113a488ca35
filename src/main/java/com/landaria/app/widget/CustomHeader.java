/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a looping GIF image above
 * the content. The constructor inflates a layout holding the image and starts the GIF. The refresh
 * layout then drives the header through its callbacks, most of which only log. onStateChanged
 * shows or hides the image using the parity of the isRefersh counter, which persists across pulls.
 */
package com.landaria.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.landaria.app.R;
import com.landaria.app.util.ImageLoaderUtils;

@SuppressLint("RestrictedApi")
public class CustomHeader extends LinearLayout implements RefreshHeader {
    private Context context;
    private ImageView imageView;
    /**
     * Parity flag for the image: odd means hidden, even means shown. It starts odd, so the first
     * pull makes it even.
     */
    private int isRefersh = 1;

    public CustomHeader(Context context) {
        // Delegates to the two-argument constructor, which builds the view, so both creation paths
        // produce the same layout.
        this(context, null);
        this.context = context;
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Inflated without a parent, so the width and height come from the addView call below
        // rather than from the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.refersh_header_layout, null);
        this.imageView = view.findViewById(R.id.iv_img);
        ImageLoaderUtils.loadGif(context, R.drawable.toploading, this.imageView);
        setOrientation(LinearLayout.VERTICAL);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 44 dp is converted to pixels for the current screen density.
        setMinimumHeight(DensityUtil.dp2px(44.0F));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content while it is pulled.
        return SpinnerStyle.Translate; // 指定为平移
    }

    @Override
    public void setPrimaryColors(int... colors) {
        LogUtils.e();
    }

    /**
     * 正在初始化
     *
     * @param kernel        核心接口
     * @param height        HeaderHeight or FooterHeight
     * @param extendHeight  HeaderMaxDragHeight or FooterMaxDragHeight
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        LogUtils.d("CustomHeader---onInitialized--");
    }

    /**
     * 开始执行动画
     *
     * @param refreshLayout 刷新布局
     * @param height        HeaderHeight or FooterHeight
     * @param extendHeight  HeaderMaxDragHeight or FooterMaxDragHeight
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        LogUtils.d("CustomHeader---onStartAnimator--");
    }

    /**
     *  动画结束
     * @param refreshLayout  refreshLayout 刷新布局
     * @param success                   数据是否成功刷新或加载
     * @return 完成动画所需的时间
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        LogUtils.d("CustomHeader---onFinish--");
        // The refresh layout waits this many milliseconds before it starts closing the header
        // after a refresh ends.
        return 500; // 延迟500毫秒
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        LogUtils.d("CustomHeader---onPulling--");
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        LogUtils.d("CustomHeader---onReleasing-1111--offset-" + offset +"----height----" + height+" ---maxDragHeight----"+ extendHeight);

    }

    /**
     * 释放
     *
     * @param refreshLayout 刷新布局
     * @param height        HeaderHeight or FooterHeight
     * @param extendHeight  HeaderMaxDragHeight or FooterMaxDragHeight
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        LogUtils.d("CustomHeader---onReleased--");
    }
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        LogUtils.d("CustomHeader---onHorizontalDrag--");
    }
    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false declares that this header does not take part in horizontal dragging.
        return false;
    }
    /**状态改变
     * @param refreshLayout 刷新布局
     * @param oldState 之前状态
     * @param newState 新状态
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,@NonNull RefreshState oldState,@NonNull RefreshState newState) {
        // Only None and PullDownToRefresh change the view; every other state is just logged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // The counter steps only when the state switches between the two, so going back
                // into the pull-down from ReleaseToRefresh keeps its parity.
                if ((newState == RefreshState.PullDownToRefresh) == (isRefersh % 2 != 0)) {
                    isRefersh++;
                }
                // Trace starting at 1: PullDownToRefresh makes it 2, so the image shows.
                // ReleaseToRefresh leaves it at 2. Returning to PullDownToRefresh keeps 2. None
                // makes it 3, so the image hides. The next pull makes it 4, and the image shows
                // again.
                if (isRefersh % 2 == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    // The GIF is loaded again every time the image becomes visible in this branch,
                    // even if it was already visible.
                    ImageLoaderUtils.loadGif(context, R.drawable.toploading, imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                LogUtils.d("CustomHeader---PullDownToRefresh--");
                break;
            case Refreshing:
                LogUtils.d("CustomHeader---Refreshing--");
                break;
            case RefreshReleased:
                LogUtils.d("CustomHeader---RefreshReleased--");
                break;
            case ReleaseToTwoLevel:
                LogUtils.d("CustomHeader---ReleaseToTwoLevel--");
                break;
            case Loading:
                LogUtils.d("CustomHeader---Loading--");
                break;
            case ReleaseToRefresh:
                LogUtils.d("CustomHeader---ReleaseToRefresh--");
                break;
        }
    }
}
