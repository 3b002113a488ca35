/*
 * Callback pair: success passes a result, a list position and an image view, and fail reports
 * failure.
 */
package com.landaria.app.destination.poi.model;

import android.widget.ImageView;

public interface SetLoveInterface {
    void success(int result, int position, ImageView img);

    void fail();
}
