/*
 * Holds the list of voices returned by the text-to-speech voices request, with each voice's name,
 * SSML gender and language codes. Any field the reply leaves out stays null.
 */
package com.landaria.app.tools.speech.bean;

import java.util.List;

/**
 * batman/text_to_speech/voices 的回应：可朗读的声音及其语言
 */
public class GoogleResponseBean {
    private List<VoicesBean> voices;

    public List<VoicesBean> getVoices() {
        return voices;
    }

    public void setVoices(List<VoicesBean> voices) {
        this.voices = voices;
    }

    public static class VoicesBean {
        /**
         * One voice may serve several languages, so finding a voice for a language means searching
         * this list rather than matching a single field.
         */
        private List<String> languageCodes;
        private String name;
        /**
         * The gender is kept as a plain string, not an enum.
         */
        private String ssmlGender;

        public List<String> getLanguageCodes() {
            return languageCodes;
        }

        public void setLanguageCodes(List<String> languageCodes) {
            this.languageCodes = languageCodes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSsmlGender() {
            return ssmlGender;
        }

        public void setSsmlGender(String ssmlGender) {
            this.ssmlGender = ssmlGender;
        }

    }
}
