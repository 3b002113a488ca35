/*
 * Shared base for the speech presenters, holding the LanguageResponsity that their requests go
 * through.
 */
package com.landaria.app.tools.speech.presenter;

import com.google.gson.Gson;
import com.landaria.app.tools.speech.responsity.LanguageResponsity;
import com.landaria.core.mvp.view.BaseView;

import com.landaria.core.mvp.presenter.BasePresenter;

public class BaseLanguagePresenter<T extends BaseView> extends BasePresenter<T> {
    protected LanguageResponsity mDS;

    protected Gson gson;

    /**
     * Subclasses that override refreshDataSource see it run from this constructor, before their
     * own field initializers.
     */
    public BaseLanguagePresenter() {
        refreshDataSource();
    }


    @Override
    public void refreshDataSource() {
        mDS = new LanguageResponsity();
    }
}
