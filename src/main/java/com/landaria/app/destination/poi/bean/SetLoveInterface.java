/*
 * Callback reporting success, with a result, list position and ImageView, or failure.
 */
package com.landaria.app.destination.poi.bean;

import android.widget.ImageView;

public interface SetLoveInterface {

    void success(int result, int position, ImageView iv_love);

    void fail();
}
