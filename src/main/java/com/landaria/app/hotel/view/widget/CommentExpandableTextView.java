package com.landaria.app.hotel.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A review or description text that shows its first lines and opens to the whole text on a tap
 * (a second tap closes it again).
 */
public class CommentExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int SHRINK_LINES = 4;

    private int mState = STATE_SHRINK;

    public CommentExpandableTextView(Context context) {
        this(context, null);
    }

    public CommentExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        applyState();
        setOnClickListener(v -> {
            mState = mState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
            applyState();
        });
    }

    /**
     * Binds a recycled row: its text and the state the row had (STATE_SHRINK or STATE_EXPAND).
     * The width is the row's text width once laid out, 0 before; the lines wrap within the view.
     */
    public void updateForRecyclerView(CharSequence text, int width, int state) {
        mState = state;
        applyState();
        setText(text);
    }

    public int getExpandState() {
        return mState;
    }

    private void applyState() {
        setMaxLines(mState == STATE_EXPAND ? Integer.MAX_VALUE : SHRINK_LINES);
    }
}
