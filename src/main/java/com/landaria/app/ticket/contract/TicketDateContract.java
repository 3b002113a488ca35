/*
 * Pairs the ticket-date page's presenter and view: the view refreshes from a ticket detail, and
 * the presenter builds a FillInOrderExtra, the type the order form submits, from a month, two data
 * strings and a chosen calendar item.
 */
package com.landaria.app.ticket.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.core.mvp.view.BaseView;

/**
 *门票日期页
 */
public interface TicketDateContract {

    interface View extends BaseView {
        void refreshTicket(TicketDetail ticketDetail);
    }

    interface Presenter extends IPresenter {
        FillInOrderExtra buildJumpExtra(int month, String ticketDetailData, String ticketMonthData,
                                        PriceCalendarItem priceCalendarItem);
    }
}
