/*
 * Carries a list of points exchange records, each with a name, a creation time and a score.
 */
package com.landaria.app.mine.beans;

import java.util.List;

/**
 * 积分兑换记录
 */
public class ExchangeRecordBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        public String name;
        public String createdTime;
        public int score;
    }
}
