/*
 * Requests a play list using query parameters in a map. The view receives a list of
 * RecommenPlayDetailsBean together with the BizMsg of that response.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.core.mvp.view.BaseView;
import net.welrolor.BizMsg;

import java.util.List;
import java.util.Map;

public interface PlayMethodListContract {

  interface Presenter extends IPresenter {
    void getPlayListDetailsData(Map<String, Object> queryMap);
  }

  interface View extends BaseView {
    void onPlayListResult(List<RecommenPlayDetailsBean> playList, BizMsg bm);
  }
}
