/*
 * Covers one mall item. The presenter loads the item's details by a string parameter or exchanges
 * it by goods id. Each has a matching view callback, and the exchange callback reports only a
 * response code.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.core.mvp.view.BaseView;

public interface GoodsDetailsContract {
    interface View extends BaseView {
        void onGoodsDetailsDataResult(GoodsDetails goodsDetails);

        void onExchangeGoodsResult(int responseCode);
    }

    interface Presenter extends IPresenter{
        void getGoodsDetailsData(String param);

        void postExchangeGoods(String goodsID);
    }
}
