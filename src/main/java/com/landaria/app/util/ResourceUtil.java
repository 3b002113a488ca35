/*
 * Adds a colour lookup against a caller-supplied Context to the ResourceUtils lookups, which use
 * the application context.
 */
package com.landaria.app.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 同 {@link ResourceUtils}，另可用给定的 Context 取颜色
 */
public class ResourceUtil extends ResourceUtils {

    public static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
