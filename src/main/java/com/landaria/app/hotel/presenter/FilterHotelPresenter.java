/*
 * Drives a paged, filterable hotel list. openDataFetching builds the request parameters and loads
 * page 0. refreshHotels reloads page 0 and posts whether the result is empty on the EventBus.
 * loadMoreHotels asks for the next page and rolls the page back if the request fails. Filter and
 * date changes first reload the first FilterHotelFilter stored with LitePal. A search instead
 * swaps in the filter the caller passes. All requests share mPage and mParams, so each call relies
 * on the state the previous call left.
 */
package com.landaria.app.hotel.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.hotel.contract.FilterHotelContract;
import com.landaria.app.hotel.event.HotelListNoDataEvent;
import com.landaria.app.hotel.model.pojo.FilterHotelFilter;
import com.landaria.app.hotel.model.pojo.FilterHotelParams;
import com.landaria.app.hotel.model.pojo.FilterHotelResponse;
import com.landaria.app.hotel.model.pojo.FilterHotelRuntimeData;
import com.landaria.app.util.TimeHelper;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * openDataFetching must run before any other method, since it creates mParams and mFilterData,
 * which every other path dereferences.
 */
public class FilterHotelPresenter extends BaseHotelPresenter<FilterHotelContract.View>
        implements FilterHotelContract.Presenter {
    private static final String mTag = "FilterHotelPresenter-----";
    private PtrLoadMoreHelper mPtrLmHandler;
    /**
     * Index of the last requested page: refresh resets it to 0 and load-more pre-increments it, so
     * after a refresh the first load-more asks for page 1.
     */
    private int mPage;
    private FilterHotelParams mParams;
    /**
     * Set true by filter and date changes and false by refreshSearchHotels; setOldParams replaces
     * the filter with the stored one only while it is true.
     */
    private boolean isList;
    /**
     * Runtime filter state shared with the view through getFilterData and applied to mParams by
     * refreshParams.
     */
    private FilterHotelRuntimeData mFilterData;

    @Override
    public void openDataFetching() {
        super.openDataFetching();
        initParams();
        refreshHotels();
    }

    private void initParams() {
        mParams = new FilterHotelParams(0, true);
        // Must follow the creation of mParams, because setRangeDate writes the dates into it.
        initRangeDate();
        mFilterData = new FilterHotelRuntimeData();
    }

    @Override
    public void refreshHotels() {
        // Field and request page are reset in one step so they cannot drift apart.
        mParams.setPage(mPage = 0);
        Flowable<FilterHotelResponse> source = mDS.getFilterHotelList(mParams);
        LogUtils.d(mTag, "refreshHotels--000--" + mParams);
        BaseFetcher<FilterHotelResponse> fetcher = listFetch(source, mPtrLmHandler);
        fetcher.setOnSuccess(response -> {
            // A null response, null count or zero count clears the list and posts
            // HotelListNoDataEvent(true); any other count posts false.
            if (mPage == 0) {
                if (response == null || response.count == null || response.count == 0) {
                    mPtrLmHandler.setDataWithEmptyOption(new ArrayList<>(), false); //no data
                    //重新渲染空
                    EventBus.getDefault().post(new HotelListNoDataEvent(true));
                }else {
                    EventBus.getDefault().post(new HotelListNoDataEvent(false));
                }
            }
            mPtrLmHandler.enableLoadMore();
            // The view learns whether filter options were requested, and the flag is cleared after
            // the first such response so later refreshes don't ask again.
            mView.onGetHotels(mParams.needToReturnFilter(), response);
            if (mParams.needToReturnFilter()) {
                validateEmptyData();
                mParams.setNeedToReturnFilter(false);
            }
        });
        fetcher.execute();
    }

    @Override
    public void loadMoreHotels() {
        mParams.setPage(++mPage);
        Flowable<FilterHotelResponse> source = mDS.getFilterHotelList(mParams);
        LogUtils.d(mTag, "loadMoreHotels--000---" + mParams);
        BaseFetcher<FilterHotelResponse> fetcher = listFetch(source, mPtrLmHandler);
        fetcher.setOnSuccess(response -> {
            // An empty hotelList or zero count marks the end of data; the received items are still
            // appended afterwards.
            if (response == null || ObjectUtils.isEmpty(response.hotelList) || response.count == 0) {
                LogUtils.d(mTag, "loadMoreHotels--111---" + mParams);
                mPtrLmHandler.finishLoadMove(true);  //no more data
            }
            mPtrLmHandler.addData(response.hotelList);
        });
        // Both failure paths undo the increment: a failed request for page 3 leaves mPage at 2, so
        // the next load-more asks for page 3 again.
        fetcher.setOnBizError(bizMsg -> mParams.setPage(--mPage));
        fetcher.setOnError(throwable -> mParams.setPage(--mPage));
        fetcher.execute();
    }

    @Override
    public void onFilterDataChanged(boolean onlyRefreshSortWay) {
        isList = true;
        // The stored filter is loaded before refreshParams, so the runtime filter data is applied
        // on top of it rather than being overwritten by it.
        setOldParams();
        mPtrLmHandler.finishRefreshDelayed();
        mFilterData.refreshParams(mParams, onlyRefreshSortWay);
        mPtrLmHandler.finishLoadMove(false);
        refreshHotels();
    }

    @Override
    public void onFilterDataChanged(boolean onlyRefreshSortWay, boolean needToReturnFilter) {
        isList = true;
        mParams.setNeedToReturnFilter(needToReturnFilter);
        setOldParams();
        mPtrLmHandler.finishRefreshDelayed();
        mFilterData.refreshParams(mParams, onlyRefreshSortWay);
        mPtrLmHandler.finishLoadMove(false);
        refreshHotels();
    }

    private void setOldParams() {
        if (isList) {
            // LitePal returns the first stored row or null; null falls back to an empty
            // FilterHotelFilter.
            FilterHotelFilter filterHotelFilter = LitePal.findFirst(FilterHotelFilter.class);
            LogUtils.d(mTag, "-filterHotelFilter---" + filterHotelFilter);
            if (filterHotelFilter != null)
                mParams.filter = filterHotelFilter;
            else
                mParams.filter = new FilterHotelFilter();
        }
    }

    @Override
    public void onRangeDateChanged(Date checkInDate, Date checkoutDate) {
        isList = true;
        // The current filter is persisted before setOldParams reads the first stored filter back.
        mParams.filter.save();
        setOldParams();
        setRangeDate(checkInDate, checkoutDate);
        refreshHotels();
    }

    @Override
    public void refreshSearchHotels(FilterHotelFilter hotelFilter) {
        isList = false;
        // The outgoing filter is saved, then the search filter replaces it and is used as given.
        mParams.filter.save();
        mParams.filter = hotelFilter;
        refreshHotels();
    }

    private void initRangeDate() {
        Date checkInDate = new Date();
        // Default stay is one night: check-in is today and check-out is today plus one calendar
        // day.
        Date checkoutDate = TimeHelper.getDate(checkInDate, Calendar.DATE, 1);
        setRangeDate(checkInDate, checkoutDate);
    }

    private void setRangeDate(Date checkInDate, Date checkoutDate) {
        // Dates are stored on the params as strings formatted by TimeHelper.getDayFormat.
        mParams.checkInDate = TimeHelper.getDayFormat(checkInDate);
        mParams.checkOutDate = TimeHelper.getDayFormat(checkoutDate);
    }

    @Override
    public FilterHotelRuntimeData getFilterData() {
        return mFilterData;
    }

    @Override
    public void getStatsByHotelId(Long hotelId, ValueConsumer<CommonStatistics> consumer) {
        validateEmptyData();
        // hotelId is auto-unboxed to the data source's long parameter, so it must not be null.
        Flowable<CommonStatistics> source = mDS.getHotelStats(hotelId);
        BaseFetcher<CommonStatistics> fetcher = silenceFetch(source);
        fetcher.setOnSuccess(consumer::accept);
        // Both error paths hand the consumer an empty CommonStatistics, so it receives a value
        // instead of nothing.
        fetcher.setOnBizError(bizMsg -> consumer.accept(new CommonStatistics()));
        fetcher.setOnError(throwable -> consumer.accept(new CommonStatistics()));
        fetcher.execute();
    }
}
