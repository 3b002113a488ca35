/*
 * Adds or edits a shipping address. postUserAddress sends a new ParamShippingAddress, and
 * modifyUserAddress sends one for an existing address id. Each reports a ResponsePostAddress to
 * its own view callback.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.ParamShippingAddress;
import com.landaria.app.mine.beans.ResponsePostAddress;
import com.landaria.core.mvp.view.BaseView;

/**
 * 添加修改
 */
public interface PostUserAddressContract {
    interface View extends BaseView {
        void onPostUserAddressResult(ResponsePostAddress responsePostAddress);

        void onModifyUserAddressResult(ResponsePostAddress responsePostAddress);
    }

    interface Presenter extends IPresenter{
        void postUserAddress(ParamShippingAddress param);

        void modifyUserAddress(String addrId, ParamShippingAddress param);
    }
}
