/*
 * Pairs a footprint list request and a list-tags request with their view callbacks.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.homepage.model.Tags;
import com.landaria.core.mvp.view.BaseView;
import net.welrolor.BizMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface FootPrintListContract {

  interface Presenter extends IPresenter {
    void getFootPrintListData(Map<String, Object> queryMap);

    void getFootPrintListTags();
  }

  interface View extends BaseView {

    /**
     * Receives an ArrayList rather than a List, together with the BizMsg for the response.
     */
    void onFootPrintRecommenedResult(ArrayList<FootPrintDetailsBean> recommendData, BizMsg bizMsg);

    void onFootPrintListTagsResult(List<Tags> tags);
  }

}
