/*
 * Fills a fixed row of seven week-day titles, Sunday first, putting each one into the tv_week text
 * of item_week_title.
 */
package com.landaria.app.ticket.widget.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;

import java.util.Arrays;

/**
 * 日历的星期标题行：日 一 二 三 四 五 六（与日历格子一样从周日开始）
 */
public class WeekTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WeekTitleAdapter() {
        // Arrays.asList returns a fixed-size list, so adding titles to this data list or removing
        // them would throw.
        super(R.layout.item_week_title, Arrays.asList("日", "一", "二", "三", "四", "五", "六"));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_week, item);
    }
}
