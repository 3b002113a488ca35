/*
 * Cycles an ImageView through drawable resource ids at a fixed frame rate. One Runnable sets the
 * current frame and re-posts itself on the view, while start and stop flip a shared running flag
 * and add or remove that Runnable.
 */
package com.landaria.app.util;

import android.widget.ImageView;

/**
 * 帧动画：在 ImageView 上按固定间隔依次显示一组图片
 */
public class AnimationsContainer {

    public static class FramesSequenceAnimation {
        private final ImageView imageView;
        private final int[] frames;
        private final int delayMillis;
        private int index;
        private boolean running;
        private final Runnable next = new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                imageView.setImageResource(frames[index]);
                // Wraps to frame 0 after the last frame, so the sequence loops until stop.
                index = (index + 1) % frames.length;
                imageView.postDelayed(this, delayMillis);
            }
        };

        public FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            this.imageView = imageView;
            this.frames = frames;
            // For example, fps 24 gives 41 ms; fps 0 or a negative fps falls back to 1000 ms.
            this.delayMillis = 1000 / Math.max(1, fps);
        }

        public void start() {
            // The length check keeps the modulo in next from dividing by zero, and the running
            // check prevents a second chain of posts.
            if (!running && frames.length > 0) {
                running = true;
                imageView.post(next);
            }
        }

        public void stop() {
            running = false;
            imageView.removeCallbacks(next);
        }
    }
}
