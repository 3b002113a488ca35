package com.landaria.app.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Marks the searched keyword in a search result.
 */
public class BoldSearchUtils {

    /**
     * Every occurrence of keyword in text is shown bold; an empty keyword leaves the text plain.
     */
    public static CharSequence changeSearchContentStyle(String text, String keyword) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) return text == null ? "" : text;
        SpannableString spannable = new SpannableString(text);
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length()))
            spannable.setSpan(new SearchStyleSpan(Typeface.BOLD), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
