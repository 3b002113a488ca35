/*
 * Shows a row of four order-type tabs, each with an underline, and marks the tapped tab by making
 * only its underline visible. A tap's position is the index of the tapped view among the root
 * layout's children. The bar updates its underlines and then passes that position to the consumer
 * set through setOnClickConsumer. Taps are dropped while a linked PtrLoadMoreHelper reports busy,
 * and the first tab is selected at start.
 */
package com.landaria.app.ticket.widget;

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

/**
 * 控制Order管理页面的tab状态切换
 */
public class OrderManagementStateBar extends CustomView {
    @BindView(R.id.ll_root) LinearLayout llRoot;
    @BindView(R.id.underline1) View underline1;
    @BindView(R.id.underline2) View underline2;
    @BindView(R.id.underline3) View underline3;
    @BindView(R.id.underline4) View underline4;

    private List<View> underlineList;
    private PtrLoadMoreHelper mPtrLmHandler;

    public OrderManagementStateBar(Context context) {
        super(context);
    }

    public OrderManagementStateBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        // The order here maps position 0 to underline1 through position 3 to underline4.
        underlineList = new ArrayList<>();
        underlineList.add(underline1);
        underlineList.add(underline2);
        underlineList.add(underline3);
        underlineList.add(underline4);
        refreshUI(0);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_my_orders_ticket_order_type;
    }

    private void refreshUI(int selectedPos) {
        for (int i = 0; i < underlineList.size(); i++) {
            // INVISIBLE rather than GONE keeps each underline's space, so the row does not shift
            // between tabs.
            underlineList.get(i).setVisibility(i == selectedPos ? VISIBLE : INVISIBLE);
        }
    }

    //region 功能&事件

    private void setSelectedItem(int position) {
        // Positions outside 0..3 change nothing.
        if (position < 0 || position > 3) {
            return;
        }
        refreshUI(position);
    }

    private ValueConsumer<Integer> mOnClickConsumer;

    /**
     * 设置正在加载时的按键状态（通过ptr来控制）
     * @param handler helper
     */
    public void linkPtrLmHandler(PtrLoadMoreHelper handler) {
        mPtrLmHandler = handler;
    }

    public void setOnClickConsumer(ValueConsumer<Integer> consumer) {
        mOnClickConsumer = consumer;
    }

    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.ll_type4})
    public void onItemClick(View view) {
        if (mPtrLmHandler != null && mPtrLmHandler.isBusy()) {
            return;
        }
        int selectedPos = 0;
        // The position is the child index within llRoot, so the tab views must be llRoot's direct
        // children in order. A view not found there counts as position 0.
        for (int i = 0; i < llRoot.getChildCount(); i++) {
            View child = llRoot.getChildAt(i);
            if (view == child) {
                selectedPos = i;
                break;
            }
        }
        setSelectedItem(selectedPos);
        // The consumer still receives the position even when setSelectedItem ignored it.
        if (mOnClickConsumer != null) {
            mOnClickConsumer.accept(selectedPos);
        }
    }

    //endregion
}
