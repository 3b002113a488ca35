/*
 * Draws A to Z in equal slots down the view's height and turns a touch into the letter in the slot
 * under the finger. While the finger is down or moving, that letter goes to the listener and is
 * shown in the overlay TextView. Any other action hides the overlay. Both the listener and the
 * overlay are set through setters and may stay null, so each is checked before use.
 */
package com.landaria.app.tools.phototranslate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 语言列表右侧的字母条：按住或滑到一个字母时，在提示框中显示它并通知监听者
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mOverlay;
    private OnLetterChangedListener mListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        // 12 sp converted to pixels, so the letters follow the user's font scale.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        mOverlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits 0.7 of a slot down. With a height of 520 px each slot is 20 px, so
            // A's baseline is at 14 px.
            canvas.drawText(LETTERS[i], getWidth() / 2f, gap * (i + 0.7f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps touch Y to a slot. With a height of 520 and Y at 130, 130 / 520 * 26 = 6.5, which
        // truncates to 6, the letter G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A drag can leave the view above or below, which gives an index under 0 or past 25, so it
        // is clamped to the first or last letter.
        index = Math.max(0, Math.min(index, LETTERS.length - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    mListener.onLetterChanged(LETTERS[index]);
                }
                if (mOverlay != null) {
                    mOverlay.setVisibility(VISIBLE);
                    mOverlay.setText(LETTERS[index]);
                }
                break;
            // UP, CANCEL and any other action end the pick, and the last letter sent stays with
            // the listener.
            default:
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                break;
        }
        // Returning true for every action keeps MOVE and UP events coming for the whole gesture.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
