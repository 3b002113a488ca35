/*
 * Reports the clicked image's position together with a type string.
 */
package com.landaria.app.destination.ugc.interfaces;

/**
 * 图片点击监听
 */
public interface OnImageClickListener {
    void onImageClick(int position,String type);
}
