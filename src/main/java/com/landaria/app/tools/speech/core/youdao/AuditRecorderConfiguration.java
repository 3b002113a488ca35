package com.landaria.app.tools.speech.core.youdao;

import android.os.Handler;

/**
 * Settings of an ExtAudioRecorder: failure listener, the handler it is told on, sample rate and
 * whether the sound is kept uncompressed (PCM in a WAV file).
 */
public class AuditRecorderConfiguration {
    ExtAudioRecorder.RecorderListener listener;
    Handler handler;
    int rate = 16000;
    boolean uncompressed = true;

    public static class Builder {
        private final AuditRecorderConfiguration c = new AuditRecorderConfiguration();

        public Builder recorderListener(ExtAudioRecorder.RecorderListener listener) {
            c.listener = listener;
            return this;
        }

        public Builder handler(Handler handler) {
            c.handler = handler;
            return this;
        }

        public Builder rate(int rate) {
            c.rate = rate;
            return this;
        }

        public Builder uncompressed(boolean uncompressed) {
            c.uncompressed = uncompressed;
            return this;
        }

        public AuditRecorderConfiguration builder() {
            return c;
        }
    }
}
