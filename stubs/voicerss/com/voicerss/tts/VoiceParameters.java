// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service: what text to speak and how.
package com.voicerss.tts;

public class VoiceParameters {
    private final String text;
    private final String language;
    private String codec = AudioCodec.WAV;
    private String format = AudioFormat.Format_16KHZ.AF_16khz_16bit_mono;
    private boolean base64, ssml;
    private int rate;

    public VoiceParameters(String text, String language) {
        this.text = text;
        this.language = language;
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Only stored: nothing here reads codec, format, base64, SSML or rate, while VoiceRSS sends
     * them.
     */
    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setBase64(boolean base64) {
        this.base64 = base64;
    }

    public void setSSML(boolean ssml) {
        this.ssml = ssml;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
