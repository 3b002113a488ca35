/*
 * Static helpers that turn a points record's op code and its extension JSON into display text; the
 * private constructor stops the class from being instantiated.
 */
package com.landaria.app.mine.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landaria.app.Constant;

/**
 * 积分明细的显示规则：方式文字、扩展信息、加减号
 */
public class MineUtil {
    private MineUtil() {
    }

    /**
     * 积分方式 op 对应的文字，未知的 op 返回空串
     */
    public static String getTextByKey(int op) {
        // The keys and values are matched by index, so the value array must be at least as long as
        // the key array and in the same order; the first matching key wins. For example, with keys
        // {1001, 2001} and op 2001, the second value is returned.
        int[] keys = Constant.Mine.getIntegralRecordMethodTypeKey();
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == op) return Constant.Mine.getIntegralRecordMethodTypeValue()[i];
        }
        return "";
    }

    /**
     * 扩展信息（JSON）中的名称，显示为 "-名称"；无法解析或无名称时返回空串
     */
    public static String stringToJson(String extendInfo) {
        try {
            // Malformed JSON throws here and ends in the catch block, which returns "".
            JsonElement e = JsonParser.parseString(extendInfo);
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                for (String k : new String[]{"name", "title"}) {
                    // name is checked before title, and JSON null values are skipped, so
                    // {"name":null,"title":"A"} gives "-A". A nested object makes getAsString
                    // throw, which also ends in "".
                    if (o.has(k) && !o.get(k).isJsonNull()) return "-" + o.get(k).getAsString();
                }
            }
        } catch (RuntimeException ignored) {
        }
        return "";
    }

    /**
     * 兑换（消耗积分）为 "-"，其余为 "+"
     */
    public static String doScore(int op) {
        // For example, op 2002 gives "-" and op 1001 gives "+".
        return doIsExchange(op) ? "-" : "+";
    }

    /**
     * 2001 兑换商品、2002 兑换优惠券
     */
    public static boolean doIsExchange(int op) {
        return op == 2001 || op == 2002;
    }
}
