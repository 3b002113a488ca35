/*
 * Adds or removes a love on an item by id. Both view callbacks receive the resulting int count.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

public interface LoveAndCollectContract {

  interface Presenter extends IPresenter {

    void putLove(String id);

    void deleteLove(String id);
  }

  interface View extends BaseView {
    void onPutLoveResult(int loveNum);

    void onDeleteLoveResult(int loveNum);
  }
}
