/*
 * One-method callback that receives the position of a tapped item.
 */
package com.landaria.app.destination.comment.controller;

public interface OnItemClickListener {
    void onItemClick(int postion);
}
