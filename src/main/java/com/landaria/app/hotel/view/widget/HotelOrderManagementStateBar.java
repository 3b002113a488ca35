/*
 * A selector bar with five clickable items, each with its own underline. A click finds the tapped
 * view's index among llRoot's children, shows only that index's underline, and passes the index to
 * the registered ValueConsumer. Clicks are dropped while a linked PtrLoadMoreHelper reports busy.
 * init fills the underline list in item order and starts with position 0 shown.
 */
package com.landaria.app.hotel.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;
import com.landaria.core.widget.CustomView;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderManagementStateBar extends CustomView {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.underline1)
    View underline1;
    @BindView(R.id.underline2)
    View underline2;
    @BindView(R.id.underline3)
    View underline3;
    @BindView(R.id.underline4)
    View underline4;
    @BindView(R.id.underline5)
    View underline5;

    /**
     * Holds the underlines in position order, so index i belongs to the i-th item. It has exactly
     * five entries once init has run.
     */
    private List<View> underlineList;

    /**
     * Receives the selected position on each accepted click. If it is null, a click only moves the
     * underline.
     */
    @Nullable
    private ValueConsumer<Integer> mOnClickConsumer;
    /**
     * Optional. With no handler linked, every click is handled.
     */
    @Nullable
    private PtrLoadMoreHelper mPtrLmHandler;

    public HotelOrderManagementStateBar(Context context) {
        super(context);
    }

    public HotelOrderManagementStateBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        // init reads the bound underline views here. If they were still null, refreshUI(0) would
        // fail on the first entry.
        underlineList = new ArrayList<>();
        {
            underlineList.add(underline1);
            underlineList.add(underline2);
            underlineList.add(underline3);
            underlineList.add(underline4);
            underlineList.add(underline5);

            // Position 0 is shown without notifying the consumer, because only onItemClick calls
            // mOnClickConsumer.
            refreshUI(0);
        }
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_my_orders_hotel_order_type;
    }

    /**
     * INVISIBLE keeps the hidden underlines' layout space, unlike GONE. For orderType 2 only
     * underline3 is visible, and a value outside 0–4 hides all five.
     */
    private void refreshUI(int orderType) {
        for (int i = 0; i < underlineList.size(); i++) {
            underlineList.get(i).setVisibility(i == orderType ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setSelectedItem(int selectedPosition) {
        // The accepted range matches the five underlines. A value of 5, for example, returns
        // without touching the UI.
        if (selectedPosition < 0 || selectedPosition > 4) return;
        refreshUI(selectedPosition);
    }

    public void setOnClickConsumer(ValueConsumer<Integer> onClickConsumer) {
        mOnClickConsumer = onClickConsumer;
    }

    public void linkPtrLmHandler(PtrLoadMoreHelper handler) {
        mPtrLmHandler = handler;
    }

    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.ll_type4, R.id.ll_type5})
    public void onItemClick(View view) {
        // ignore clicks while the linked list is refreshing or loading
        if (mPtrLmHandler != null && mPtrLmHandler.isBusy()) {
            return;
        }
        // Stays 0 when the clicked view is not a direct child of llRoot, which selects the first
        // item.
        int selectedPos = 0;

        // The position is the child's index in llRoot. It matches underlineList only while the
        // five ll_type items are llRoot's first children in order; clicking the third one yields
        // 2.
        for (int i = 0; i < llRoot.getChildCount(); i++) {
            View child = llRoot.getChildAt(i);
            if (view == child) {
                selectedPos = i;
                break;
            }
        }
        // The underline moves before the consumer runs. A position above 4 still reaches the
        // consumer even though setSelectedItem ignores it.
        setSelectedItem(selectedPos);
        if (mOnClickConsumer != null) {
            mOnClickConsumer.accept(selectedPos);
        }
    }
}
