package com.landaria.app.tools.speech.bean;

/**
 * Baidu speech recognition's "asr.finish" event parameters; origin_result.sn carries the result text.
 */
public class BaiduVoiceResponseBean {
    private OriginResult origin_result;

    public OriginResult getOrigin_result() {
        return origin_result;
    }

    public static class OriginResult {
        private String sn;

        public String getSn() {
            return sn;
        }
    }
}
