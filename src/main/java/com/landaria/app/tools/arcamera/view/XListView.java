/*
 * Adds a text header and a clickable footer when the list is built. A touch-down records the
 * screen y. On touch-up, a refresh starts if the list is at its top, the finger moved down more
 * than 120 px, no refresh is already running and a listener is set. The refresh sets a flag that
 * blocks further refreshes until the caller calls stopRefresh. Every event is still passed on to
 * ListView, so normal scrolling keeps working.
 */
package com.landaria.app.tools.arcamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a refresh header and a load-more footer: pulling down at the top by more than
 * 120 px asks the listener to refresh, a tap on the footer asks it to load more.
 */
public class XListView extends ListView {
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    private final TextView header;
    private final TextView footer;
    /**
     * -1 means no press has been recorded.
     */
    private float downY = -1;
    /**
     * True from the start of a refresh until stopRefresh is called.
     */
    private boolean refreshing;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setPadding(pad, pad, pad, pad);
        header.setText("下拉刷新");
        // false makes the header row unselectable.
        addHeaderView(header, null, false);
        footer = new TextView(context);
        footer.setPadding(pad, pad, pad, pad);
        footer.setText("查看更多");
        // A tap with no listener set does nothing.
        footer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLoadMore();
            }
        });
        addFooterView(footer, null, false);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
        header.setText("下拉刷新");
    }

    public void setRefreshTime(String time) {
        // The next refresh or stopRefresh overwrites this text.
        header.setText("下拉刷新  " + time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Raw y is measured on the screen, so scrolling the list does not skew the
                // distance. The threshold is in pixels, not dp. Example: a press at 300 and a
                // release at 450 gives 150 > 120, so a refresh starts; a release at 400 gives 100
                // and does not.
                if (downY >= 0 && getFirstVisiblePosition() == 0 && ev.getRawY() - downY > 120 && !refreshing && listener != null) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    listener.onRefresh();
                }
                // Cleared so that a release with no recorded press cannot reuse the old start
                // point.
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
