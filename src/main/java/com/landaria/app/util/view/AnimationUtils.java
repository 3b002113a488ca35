/*
 * Builds view animations: one helper loads an animation resource and the other makes an endless
 * spin about the view's centre.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 动画
 */
public class AnimationUtils {

    public static Animation loadAnimation(Context context, int animRes) {
        // Fully qualified because this class has the same simple name as the framework class it
        // delegates to.
        return android.view.animation.AnimationUtils.loadAnimation(context, animRes);
    }

    /**
     * 绕中心无限匀速旋转，每圈 durationMillis 毫秒
     */
    public static Animation infiniteRotateAnim(long durationMillis) {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(durationMillis);
        animation.setRepeatCount(Animation.INFINITE);
        // A linear interpolator keeps the speed even across each turn, so the repeats join without
        // slowing down.
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }
}
