/*
 * Loads draft footprints. The presenter takes a map of query parameters, and the view receives a
 * list of FootPrintDetailsBean together with a BizMsg in a single callback.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import java.util.ArrayList;
import java.util.Map;

/**
 * 草稿箱-足迹接口
 */
public interface FootPrintDraftContract {
    interface View extends BaseView {
        void onFootPrintDraftResult(ArrayList<FootPrintDetailsBean> list, BizMsg msg);
    }

    interface Presenter extends IPresenter{
        void getFootPrintListData(Map<String,Object> map);
    }
}
