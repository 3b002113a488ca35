/*
 * Tells the guides page to reload; its one int type stays 0 unless set.
 */
package com.landaria.app.tools.search.event;

/**
 * 综合页取到攻略后通知攻略页刷新
 */
public class RefreshStrategyFragmentEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
