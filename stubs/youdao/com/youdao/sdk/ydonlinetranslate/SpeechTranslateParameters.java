// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: what a speech lookup translates from and to, and its audio.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

/**
 * Immutable settings for a speech lookup, made by Builder. In this stub, only from and to can be
 * read back. Source, voice, rate and timeout are stored, but nothing here uses them.
 */
public class SpeechTranslateParameters {
    private final String source, voice;
    private final Language from, to;
    private final int rate, timeout;

    private SpeechTranslateParameters(Builder b) {
        source = b.source;
        from = b.from;
        to = b.to;
        rate = b.rate;
        voice = b.voice;
        timeout = b.timeout;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public static class Builder {
        private String source, voice;
        private Language from = Language.CHINESE;
        private Language to = Language.ENGLISH;
        private int rate = 16000, timeout;

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public Builder rate(int rate) {
            this.rate = rate;
            return this;
        }

        public Builder voice(String voice) {
            this.voice = voice;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public SpeechTranslateParameters build() {
            return new SpeechTranslateParameters(this);
        }
    }
}
