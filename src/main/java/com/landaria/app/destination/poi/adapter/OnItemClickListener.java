/*
 * Single-method callback that receives one int argument.
 */
package com.landaria.app.destination.poi.adapter;

public interface OnItemClickListener {
    void onItemClick(int i);
}
