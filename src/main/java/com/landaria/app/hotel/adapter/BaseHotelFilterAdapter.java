/*
 * Adds one selected-item index to BaseQuickAdapter for hotel filter lists. Subclasses and callers
 * read and set the index, and getSelectedData maps it back to an item, returning null for any
 * negative index.
 */
package com.landaria.app.hotel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 酒店筛选适配器基类
 */
public abstract class BaseHotelFilterAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    // 当前选中的位置,   -1  代表无数据被选中
    protected int mSelectedPos;

    public BaseHotelFilterAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseHotelFilterAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseHotelFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getSelectedPos(){
        return mSelectedPos;
    }

    /**
     * Stores the index only and triggers no redraw, so callers refresh the list themselves.
     */
    public void setSelectedPos(int position){
        mSelectedPos = position;
    }

    public T getSelectedData() {
        return mSelectedPos >= 0 ? getItem(mSelectedPos) : null;
    }
}
