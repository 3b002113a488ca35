/*
 * Loads order lists for tab positions and deletes orders. Position 0 fetches every order and then
 * filters the result, while positions 1 to 3 fetch by a comma-separated status string. Lists go
 * through listFetch with the caller's PtrLoadMoreHelper. The view gets true with the list, or
 * false with null on a business or network error.
 */
package com.landaria.app.ticket.prsenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.ticket.contract.OrderManagementContract;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementPresenter extends BaseTicketPresenter<OrderManagementContract.View>
        implements OrderManagementContract.Presenter {

    @Override
    public void getOrderList(int position, PtrLoadMoreHelper ptrLoadMoreHelper) {
        // Without a helper, no request is made and the view is not called.
        if (ptrLoadMoreHelper == null) {
            return;
        }
        Flowable<List<OrderInfo>> dataSource;
        if (position == 0) {
            dataSource = mDS.getAllOrders();
        } else {
            String status = getOrderStatusByPosition(position);
            dataSource = mDS.getOrderByStatus(status);
        }

        BaseFetcher<List<OrderInfo>> fetcher = listFetch(dataSource, ptrLoadMoreHelper);
        fetcher.setOnSuccess(orders -> {
            validateEmptyData();

            List<OrderInfo> filterOrders = orders;
            // Only the all-orders list is filtered; lists fetched by status are passed on as
            // returned.
            if (position == 0) {
                filterOrders = filterOrders(orders);
            }

            mView.onGetOrderListResult(true, filterOrders);
        });
        fetcher.setOnBizError(prompt -> mView.onGetOrderListResult(false, null));
        fetcher.setOnError(throwable -> mView.onGetOrderListResult(false, null));
        fetcher.execute();
    }

    @Override
    public void deleteOrder(OrderInfo selectedOrder) {
        // selectedOrder must be non-null; an empty orderNo skips the request and the view gets no
        // result.
        if (ObjectUtils.isEmpty(selectedOrder.orderNo)) {
            return;
        }
        Flowable<Object> dataSource = mDS.deleteOrder(selectedOrder.orderNo);
        BaseFetcher<Object> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(o -> mView.onDeleteOrderResult(true));
        fetcher.setOnBizError(prompt -> mView.onDeleteOrderResult(false));
        fetcher.setOnError(throwable -> mView.onDeleteOrderResult(false));
        fetcher.execute();
    }

    // drops orders with status 1 from the full list
    private List<OrderInfo> filterOrders(List<OrderInfo> originOrders) {
        // A null or empty list is returned unchanged; otherwise a new list is built that keeps the
        // original order.
        if (ObjectUtils.isEmpty(originOrders)) {
            return originOrders;
        }

        List<OrderInfo> resultOrders = new ArrayList<>();
        for (OrderInfo orderInfo : originOrders) {
            if (orderInfo.statusValue != 1) {
                resultOrders.add(orderInfo);
            }
        }
        return resultOrders;
    }

    private String getOrderStatusByPosition(int position) {
        // Maps a tab position to the status filter, so position 2 gives "3,4". Any other position,
        // such as 4 or -1, yields an empty string.
        switch (position) {
            case 1:
                return "2";
            case 2:
                return "3,4";
            case 3:
                return "6,7,8,9";
        }

        return "";
    }
}
