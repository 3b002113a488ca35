/*
 * Tells the travel-notes page to reload; its one int type stays 0 unless set.
 */
package com.landaria.app.tools.search.event;

/**
 * 综合页取到游记后通知游记页刷新
 */
public class RefreshFootFragmentEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
