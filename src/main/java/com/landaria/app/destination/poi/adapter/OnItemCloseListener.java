/*
 * Single-method callback taking one int, with the same method name as OnItemClickListener.
 */
package com.landaria.app.destination.poi.adapter;

public interface OnItemCloseListener {
    void onItemClick(int i);
}
