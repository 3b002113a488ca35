/*
 * Bolds every case-sensitive occurrence of a keyword in a text and returns the text as a span;
 * null content yields an empty span.
 */
package com.landaria.app.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

/**
 * 搜索结果中与关键字相同的文字加粗
 */
public class BoldSearchUtils {

    public static CharSequence changeSearchContentStyle(String content, String keyword) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(content)) {
            return span;
        }
        int index = content.indexOf(keyword);
        while (index >= 0) {
            span.setSpan(new StyleSpan(Typeface.BOLD), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes after each match, so matches don't overlap: keyword "aa" in "aaa"
            // bolds only the first two characters.
            index = content.indexOf(keyword, index + keyword.length());
        }
        return span;
    }
}
