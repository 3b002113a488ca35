/*
 * Shows an adapter's views side by side in a LinearLayout inside a horizontal scroll view and
 * reports taps on them to an AdapterView.OnItemClickListener. fill syncs the row with the adapter,
 * offering the view already at each index as convertView; it runs on setAdapter and on each
 * data-set change. A GestureDetector sees every touch event through dispatchTouchEvent and turns a
 * single tap into a click on the child under it.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of an adapter's views; a tap on a row reports it to the
 * OnItemClickListener.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout mRow;
    private ListAdapter mAdapter;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };
    private final GestureDetector mGesture;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        // The row is the scroll view's single child; the adapter's views are added to it, not to
        // this view.
        addView(mRow);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adding the scroll offset turns the touch x into row coordinates, e.g. when
                // scrolled 300 px, a tap at 50 hits the child spanning 300–400.
                float x = e.getX() + getScrollX();
                for (int i = 0; i < mRow.getChildCount(); i++) {
                    View child = mRow.getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // Row children exist only while an adapter is set, since fill with no
                        // adapter removes them all, so mAdapter is set here.
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        fill();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    private void fill() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // The child already at index i is offered as convertView; when the adapter returns
            // that same view, the row is left as it is.
            View old = i < mRow.getChildCount() ? mRow.getChildAt(i) : null;
            View view = mAdapter.getView(i, old, mRow);
            if (view != old) {
                // A different view replaces the old one at the same index, so later children keep
                // their indices.
                if (old != null) mRow.removeViewAt(i);
                mRow.addView(view, i);
            }
        }
        while (mRow.getChildCount() > count) mRow.removeViewAt(count);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public boolean performItemClick(View view, int position, long id) {
        if (mOnItemClickListener == null) return false;
        // There is no AdapterView here, so the listener gets null as its parent argument.
        mOnItemClickListener.onItemClick(null, view, position, id);
        return true;
    }

    /** Every event of a gesture reaches the detector, whether or not a child takes the touch. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGesture.onTouchEvent(ev);
        // super still dispatches the event, so scrolling and the children's own touch handling are
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
