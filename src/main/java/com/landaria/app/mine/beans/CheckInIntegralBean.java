/*
 * Holds one check-in reward row for a multi-type list. The item type picks the row layout, and the
 * two scores hold the daily base reward and the extra reward.
 */
package com.landaria.app.mine.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckInIntegralBean implements MultiItemEntity {
    public static final int CHECK_IN = 1;
    public static final int NOT_CHECK_IN = 2;
    /**
     * The default of NOT_CHECK_IN is always overwritten, because the only constructor stores the
     * type passed in.
     */
    private int itemType = NOT_CHECK_IN;
    private int extendedScore; //额外奖励
    private int basicScore;  //每日基础奖励
    private boolean checkIn;

    public int getExtendedScore() {
        return extendedScore;
    }

    public void setExtendedScore(int extendedScore) {
        this.extendedScore = extendedScore;
    }

    public int getBasicScore() {
        return basicScore;
    }

    public void setBasicScore(int basicScore) {
        this.basicScore = basicScore;
    }

    public CheckInIntegralBean(int type) {
        this.itemType = type;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
