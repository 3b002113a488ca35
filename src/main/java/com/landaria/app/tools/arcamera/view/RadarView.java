/*
 * Stacks a radar background and a sweep image, and the sweep spins from the moment the view is
 * built. show and hide toggle visibility and start or clear that spin. updateAngle turns the
 * background and the dot layer with a rotation supplied by the caller. setPoints adds a
 * RadarPointsView on first use and keeps the sweep above it, so the dots rotate beneath a freely
 * spinning sweep.
 */
package com.landaria.app.tools.arcamera.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.landaria.app.R;

public class RadarView extends RelativeLayout {
    /**
     * 扫描的图片
     */
    private ImageView leida_sao;
    private ImageView radar_view_bg;
    /**
     * 扫描动画效果
     */
    private Animation anim_xuanzhuan;
    /**
     * Kept so that setPoints can build the dot layer later, outside the constructor.
     */
    private Context context;
    private RadarPointsView mRadarPointsView;

    public RadarView(Context context) {
        super(context);
        initView(context);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        anim_xuanzhuan = AnimationUtils.loadAnimation(context, R.anim.anim_xuanzhuan_360);
        leida_sao = new ImageView(context);
        radar_view_bg = new ImageView(context);
        radar_view_bg.setImageResource(R.mipmap.bg_leida);

        leida_sao.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        radar_view_bg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        leida_sao.setImageResource(R.mipmap.leida_sao);
        leida_sao.startAnimation(anim_xuanzhuan);

        // Added in this order so the sweep draws over the background.
        addView(radar_view_bg);
        addView(leida_sao);

    }

    /**
     * Returns the View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public int getShowType() {
        return getVisibility();
    }

    public void show() {
        setVisibility(View.VISIBLE);

        leida_sao.startAnimation(anim_xuanzhuan);
    }

    public void hide() {
        // INVISIBLE keeps the radar's layout space. Clearing the animation stops the sweep until
        // show restarts it.
        setVisibility(View.INVISIBLE);
        leida_sao.clearAnimation();
    }

    /**
     * 更新雷达视图位置角度
     *
     * @param animRadar
     */
    public void updateAngle(RotateAnimation animRadar) {
        // The same animation object drives both layers, so the dots turn in step with the
        // background. The sweep is left out and keeps its own spin.
        radar_view_bg.startAnimation(animRadar);
        if (null != mRadarPointsView) {
            // This is View.startAnimation(Animation), not the no-argument method that starts the
            // dot pulse, so the pulse loop is not affected.
            mRadarPointsView.startAnimation(animRadar);
        }
    }


    public void setPoints(float[] points) {
        // The dot layer is built once and added last, above both images, and later calls reuse it.
        if (null == mRadarPointsView) {
            mRadarPointsView = new RadarPointsView(context);
            mRadarPointsView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            addView(mRadarPointsView);
        }
        mRadarPointsView.setVisibility(View.VISIBLE);
        mRadarPointsView.setPoints(points);
        mRadarPointsView.invalidate();
        // Moves the sweep back above the dot layer added after it.
        leida_sao.bringToFront();

    }

    private void doAnimation(RadarPointsView radarPointsView) {
        AnimationSet animationSet = new AnimationSet(true);
        // Scales from 1x to 2x about the centre while fading to transparent over 1500 ms, with
        // accelerating timing.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1500);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1500);
        animationSet.addAnimation(alphaAnimation);

        // fillAfter holds the final, fully transparent frame when the set ends.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting the same set when it ends makes the pulse repeat until the view's
                // animation is cleared or replaced.
                radarPointsView.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        radarPointsView.startAnimation(animationSet);
    }

}
