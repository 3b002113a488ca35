/*
 * Loads the current user's shipping addresses: getMineAddress takes no argument, and the view
 * receives them as a list of ShippingAddress.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.ShippingAddress;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

public interface MineShippingAddressContract {
    interface View extends BaseView {
        void onAddressDataResult(List<ShippingAddress> list);
    }

    interface Presenter extends IPresenter{
        void getMineAddress();
    }
}
