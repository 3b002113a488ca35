/*
 * A radar widget built from stacked layers: a background image turned 85 degrees, a sweep image
 * running a rotate animation loaded from resources, and a RadarPointsView dot layer created the
 * first time setPoints is called. show and hide switch visibility and start or clear the sweep
 * animation. updateAngle starts the caller's RotateAnimation on both the background and the dot
 * layer, so they turn together while the sweep keeps its own animation. setPoints brings the sweep
 * to the front each time, which keeps it above the dots.
 */
package com.landaria.app.tool.arcamera.view;

import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landaria.app.R;

/**
 * 名称:雷达
 * 描述:雷达
 */

public class RadarView extends RelativeLayout {

    private ImageView radar_view_bg;// 雷达背景的布局
    private ImageView leida_sao;// 雷达扫描的图片
    private Animation anim_xuanzhuan;
    /**
     * Null until the first setPoints call; updateAngle skips it while it is null.
     */
    private RadarPointsView mRadarPointsView;
    /**
     * Kept so that setPoints can create the dot layer later.
     */
    private Context context;

    public RadarView(Context context) {
        super(context);
        initView(context);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    private void initView(Context context) {
        this.context = context;
        // Loaded once and reused by show, so restarting the sweep does not reload the resource.
        anim_xuanzhuan = AnimationUtils.loadAnimation(context, R.anim.anim_xuanzhuan_360);
        leida_sao = new ImageView(context);
        radar_view_bg = new ImageView(context);
        radar_view_bg.setRotation(85);
        radar_view_bg.setImageResource(R.mipmap.bg_leida);
        // -1 is MATCH_PARENT in both directions, so every layer fills the radar.
        leida_sao.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        radar_view_bg.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        leida_sao.setImageResource(R.mipmap.leida_sao);
        leida_sao.startAnimation(anim_xuanzhuan);
        // The order of addView sets drawing order: the background below, the sweep above it.
        addView(radar_view_bg);
        addView(leida_sao);
    }
    /**
     * Returns the raw visibility constant: VISIBLE after show, INVISIBLE after hide.
     */
    public int getShowType(){
        return this.getVisibility();
    }
        /**
         * 显示雷达图片
         */
    public void show() {
        this.setVisibility(View.VISIBLE);
        // hide clears the sweep animation, so show has to start it again.
        leida_sao.startAnimation(anim_xuanzhuan);
    }

    /**
     * 隐藏雷达图片
     */
    public void hide() {
        // INVISIBLE keeps the radar's layout space, unlike GONE.
        this.setVisibility(View.INVISIBLE);
        leida_sao.clearAnimation();
    }

    /**
     * The same animation object runs on the background and the dot layer, so both turn by the same
     * angle at the same time.
     */
    public void updateAngle(RotateAnimation ra) {
        radar_view_bg.startAnimation(ra);
        if(mRadarPointsView != null){
            mRadarPointsView.startAnimation(ra);
        }
    }

    /**
     * The first call creates the dot layer and adds it after the sweep, which puts it on top;
     * bringToFront then puts the sweep back above it. Later calls only swap the points and redraw.
     */
    public void setPoints(float[] points) {
        if(mRadarPointsView == null){
            mRadarPointsView = new RadarPointsView(context);
            mRadarPointsView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            addView(mRadarPointsView);
        }
        mRadarPointsView.setVisibility(View.VISIBLE);
        mRadarPointsView.setPoints(points);
        mRadarPointsView.invalidate();
        leida_sao.bringToFront();
    }
}
