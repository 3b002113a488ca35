/*
 * Base presenter for scan-recognition screens that gives each subclass a ScanRecognitionRepository
 * in mDS.
 */
package com.landaria.app.tools.scanrecognition.prestener

import com.landaria.core.mvp.presenter.BasePresenter
import com.landaria.app.tools.scanrecognition.repository.ScanRecognitionRepository
import com.landaria.core.mvp.view.BaseView

open class BaseScanRecognitionPresenter<T : BaseView> : BasePresenter<T>() {
    protected lateinit var mDS: ScanRecognitionRepository

    /**
     * Runs at construction so mDS is assigned before any request method reads it.
     */
    init {
        refreshDataSource()
    }

    override fun refreshDataSource() {
        mDS = ScanRecognitionRepository()
    }
}
