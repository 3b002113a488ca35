/*
 * Turns image paths from the server into full URLs by prefixing IMAGE_BASE_URL, leaving absolute
 * and content URIs as they are.
 */
package com.landaria.app.util;

import android.text.TextUtils;

/**
 * 图片地址拼接
 */
public class UrlUtils {

    public static final String IMAGE_BASE_URL = "https://app1.example/gkiwi/osvc/image";

    /**
     * 空地址返回空串；http(s) 或 content 开头的地址原样返回；其余拼在图片服务地址之后
     */
    public static String appendImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http") || url.startsWith("content")) {
            return url;
        }
        // Plain concatenation adds no separator, so a path such as "/a.jpg" must bring its own
        // leading slash.
        return IMAGE_BASE_URL + url;
    }
}
