/*
 * Loads one ticket's detail for the date-selection screen and packs the user's choices into the
 * extra handed to the order form. openDataFetching starts getTicketDetail, whose success handler
 * caches the ticket in mCurrTicket before pushing it to the view; buildJumpExtra later reads that
 * cache, so it should run only after a load has succeeded.
 */
package com.landaria.app.ticket.prsenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.ticket.contract.TicketDateContract;
import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class TicketDatePresenter extends BaseTicketPresenter<TicketDateContract.View>
        implements TicketDateContract.Presenter {

    private String mTicketID;
    /**
     * Stays null until a fetch succeeds; a later failed fetch leaves any earlier ticket in place.
     */
    private TicketDetail mCurrTicket;

    @Override
    public void openDataFetching() {
        getTicketDetail();
    }

    private void getTicketDetail() {
        // A null or empty id returns before any request is made, so the view receives no refresh
        // at all.
        if (ObjectUtils.isEmpty(mTicketID))
            return;

        Flowable<TicketDetail> ds = mDS.getTicketDetail(mTicketID);
        BaseFetcher<TicketDetail> fetcher = fetch(ds);
        fetcher.setOnSuccess(ticket -> {
            validateEmptyData();
            mCurrTicket = ticket;
            mView.refreshTicket(ticket);
        });
        // Both failure kinds report null to the view without clearing mCurrTicket.
        fetcher.setOnBizError(ex -> mView.refreshTicket(null));
        fetcher.setOnError(ex -> mView.refreshTicket(null));
        fetcher.execute();
    }

    @Override
    public FillInOrderExtra buildJumpExtra(int purchaseAmount, String poiID, String scenicID, PriceCalendarItem calendarItem) {
        FillInOrderExtra extra = new FillInOrderExtra();
        extra.calendarItem = calendarItem;
        extra.purchaseAmount = purchaseAmount;
        extra.ticket = mCurrTicket;
        extra.poiID = poiID;
        extra.scenicID = scenicID;
        return extra;
    }
}
