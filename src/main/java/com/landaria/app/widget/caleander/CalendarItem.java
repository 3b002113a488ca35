/*
 * Models one cell of the itinerary calendar list, either a month heading or a day cell. The
 * constructor chosen sets type, which getItemType returns so the adapter and the grid's span
 * lookup can tell the two kinds apart.
 */
package com.landaria.app.widget.caleander;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CalendarItem implements MultiItemEntity {
    public static final int TYPE_MONTH_TITLE = 1;//月份标题
    public static final int TYPE_DAY_ITEM = 2;//每个日历格子

    public String strMonth;
    public String strDate;
    public int type;
    public boolean isValidate;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * A day item whose date string is null or empty counts as a blank filler cell, and so does a
     * month title, since its constructor never sets strDate.
     */
    public boolean isEmptyDay() {
        return ObjectUtils.isEmpty(strDate);
    }


    public CalendarItem(String strMonth) {
        this.strMonth = strMonth;
        this.type = TYPE_MONTH_TITLE;
    }

    public CalendarItem(String date, boolean isValidate) {
        this.strDate = date;
        this.isValidate = isValidate;
        this.type = TYPE_DAY_ITEM;
    }

    @Override
    public String toString() {
        return "CalendarItem{" +
                "type=" + type +
                ", strMonth='" + strMonth + '\'' +
                ", strDate='" + strDate + '\'' +
                ", isValidate=" + isValidate +
                '}';
    }
}
