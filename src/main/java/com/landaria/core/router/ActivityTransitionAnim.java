package com.landaria.core.router;

import com.landaria.app.R;

/**
 * Transition animations of the screens: opening slides in from the right, finishing slides back.
 */
public class ActivityTransitionAnim {

    public static int getStartEnterAnim() {
        return R.anim.slide_right_in;
    }

    public static int getStartExitAnim() {
        return R.anim.slide_left_out;
    }

    public static int getFinishEnterAnim(FinishStyle finishStyle) {
        return R.anim.slide_left_in;
    }

    public static int getFinishExitAnim(FinishStyle finishStyle) {
        return R.anim.slide_right_out;
    }
}
