/*
 * Helpers for setting and reading TextView text, colors, fonts and compound drawables, plus
 * image-span tags, a text-change shortcut, a RecyclerView fill check and layout-param builders.
 * The text setters funnel into setText(TextView, CharSequence), which skips a null view and shows
 * null text as empty. Reads are trimmed, so isTrimEmpty treats whitespace-only text as empty while
 * isEmptyText does not.
 */
package com.landaria.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;

/**
 * 视图辅助：文字、颜色、图标、输入框、布局参数
 */
public class ViewHelper {

    /**
     * 输入内容变化后的回调
     */
    public interface OnTextChanged {
        void afterTextChanged(Editable s);
    }

    public static void setText(TextView tv, CharSequence text) {
        if (tv != null) {
            tv.setText(text == null ? "" : text);
        }
    }

    /**
     * text 为空时显示 defaultText
     */
    public static void setText(TextView tv, String text, String defaultText) {
        // Empty means null or zero length; whitespace-only text is shown as given.
        setText(tv, TextUtils.isEmpty(text) ? defaultText : text);
    }

    public static void setIntText(TextView tv, int value) {
        setText(tv, String.valueOf(value));
    }

    public static void setTextFromHtml(String html, TextView tv) {
        // Null html is shown as empty text; tags are converted into styled spans.
        setText(tv, Html.fromHtml(html == null ? "" : html));
    }

    /**
     * 名称较长时限制宽度；有门票标记时留出标记的位置
     */
    public static void setMaxEms(String text, TextView tv, boolean withTag) {
        // 9 ems leave room for a trailing tag, otherwise 14; longer text is cut to one line with
        // an ellipsis at the end.
        tv.setMaxEms(withTag ? 9 : 14);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setSingleLine(true);
        setText(tv, text);
    }

    /**
     * 评分的文字描述：4.5 分及以上“超棒”，4 分以上“很好”，3 分以上“不错”，其余“一般”
     */
    public static void setTextRating(float rating, TextView tv) {
        String desc;
        // Thresholds are inclusive: 4.0 gives "很好", 3.9 gives "不错", 2.99 gives "一般".
        if (rating >= 4.5f) {
            desc = "超棒";
        } else if (rating >= 4f) {
            desc = "很好";
        } else if (rating >= 3f) {
            desc = "不错";
        } else {
            desc = "一般";
        }
        setText(tv, desc);
    }

    public static String getTvText(TextView tv) {
        return tv == null || tv.getText() == null ? "" : tv.getText().toString().trim();
    }

    public static boolean isTrimEmpty(TextView tv) {
        return getTvText(tv).length() == 0;
    }

    public static boolean isEmptyEditText(EditText et) {
        return isTrimEmpty(et);
    }

    public static boolean isEmptyText(TextView tv) {
        // Untrimmed, so "  " counts as non-empty here.
        return tv == null || TextUtils.isEmpty(tv.getText());
    }

    public static void setTextColor(TextView tv, @ColorRes int colorRes) {
        // The color resource is resolved against the view's own context.
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), colorRes));
    }

    public static void setTextColorInt(TextView tv, int color) {
        tv.setTextColor(color);
    }

    public static void setFont(TextView tv, @FontRes int fontRes) {
        tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), fontRes));
    }

    public static void setDrawableLeft(TextView tv, @DrawableRes int resId) {
        // The other three sides are passed 0, so setting the left drawable clears any others;
        // setDrawableRight behaves the same way.
        tv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public static void setDrawableRight(TextView tv, @DrawableRes int resId) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    /**
     * 标题后面的“推荐”“精品”标记（图片），接在已有文字之后 append
     */
    public static CharSequence addImageSpan(Context context, String title, boolean recommend, boolean quality) {
        // Each image is preceded by a space, so appending the result after a title separates the
        // tags from the text; with both flags false the result is empty.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (recommend) {
            appendImage(context, sb, R.drawable.ic_ugc_recommend);
        }
        if (quality) {
            appendImage(context, sb, R.drawable.ic_ugc_quality);
        }
        return sb;
    }

    private static void appendImage(Context context, SpannableStringBuilder sb, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // ImageSpan needs explicit bounds; using the intrinsic size draws the icon at its natural
        // dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        sb.append(" ");
        int start = sb.length();
        // "img" is a placeholder that the span draws over; it remains in the plain string value.
        sb.append("img");
        // EXCLUSIVE_EXCLUSIVE keeps text appended later next to the placeholder from joining the
        // span.
        sb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 光标移到末尾
     */
    public static void moveToLastCursor(EditText et) {
        et.setSelection(et.getText() == null ? 0 : et.getText().length());
    }

    public static void afterTextChanged(TextView tv, OnTextChanged listener) {
        // Only afterTextChanged is forwarded; this helper never removes the watcher.
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.afterTextChanged(s);
            }
        });
    }

    /**
     * 列表项是否已占满 RecyclerView（首项或末项不完全可见）
     */
    public static boolean isItemsFillScreen(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only LinearLayoutManager and its subclasses such as GridLayoutManager are handled; any
        // other manager, or no adapter, reports false.
        if (!(manager instanceof LinearLayoutManager) || adapter == null) {
            return false;
        }
        LinearLayoutManager lm = (LinearLayoutManager) manager;
        // Full when the first fully visible position is past 0 or the last is before the final
        // item: 10 items with 0 to 6 fully visible gives true. An empty list gives false, since
        // both positions are -1.
        return lm.findFirstCompletelyVisibleItemPosition() > 0
                || lm.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1;
    }

    public static ViewGroup.LayoutParams newCommonParams(int width, int height) {
        return new ViewGroup.LayoutParams(width, height);
    }

    public static LinearLayout.LayoutParams newLinearParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public static FrameLayout.LayoutParams newFrameParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }
}
