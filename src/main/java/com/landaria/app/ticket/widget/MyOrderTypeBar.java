/*
 * Tab bar of four order types in which only the selected tab's underline is visible. init collects
 * the four underline views in tab order and draws TYPE_ALL as selected. A click on any of the four
 * tab containers finds the clicked view's index among llRoot's children and passes it to
 * setOrderType. setOrderType drops values outside 0 to 3, stores the type and redraws the
 * underlines.
 */
package com.landaria.app.ticket.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.core.widget.CustomView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderTypeBar extends CustomView {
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

    /**
     * The int default of 0 equals TYPE_ALL, which init draws without assigning this field.
     */
    private int mOrderType;

    private List<View> underlineList;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_TO_PAY = 1;
    public static final int TYPE_TO_TRAVEL = 2;
    public static final int TYPE_REFUND_OR_CANCEL = 3;

    @Override
    protected int contentResID() {
        return R.layout.widget_my_orders_order_type;
    }

    public MyOrderTypeBar(Context context) {
        super(context);
    }

    public MyOrderTypeBar(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        // List order must follow the TYPE_ constants, because refreshUI uses the type value
        // directly as the list index.
        underlineList = new ArrayList<>();
        underlineList.add(underline1);
        underlineList.add(underline2);
        underlineList.add(underline3);
        underlineList.add(underline4);

        refreshUI(TYPE_ALL);
    }

    private void refreshUI(int selected) {
        for (int i = 0; i < underlineList.size(); i++) {
            // INVISIBLE rather than GONE keeps each hidden underline's space, so the tabs do not
            // shift when the selection changes.
            underlineList.get(i).setVisibility(i == selected ? VISIBLE : INVISIBLE);
        }
    }

    //设置订单类型
    public void setOrderType(int orderType) {
        // An out-of-range value returns early, leaving both the stored type and the underlines
        // unchanged.
        if (orderType < TYPE_ALL || orderType > TYPE_REFUND_OR_CANCEL) {
            return;
        }

        mOrderType = orderType;
        refreshUI(mOrderType);
    }

    public int getOrderType() {
        return mOrderType;
    }

    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.ll_type4})
    public void onClick(View view) {
        // index stays 0 when the clicked view is not a direct child of llRoot, which selects
        // TYPE_ALL; if ll_type3 is the third child, a click on it gives index 2, TYPE_TO_TRAVEL.
        int index = 0;
        for (int i = 0; i < llRoot.getChildCount(); i++) {
            if (view == llRoot.getChildAt(i)) {
                index = i;
                break;
            }
        }

        setOrderType(index);
    }
}
