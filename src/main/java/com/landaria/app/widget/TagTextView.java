/*
 * Builds the displayed text from each tag padded with a space on both sides and coloured white on
 * blue, then a plain space, then the content. A null tag list or null content adds nothing.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * 文字前带标签的 TextView，如 “3天 北京五日游”
 */
public class TagTextView extends AppCompatTextView {

    private static final int TAG_TEXT_COLOR = Color.WHITE;
    private static final int TAG_BG_COLOR = Color.parseColor("#2F80ED");

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                int start = sb.length();
                // For example, tag "Hot" and content "Tour" give " Hot  Tour", with both spans
                // covering [0, 5).
                sb.append(" ").append(tag).append(" ");
                // EXCLUSIVE_EXCLUSIVE keeps the colours from spreading onto text added at either
                // edge, such as the separator space appended next.
                sb.setSpan(new BackgroundColorSpan(TAG_BG_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(TAG_TEXT_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(" ");
            }
        }
        sb.append(content == null ? "" : content);
        setText(sb);
    }
}
