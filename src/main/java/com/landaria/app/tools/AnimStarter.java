/*
 * Bundles a ToolFragment with ten property animators, one X and one Y translation per tool button,
 * so the whole set can be posted to a Handler as one Runnable and played later. The constructor
 * only stores the references, and run hands them back in the same order to
 * ToolFragment.playAnimations, which staggers the button pairs.
 */
package com.landaria.app.tools;

import android.animation.ObjectAnimator;

public final class AnimStarter implements Runnable {
    private final ToolFragment toolFragment;
    private final ObjectAnimator speechXAnimator;
    private final ObjectAnimator speechYAnimator;
    private final ObjectAnimator translateXAnimator;
    private final ObjectAnimator translateYAnimator;
    private final ObjectAnimator arXAnimator;
    private final ObjectAnimator arYAnimator;
    private final ObjectAnimator scanXAnimator;
    private final ObjectAnimator scanYAnimator;
    private final ObjectAnimator searchXAnimator;
    private final ObjectAnimator searchYAnimator;

    /**
     * Argument order matters: each pair is X then Y, and the pairs go speech, translate, AR, scan,
     * search, matching the parameter order of playAnimations.
     */
    public AnimStarter(ToolFragment toolFragment, ObjectAnimator speechXAnimator, ObjectAnimator speechYAnimator,
                       ObjectAnimator translateXAnimator, ObjectAnimator translateYAnimator,
                       ObjectAnimator arXAnimator, ObjectAnimator arYAnimator,
                       ObjectAnimator scanXAnimator, ObjectAnimator scanYAnimator,
                       ObjectAnimator searchXAnimator, ObjectAnimator searchYAnimator) {
        this.toolFragment = toolFragment;
        this.speechXAnimator = speechXAnimator;
        this.speechYAnimator = speechYAnimator;
        this.translateXAnimator = translateXAnimator;
        this.translateYAnimator = translateYAnimator;
        this.arXAnimator = arXAnimator;
        this.arYAnimator = arYAnimator;
        this.scanXAnimator = scanXAnimator;
        this.scanYAnimator = scanYAnimator;
        this.searchXAnimator = searchXAnimator;
        this.searchYAnimator = searchYAnimator;
    }

    @Override
    public final void run() {
        // Does no work of its own; the fragment must still have its button drawables loaded, since
        // playAnimations starts their frame animations.
        toolFragment.playAnimations(speechXAnimator, speechYAnimator, translateXAnimator, translateYAnimator, arXAnimator, arYAnimator, scanXAnimator, scanYAnimator, searchXAnimator, searchYAnimator);
    }

}
