/*
 * Converts objects to JSON text and back through one Gson instance that is built once and shared
 * by both static methods.
 */
package com.landaria.app.util;

import com.google.gson.Gson;

/**
 * 对象与 JSON 文本互转（Gson）
 */
public class JsonConvertUtils {

    private static final Gson GSON = new Gson();

    public static String ToJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 文本不是合法 JSON 时抛出 JsonSyntaxException
     */
    public static <T> T toObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
