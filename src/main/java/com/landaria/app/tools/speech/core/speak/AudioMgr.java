package com.landaria.app.tools.speech.core.speak;

import android.media.MediaPlayer;

/**
 * Plays one voice address (url or file path) at a time with a MediaPlayer; a new call stops the one
 * playing. success() when playback starts, playover() when it ends or fails.
 */
public class AudioMgr {
    private static MediaPlayer player;

    public interface SuccessListener {
        void success();

        void playover();
    }

    public static synchronized void startPlayVoice(String url, SuccessListener listener) {
        if (player != null) {
            player.release();
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            p.start();
            listener.success();
        });
        mp.setOnCompletionListener(p -> listener.playover());
        mp.setOnErrorListener((p, what, extra) -> {
            listener.playover();
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            listener.playover();
        }
    }
}
