/*
 * Bus event telling subscribers that an order operation has succeeded; operation holds one of the
 * codes below.
 */
package com.landaria.app.ticket.event;

import com.landaria.core.definition.BaseEvent;

/**
 * desc: 订单状态发生改变时, 总线事件处理
 */
public class OnOrderStateChangedEvent extends BaseEvent {
    /**
     * Allowed values of operation, in order: payment done, order cancelled, refund requested,
     * order deleted.
     */
    public static final int PAY_SUCCESS = 1;
    public static final int CANCEL_SUCCESS = 2;
    public static final int APPLY_REFUND_SUCCESS = 3;
    public static final int DELETE_SUCCESS = 5;

    public int operation;

    public OnOrderStateChangedEvent(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "OnOrderStateChangedEvent{" +
                "operation=" + operation +
                '}';
    }
}
