/*
 * Renders one tappable action button for a hotel order. fillData makes the view visible, stores
 * the action, the order and the callback, then picks a colour style and a label from the action. A
 * tap on the bound text view passes the stored action and order to that callback. init sets the
 * click listener only after super.init(attrs) returns, so tvContent must already be non-null by
 * then.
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

public class BigOrderOperationView extends CustomView implements View.OnClickListener {

    @BindView(R.id.tv_operation)
    TextView tvContent;

    /**
     * Two looks for the button: getUIStyle gives YELLOW to the pay, comment and book-again actions
     * and GRAY to every other action.
     */
    public enum UIStyle {
        YELLOW,//黄色
        GRAY//灰色
    }

    /**
     * The layout must contain a TextView with id tv_operation; the binding class throws if it is
     * missing or has another type.
     */
    @Override
    protected int contentResID() {
        return R.layout.widget_big_order_operation;
    }

    /**
     * These three fields are written together by fillData and read by onClick; until the first
     * fillData they are all null.
     */
    private OrderOperationView.Operation mOperation;
    private HotelOrderInfo mOrderInfo;
    private PairConsumer<OrderOperationView.Operation, HotelOrderInfo> mOnClickConsumer;

    public BigOrderOperationView(Context context) {
        super(context);
    }

    public BigOrderOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);

        tvContent.setOnClickListener(this);
    }

    /**
     * Each call sets the view back to VISIBLE and replaces all stored state, so one instance can
     * be reused for different orders. A null operation throws a NullPointerException in the switch
     * inside getUIStyle.
     */
    public void fillData(OrderOperationView.Operation operation, HotelOrderInfo orderInfo, PairConsumer<OrderOperationView.Operation, HotelOrderInfo> consumer) {
        setVisibility(View.VISIBLE);
        this.mOperation = operation;
        this.mOrderInfo = orderInfo;
        this.mOnClickConsumer = consumer;

        UIStyle uiStyle = getUIStyle(operation);
        refreshUIStyle(uiStyle);

        tvContent.setText(getDisplayText(operation));
    }

    /**
     * Any constant not listed falls to default; for example CANCEL_ORDER or DELETE_ORDER gives
     * GRAY.
     */
    private UIStyle getUIStyle(OrderOperationView.Operation operation) {
        switch (operation) {

            case GO_PAYMENT:// 去付款
            case GO_COMMENT:// 去评价
            case BOOK_AGAIN:// 再次预订
                return UIStyle.YELLOW;

            default:
                return UIStyle.GRAY;
        }
    }

    /**
     * An action not listed here returns the empty string, so the button still shows, styled, but
     * with no label.
     */
    private String getDisplayText(OrderOperationView.Operation operation) {

        switch (operation) {
            case GO_PAYMENT:
                return "去付款";
            case GO_COMMENT:
                return "去评价";
            case BOOK_AGAIN:
                return "再次预订";
            case APPLY_REFUND:
                return "申请退款";
            case REFUND_PROGRESS:
                return "退款进度";
            case CANCEL_ORDER:
                return "取消订单";
            case DELETE_ORDER:
                return "删除";
            default:
                return "";
        }
    }

    /**
     * Text colour and background are always set together so a reused view never mixes one style's
     * colour with the other's background; the default branch changes nothing.
     */
    private void refreshUIStyle(UIStyle style) {
        switch (style) {
            case YELLOW:
                tvContent.setTextColor(Color.parseColor("#3f3e3e"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_yellow);
                break;
            case GRAY:
                tvContent.setTextColor(Color.parseColor("#949495"));
                tvContent.setBackgroundResource(R.drawable.bg_order_function_status_gray2);
                break;

            default:
                break;
        }

    }

    /**
     * If fillData was never called the consumer is null and the tap is ignored; otherwise it gets
     * the action and order from the latest fillData.
     */
    @Override
    public void onClick(View view) {
        if (mOnClickConsumer != null) {
            mOnClickConsumer.accept(mOperation, mOrderInfo);
        }
    }
}
