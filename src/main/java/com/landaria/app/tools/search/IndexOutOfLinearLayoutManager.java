/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException, prints it and
 * returns, so the list skips that pass instead of crashing the app.
 */
package com.landaria.app.tools.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表数据在布局中途被替换时，吞掉 RecyclerView 的 IndexOutOfBoundsException
 */
public class IndexOutOfLinearLayoutManager extends LinearLayoutManager {

    public IndexOutOfLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
