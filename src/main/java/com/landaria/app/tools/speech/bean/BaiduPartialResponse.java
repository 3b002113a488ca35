package com.landaria.app.tools.speech.bean;

/**
 * Baidu speech recognition's "asr.partial" event parameters: the best guess so far.
 */
public class BaiduPartialResponse {
    private String best_result;

    public String getBest_result() {
        return best_result;
    }
}
