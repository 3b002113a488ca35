/*
 * Helpers for screen text: conversions that accept null, in-place clearing of builders, lists and
 * maps, phone masking, joining, and title shortening.
 */
package com.landaria.app.util;

import android.text.TextUtils;

import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;

import java.util.List;
import java.util.Map;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null 显示为空串，其余取 toString()
     */
    public static String getEmptyString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * null 或空串显示为 "0"
     */
    public static String getEmptyStringNumber(Object value) {
        // getEmptyString never returns null, so only null or an empty toString() turns into "0".
        String str = getEmptyString(value);
        return str.length() == 0 ? "0" : str;
    }

    public static void clearString(StringBuilder sb) {
        if (sb != null) {
            sb.setLength(0);
        }
    }

    public static void clearString(StringBuffer sb) {
        if (sb != null) {
            sb.setLength(0);
        }
    }

    public static void clearList(List<?> list) {
        if (list != null) {
            list.clear();
        }
    }

    public static void clearMap(Map<?, ?> map) {
        if (map != null) {
            map.clear();
        }
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 手机号中间四位显示为 *：13812345678 -> 138****5678
     */
    public static String replaceString(String phone) {
        // Strings shorter than 7 are returned as they are. Otherwise chars 3 to 6 become four
        // stars, so "1381234" gives "138****", and longer input keeps its tail from index 7.
        if (phone == null || phone.length() < 7) {
            return getEmptyString(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 标签列表拼成以逗号分隔的字符串
     */
    public static String tagsToString(List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", tags);
    }

    /**
     * 行程各天（或文字列表）拼成 "A - B - C"；行程的一天取其标题
     */
    public static String getListToString(List<?> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            // Plain items go through String.valueOf, so a null item prints "null", while a
            // ContentBean with a null title prints nothing; ["A","B"] gives "A - B".
            String text = item instanceof RecommenPlayDetailsBean.ContentBean
                    ? ((RecommenPlayDetailsBean.ContentBean) item).getTitle() : String.valueOf(item);
            if (sb.length() > 0) {
                sb.append(" - ");
            }
            sb.append(getEmptyString(text));
        }
        return sb.toString();
    }

    /**
     * 游记标题：超过 10 个字时截短并加 "..."，少于 14 个字留前 9 个，其余最多留 20 个
     */
    public static String getUgcDetailsTitle(String title) {
        // By length: 10 or fewer are unchanged; 11 to 13 keep 9 chars plus "..."; 14 to 20 are
        // unchanged; over 20 keep 20 chars plus "...". So a 12-char title becomes 9 + 3 = 12
        // chars.
        if (TextUtils.isEmpty(title) || title.length() <= 10) {
            return getEmptyString(title);
        }
        if (title.length() < 14) {
            return title.substring(0, 9) + "...";
        }
        if (title.length() > 20) {
            return title.substring(0, 20) + "...";
        }
        return title;
    }

    /**
     * 价格区间加人民币符号："100-300" -> "¥100-¥300"
     */
    public static String appendRmb(String range, String separator) {
        if (TextUtils.isEmpty(range)) {
            return "";
        }
        // split reads separator as a regular expression, but it is appended literally. Limit -1
        // keeps empty parts, so "100-" gives "¥100-" and "-300" gives "-¥300".
        String[] parts = range.split(separator, -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            if (parts[i].length() > 0) {
                sb.append("¥").append(parts[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 两个已选标签名以逗号连接，空的一个略去
     */
    public static String appendSelectedTag(String first, String second) {
        boolean noFirst = TextUtils.isEmpty(first);
        boolean noSecond = TextUtils.isEmpty(second);
        // (null, "B") gives "B", and ("A", "B") gives "A,B".
        if (noFirst && noSecond) {
            return "";
        }
        if (noFirst) {
            return second;
        }
        if (noSecond) {
            return first;
        }
        return first + "," + second;
    }
}
