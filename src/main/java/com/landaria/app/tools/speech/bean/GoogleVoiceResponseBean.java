/*
 * Holds one text-to-speech reply. audioContent must be base64-decoded before it can be played or
 * written to a file, while text and language record what was spoken.
 */
package com.landaria.app.tools.speech.bean;

/**
 * batman/text_to_speech 的回应：base64 音频
 */
public class GoogleVoiceResponseBean {
    private String audioContent;
    private String text;
    private String language;

    public String getAudioContent() {
        return audioContent;
    }

    public void setAudioContent(String audioContent) {
        this.audioContent = audioContent;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
