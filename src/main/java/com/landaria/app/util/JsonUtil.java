/*
 * Builds JSON array strings of ids for query parameters, and checks whether text is a JSON object
 * or array; both id methods share one serializer.
 */
package com.landaria.app.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import org.json.JSONArray;

import java.util.Collection;

/**
 * JSON 工具：id 列表写成查询参数用的 JSON 数组，如 ["a","b"]
 */
public class JsonUtil {

    public static String getIdsJsonArray(Collection<?> ids) {
        return toJsonArray(ids);
    }

    public static String getSinceJsonArray(Collection<?> ids) {
        return toJsonArray(ids);
    }

    /**
     * Every non-null id becomes its string form, so a set of 1 and 2 gives ["1","2"]; null ids
     * stay null entries, and a null collection gives [].
     */
    static String toJsonArray(Collection<?> ids) {
        JSONArray array = new JSONArray();
        if (ids != null) {
            for (Object id : ids) {
                array.put(id == null ? null : String.valueOf(id));
            }
        }
        return array.toString();
    }

    /**
     * 是合法的 JSON 对象或数组时为 true
     */
    public static boolean isJsonValid(String json) {
        if (json == null || json.trim().length() == 0) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Bare values such as 42 or true parse, but give false here.
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
