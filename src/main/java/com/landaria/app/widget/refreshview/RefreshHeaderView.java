/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows an animated GIF while
 * refreshing. Every constructor inflates the same layout into this view and keeps its image. The
 * layout calls onStartAnimator when a refresh begins, which shows the image and loads the GIF, and
 * onFinish hides it again. The other callbacks only log, so pulling and releasing give no visual
 * feedback of their own.
 */
package com.landaria.app.widget.refreshview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.landaria.app.R;
import com.landaria.app.util.ImageLoaderUtils;

/**
 * 下拉刷新Header
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public class RefreshHeaderView extends LinearLayout implements RefreshHeader {
    private ImageView ivImage;

    public RefreshHeaderView(Context context) {
        super(context);
        initView();
    }

    public RefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RefreshHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Inflating with this as root attaches the layout's contents to this LinearLayout. The
        // returned view is therefore this, and the image lookup searches its children.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.refersh_header_view, this);
        ivImage = view.findViewById(R.id.pulldown_header_view);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;//不能返回null
    }

    @Override
    public void setPrimaryColors(int... colors) {
        LogUtils.e();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        LogUtils.e();
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
        LogUtils.e();
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
        LogUtils.e();
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        LogUtils.e();
    }

    /**
     * 释放刷新
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        startAnimator();
    }

    /**
     * 刷新完成
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The image disappears at once, before the returned 200 ms delay runs out, so no GIF shows
        // while the header closes.
        ivImage.setVisibility(GONE);
        return 200;//延迟的时间
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        LogUtils.e();

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false tells the layout that this header does not take horizontal drags.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        LogUtils.e();
    }

    /**
     * 开始动画
     */
    private void startAnimator() {
           // Made visible before loading, so the GIF shows again after the previous onFinish hid
           // it. Each refresh reloads it from the drawable resource.
           ivImage.setVisibility(VISIBLE);
           ImageLoaderUtils.loadGif(getContext(),R.drawable.toploading,ivImage);
    }
}
