/*
 * Fetches the tickets for one point of interest and broadcasts the result on the default EventBus
 * as an OnGetPoiTicketsEvent instead of calling a view, posting null on a business or network
 * error. It also loads one ticket's detail on request and hands it to a callback supplied by the
 * caller. Unlike the ticket presenters, it extends BasePresenter directly and keeps its own data
 * source, which refreshDataSource replaces with a new TicketRepository.
 */
package com.landaria.app.ticket.prsenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.ticket.event.OnGetPoiTicketsEvent;
import com.landaria.app.ticket.model.PoiTicket;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;
import com.landaria.app.ticket.repository.TicketDataSource;
import com.landaria.app.ticket.repository.TicketRepository;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.mvp.view.BaseView;

import io.reactivex.Flowable;

import org.greenrobot.eventbus.EventBus;

import com.landaria.core.mvp.presenter.BasePresenter;

public class POITicketPresenter extends BasePresenter<BaseView> {

    /**
     * openDataFetching skips the request while this is null or empty.
     */
    private String mPoiID;
    private TicketDataSource mDS;

    public POITicketPresenter() {
        refreshDataSource();
    }

    @Override
    public void openDataFetching() {
        if (ObjectUtils.isEmpty(mPoiID)) {
            return;
        }
        validateEmptyData();

        getPoiTickets(mPoiID);
    }

    private void getPoiTickets(String poiID) {
        Flowable<PoiTicketsResponse> dataSource = mDS.getPoiTickets(poiID);
        BaseFetcher<PoiTicketsResponse> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(ptr -> postPoiTickets(ptr));
        fetcher.setOnBizError(prompt -> postPoiTickets(null));
        fetcher.setOnError(throwable -> postPoiTickets(null));
        fetcher.execute();
    }

    public void getPoiTicketDetail(PoiTicket poiTicket, ValueConsumer<TicketDetail> callback) {
        // poiTicket must be non-null. The callback gets the detail on success, and null on a
        // business or network error.
        Flowable<TicketDetail> dataSource = mDS.getTicketDetail(poiTicket.id);
        BaseFetcher<TicketDetail> fetcher = silenceFetch(dataSource);
        fetcher.setOnSuccess(ticketDetail -> callback.accept(ticketDetail));
        fetcher.setOnBizError(prompt -> callback.accept(null));
        fetcher.setOnError(throwable -> callback.accept(null));
        fetcher.execute();
    }

    private void postPoiTickets(PoiTicketsResponse ptr) {
        // A new event is posted even when ptr is null, so subscribers must handle a null response.
        EventBus.getDefault().post(new OnGetPoiTicketsEvent(ptr));
    }

    @Override
    public void refreshDataSource() {
        mDS = new TicketRepository();
    }
}
