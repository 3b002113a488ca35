/*
 * Requests one play detail by id and language, and passes the resulting RecommenPlayDetailsBean to
 * the view with its BizMsg.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.core.mvp.view.BaseView;
import net.welrolor.BizMsg;

public interface PlayDetailsContract {

  interface Presenter extends IPresenter {

    void getPlayDetailsDetails(String id, String lang);
  }

  interface View extends BaseView {
    void onPlayDetailsResult(RecommenPlayDetailsBean playDetails, BizMsg bm);
  }

}
