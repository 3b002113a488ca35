/*
 * Base presenter that gives each home page subclass the mDs data source, set to a new
 * HomePageRepository while the object is constructed.
 */
package com.landaria.app.homepage.presenter

import com.landaria.core.mvp.presenter.BasePresenter
import com.landaria.app.homepage.repository.HomePageDataSource
import com.landaria.app.homepage.repository.HomePageRepository
import com.landaria.core.mvp.view.BaseView

open class BaseHomePagePresenter<T : BaseView> : BasePresenter<T>() {

    lateinit var mDs: HomePageDataSource

    /**
     * Runs before any subclass method, so the lateinit mDs is always set when used.
     */
    init {
        refreshDataSource()
    }

    /**
     * Final, so subclasses cannot supply another source; each call replaces mDs with a fresh
     * repository.
     */
    final override fun refreshDataSource() {
        mDs = HomePageRepository()
    }
}
