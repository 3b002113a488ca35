/*
 * A single action button for a hotel order. fillData makes the view visible, stores the operation,
 * order and callback, and picks a colour style and label from the operation. A tap on tvContent,
 * wired in init to this view, hands the stored operation and order to the callback. The Operation
 * value drives both the UIStyle choice and the label text.
 */
package com.landaria.app.hotel.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.hotel.model.HotelOrderInfo;
import com.landaria.core.definition.PairConsumer;
import com.landaria.core.widget.CustomView;

public class OrderOperationView extends CustomView implements View.OnClickListener {
    @BindView(R.id.tv_operation)
    TextView tvContent;

    /**
     * Replaced on every fillData call. If it is null, taps do nothing.
     */
    private PairConsumer<Operation, HotelOrderInfo> mOnClickConsumer;

    /**
     * These hold the values from the latest fillData. Before the first call the consumer is also
     * null, so a tap does nothing.
     */
    private Operation mOperation;
    private HotelOrderInfo mOrderInfo;

    public OrderOperationView(Context context) {
        super(context);
    }

    public OrderOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_order_operation;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);

        // The view itself is the listener, so onClick below runs for taps on tvContent.
        tvContent.setOnClickListener(this);
    }

    /**
     * 填充数据
     */
    public void fillData(Operation operation,
                         HotelOrderInfo orderInfo,
                         PairConsumer<Operation, HotelOrderInfo> onClickConsumer) {
        // Sets the view visible on every fill, so a caller that hid it need not restore it first.
        setVisibility(VISIBLE);
        mOperation = operation;
        mOrderInfo = orderInfo;

        mOnClickConsumer = onClickConsumer;

        // A null operation would throw NullPointerException in the enum switch before any text is
        // set.
        refreshUIStyle(getUIStyle(operation));
        tvContent.setText(getDisplayText(operation));
    }

    /**
     * Any operation not listed, for example CANCEL_ORDER or DELETE_ORDER, falls through to BLACK.
     */
    private UIStyle getUIStyle(Operation operation) {
        switch (operation) {
            case GO_PAYMENT:
                return UIStyle.RED;
            case BOOK_AGAIN:
            case GO_COMMENT:
                return UIStyle.WHITE;
            default:
                return UIStyle.BLACK;
        }
    }

    /**
     * Each current Operation constant has a case. A constant without one would get an empty label.
     */
    private String getDisplayText(Operation operation) {
        switch (operation) {
            case GO_PAYMENT:
                return "去付款";
            case BOOK_AGAIN:
                return "再次预订";
            case GO_COMMENT:
                return "去评价";
            case APPLY_REFUND:
                return "申请退款";
            case REFUND_PROGRESS:
                return "退款进度";
            case CANCEL_ORDER:
                return "取消订单";
            case DELETE_ORDER:
                return "删除";
        }
        return "";
    }

    /**
     * 在不同的样式之间切换
     *
     * @param uiStyle 要切换的样式
     */
    private void refreshUIStyle(UIStyle uiStyle) {
        // RED and WHITE share the text colour and differ only in their background drawable. BLACK
        // also serves as the default case.
        switch (uiStyle) {
            case RED:
                tvContent.setTextColor(Color.parseColor("#ff5907"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_red);
                break;
            case WHITE:
                tvContent.setTextColor(Color.parseColor("#ff5907"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_white);
                break;
            case BLACK:
            default:
                tvContent.setTextColor(Color.parseColor("#23232e"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_black);
                break;
        }
    }

    /**
     * Reports the operation and order stored by the latest fillData.
     */
    @Override
    public void onClick(View view) {
        if (mOnClickConsumer != null) {
            mOnClickConsumer.accept(mOperation, mOrderInfo);
        }
    }

    /**
     * Chosen by getUIStyle from the operation and applied by refreshUIStyle.
     */
    public enum UIStyle {
        RED,
        WHITE,
        BLACK
    }

    /**
     * Each constant has its own label in getDisplayText. Only GO_PAYMENT, GO_COMMENT and
     * BOOK_AGAIN get a style other than BLACK.
     */
    public enum Operation {
        /**
         * 去付款
         */
        GO_PAYMENT,
        /**
         * 去评价
         */
        GO_COMMENT,
        /**
         * 再次预订
         */
        BOOK_AGAIN,
        /**
         * 申请退款
         */
        APPLY_REFUND,
        /**
         * 退款进度
         */
        REFUND_PROGRESS,
        /**
         * 取消订单
         */
        CANCEL_ORDER,
        /**
         * 删除订单
         */
        DELETE_ORDER
    }
}
