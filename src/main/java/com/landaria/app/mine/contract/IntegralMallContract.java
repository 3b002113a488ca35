/*
 * Drives the points mall page with two separate requests, each taking a map of URI parameters: one
 * for the goods list and one for the adverts. Each result comes back as a list to its own view
 * callback.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.AdvertsData;
import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

/**
 * (MVP) 接口
 */
public interface IntegralMallContract {
    interface View extends BaseView {
        void onGoodsListDataResult(List<GoodsDetails> data);

        void onAdvertDataResult(List<AdvertsData> data);
    }

    interface Presenter extends IPresenter{
        void getGoodsListData(Map<String, Object> uriParam);

        void getAdvertsData(Map<String, Object> uriParam);
    }
}
