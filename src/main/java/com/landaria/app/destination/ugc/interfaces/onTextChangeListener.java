/*
 * Passes the list position and the new content text to the implementer.
 */
package com.landaria.app.destination.ugc.interfaces;

/***
 * 监听评论字段的变化
 */

public interface onTextChangeListener {

     void onContentChanged(int position, String content);
}
