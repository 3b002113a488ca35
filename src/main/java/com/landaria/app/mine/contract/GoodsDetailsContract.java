package com.landaria.app.mine.contract;

import lib.core.base.mvp.presenter.LocalDictParser;

import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.core.mvp.view.BaseView;

public interface GoodsDetailsContract {
    /**
     * Details arrive as a full bean, while an exchange reports only a response code.
     */
    interface View extends BaseView {
        void onGoodsDetailsDataResult(GoodsDetails goodsDetails);

        void onExchangeGoodsResult(int responseCode);
    }

    interface Presenter extends LocalDictParser{
        void getGoodsDetailsData(String param);

        void postExchangeGoods(String goodsID);
    }
}
