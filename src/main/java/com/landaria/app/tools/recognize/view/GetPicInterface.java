/*
 * Callback that receives a Bitmap picture from whoever produces it.
 */
package com.landaria.app.tools.recognize.view;

import android.graphics.Bitmap;

public interface GetPicInterface {
    public void getPic(Bitmap bitmap);
}
