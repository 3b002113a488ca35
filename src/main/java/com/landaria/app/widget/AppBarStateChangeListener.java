/*
 * Watches the app bar's scroll offset and works in one of two modes, chosen by whether a back icon
 * was passed in. With no back icon, it sorts the offset into one of four states and calls the
 * abstract onStateChanged only when the state differs from the stored one. With a back icon, it
 * compares the collapsing layout's visible height to its scrim trigger and swaps the toolbar icons
 * once per crossing. In that mode collapsingLayout and ivShare are used without checks, so they
 * must not be null whenever ivBack is set.
 */
package com.landaria.app.widget;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landaria.app.R;

/**
 * 可展开的Toolbar，折叠状态的变化的监听
 * 主要是折叠状态时toolbar颜色的改变
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 展开状态,收起状态,空闲(无动作)状态,中间(变化)状态
     */
    public enum State {
        EXPANDED,COLLAPSED,IDLE, CENTER
    }
    private CollapsingToolbarLayout collapsingLayout;
    private View vSpacLine;
    private ImageView ivBack;
    private ImageView ivShare;
    /**
     * 0 matches neither style code, so the first offset callback in icon mode applies a style
     * unless the visible height equals the trigger exactly.
     */
    private int textColorType = 0;
    /**
     * Starting at IDLE means an initial offset in the IDLE band fires no callback.
     */
    private State mCurrentState = State.IDLE;

    private int collapseColor;
    private int expandColor;

    /**
     * Leaves ivBack null, so only the state mode is used.
     */
    public AppBarStateChangeListener(){

    }

    public AppBarStateChangeListener(CollapsingToolbarLayout collapsingLayout, ImageView ivBack, ImageView ivShare,View view) {
        this.collapsingLayout = collapsingLayout;
        this.ivShare = ivShare;
        this.ivBack = ivBack;
        this.vSpacLine = view;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if(ivBack == null){
            // The offset is zero when the bar is fully expanded and grows more negative as it
            // collapses.
            if (verticalOffset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else if (Math.abs(verticalOffset) >= 316) {
                // Reached only when the absolute offset is below the total scroll range. With a
                // range of 400, an offset of -350 lands here, -400 gives COLLAPSED and -100 gives
                // IDLE.
                if (mCurrentState != State.CENTER) {
                    onStateChanged(appBarLayout, State.CENTER);
                }
                mCurrentState = State.CENTER;
            } else{
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }else{
            final int textColorTypeCollapse = 2;
            final int textColorTypeExpand = 1;
            // The part of the layout still visible. For example, a height of 600 and an offset of
            // -450 give 150.
            int collapsingRate = collapsingLayout.getHeight() + verticalOffset;
            // 可见高度低于 scrim 触发高度时切换为折叠样式
            if (textColorType != textColorTypeCollapse && collapsingRate < collapsingLayout.getScrimVisibleHeightTrigger()) {
                // The textColorType guard makes each icon swap happen once per crossing instead of
                // on every scroll frame. When the value equals the trigger, neither branch runs
                // and the current style stays.
                textColorType = textColorTypeCollapse;
                setToolbarColor(false);
            } else if (textColorType != textColorTypeExpand && collapsingRate > collapsingLayout.getScrimVisibleHeightTrigger()) {
                textColorType = textColorTypeExpand;
                setToolbarColor(true);
            }
        }

    }

    private void setToolbarColor(boolean isWhite) {
        if(isWhite){
            ivBack.setImageResource(R.mipmap.back_icon_white);
            ivShare.setImageResource(R.mipmap.share_icon_black);
        }else{
            ivBack.setImageResource(R.mipmap.back_icon);
            ivShare.setImageResource(R.mipmap.share_icon_black);
        }
    }

    /**
     * Called before mCurrentState is updated, so during the callback the field still holds the
     * previous state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
