/*
 * One-method callback that receives the position of the item whose close control was tapped.
 */
package com.landaria.app.destination.comment.controller;

public interface OnItemCloseListener {

    void onItemClick(int position);
}
