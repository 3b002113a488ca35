/*
 * MVP contract where the presenter requests home page data from a parameter map and the view gets
 * a nullable result plus a request code.
 */
package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.HomePageData
import com.landaria.core.mvp.view.BaseView

interface GetHomePageDataContract {
    interface View : BaseView {
        fun onHomePageDataResult(homePageData: HomePageData?, requestCode: Int)
    }

    interface Presenter : IPresenter {
        fun getHmePageData(params: Map<String, *>)
    }
}
