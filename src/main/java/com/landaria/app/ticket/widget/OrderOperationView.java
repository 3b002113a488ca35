/*
 * Renders one order action as a tappable label. fillData picks the action's text and one of three
 * looks, and a tap passes the action and its order to the consumer supplied with them. fillData
 * stores the action, the order and the consumer, and onClick reads them back, so a tap before
 * fillData reaches no one. fillData also makes the view visible, so a view hidden earlier shows
 * again once it is filled.
 */
package com.landaria.app.ticket.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.definition.PairConsumer;
import com.landaria.core.widget.CustomView;

public class OrderOperationView extends CustomView implements View.OnClickListener {
    @BindView(R.id.tv_operation) TextView tvContent;

    private Operation mOperation;
    private OrderInfo mOrderInfo;
    private PairConsumer<Operation, OrderInfo> mOnClickConsumer;

    //region 生命周期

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
        // Only the label listens for taps; taps elsewhere in the widget do nothing.
        tvContent.setOnClickListener(this);
    }

    //endregion

    //region 功能

    public void fillData(Operation operation,
                         OrderInfo orderInfo,
                         PairConsumer<Operation, OrderInfo> onClick) {
        setVisibility(VISIBLE);
        mOperation = operation;
        mOrderInfo = orderInfo;
        mOnClickConsumer = onClick;
        // The operation must not be null, because a switch on a null enum throws a
        // NullPointerException.
        refreshUIStyle(getUIStyle(operation));
        tvContent.setText(getDisplayText(operation));
    }

    private UIStyle getUIStyle(Operation operation) {
        // Only paying is red and only booking again is white. Every other action, including the
        // refund ones, cancel and delete, falls through to black.
        switch (operation) {
            case GO_PAYMENT:
                return UIStyle.RED;
            case BOOK_AGAIN:
                return UIStyle.WHITE;
        }
        return UIStyle.BLACK;
    }

    private String getDisplayText(Operation operation) {
        switch (operation) {
            case GO_PAYMENT: return "去付款";
            case BOOK_AGAIN: return "再次预订";
            case APPLY_REFUND: return "申请退款";
            case REFUND_PROGRESS: return "退款进度";
            case CANCEL_ORDER: return "取消订单";
            case DELETE_ORDER: return "删除";
            case TICKET_VOUCHER: return "入园凭证";
        }
        // Every Operation constant has a case above, so this empty text is reached only if a
        // constant is added without one.
        return "";
    }

    private void refreshUIStyle(UIStyle uiStyle) {
        switch (uiStyle) {
            case RED:
                tvContent.setTextColor(Color.parseColor("#ff5907"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_red);
                break;
            case WHITE:
                // White differs from red only in its background drawable; both use the same text
                // color.
                tvContent.setTextColor(Color.parseColor("#ff5907"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_white);
                break;
            default:
                tvContent.setTextColor(Color.parseColor("#23232e"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_black);
                break;
        }
    }

    //endregion

    //region 事件

    @Override
    public void onClick(View v) {
        if (mOnClickConsumer != null) {
            // Passes whatever fillData stored last, so a reused view reports its latest action and
            // order.
            mOnClickConsumer.accept(mOperation, mOrderInfo);
        }
    }

    //endregion

    //region 定义

    public enum Operation {
        GO_PAYMENT,
        BOOK_AGAIN,
        APPLY_REFUND,
        REFUND_PROGRESS,
        TICKET_VOUCHER,
        CANCEL_ORDER,
        DELETE_ORDER
    }

    public enum UIStyle {
        RED,
        WHITE,
        BLACK
    }

    //endregion
}
