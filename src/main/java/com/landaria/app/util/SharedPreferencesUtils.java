/*
 * Stores values in the private preferences file "share_data". setParam and getParam use the
 * application context and pick the typed call from the runtime type of the value or of the
 * default. putList saves a list as one JSON string and getList restores it; clearAll removes one
 * key and clear empties the file.
 */
package com.landaria.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landaria.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存简单数据：值的类型由默认值（读）或值本身（写）决定
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = getSp(MyApplication.mContext).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Double) {
            // A Double is narrowed to float, the only floating type preferences hold, so 0.1 reads
            // back as the float nearest 0.1, widened to double.
            editor.putFloat(key, ((Double) object).floatValue());
        } else {
            // Types not listed above, and null, go through putString with toString(), so reading
            // them back needs a String default.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = getSp(MyApplication.mContext);
        // The default's type must match how the key was written: an Integer default for a key
        // saved as a String makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Double) {
            return (double) sp.getFloat(key, ((Double) defaultObject).floatValue());
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 保存的列表（以 JSON 保存，连同元素的类名），没有时为空列表
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(Context context, String key) {
        List<T> list = new ArrayList<>();
        String value = getSp(context).getString(key, null);
        if (value == null) {
            return list;
        }
        try {
            // Expected shape: {"type": element class name, "items": [...]}. Any parse,
            // class-loading or conversion failure is logged, and the items read so far are
            // returned.
            JsonObject saved = JsonParser.parseString(value).getAsJsonObject();
            Class<?> cls = Class.forName(saved.get("type").getAsString());
            Gson gson = new Gson();
            for (JsonElement item : saved.getAsJsonArray("items")) {
                // Every item is rebuilt with the class recorded for the first element when the
                // list was saved.
                list.add((T) gson.fromJson(item, cls));
            }
        } catch (Exception e) {
            LogUtil.e("SharedPreferencesUtils", "getList: " + e);
        }
        return list;
    }

    public static void putList(Context context, String key, List<?> list) {
        // A null or empty list deletes the key instead of storing it, and getList then reads that
        // key as an empty list.
        if (list == null || list.isEmpty()) {
            clearAll(context, key);
            return;
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("type", list.get(0).getClass().getName());
        saved.add("items", new Gson().toJsonTree(list));
        getSp(context).edit().putString(key, saved.toString()).apply();
    }

    /**
     * 清空全部保存的数据
     */
    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }

    /**
     * 删除一项（如一个列表）
     */
    public static void clearAll(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
