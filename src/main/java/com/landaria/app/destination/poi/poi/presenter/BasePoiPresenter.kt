/*
 * Gives each POI presenter a PoiRepository as mDs, assigned in the init block before any subclass
 * constructor runs.
 */
package com.landaria.app.destination.poi.poi.presenter

import com.landaria.core.mvp.presenter.BasePresenter
import com.landaria.app.destination.poi.poi.repository.PoiDataSource
import com.landaria.app.destination.poi.poi.repository.PoiRepository
import com.landaria.core.mvp.view.BaseView

open class BasePoiPresenter<T:BaseView>: BasePresenter<T>() {
    lateinit var mDs: PoiDataSource

    init {
        refreshDataSource()
    }

    /**
     * Final, so subclasses cannot replace the repository.
     */
    final override fun refreshDataSource() {
        mDs = PoiRepository()
    }
}
