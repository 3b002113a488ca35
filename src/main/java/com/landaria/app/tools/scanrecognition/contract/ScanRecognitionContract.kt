/*
 * Pairs the presenter's single scan-recognition request with one view callback that carries the
 * result list and a status code.
 */
package com.landaria.app.tools.scanrecognition.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.tools.scanrecognition.model.ParamScanBean
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.core.mvp.view.BaseView

interface ScanRecognitionContract {
    interface View : BaseView {
        /**
         * ScanRecognitionPresenter passes 200 on success and 0 on failure.
         */
        fun onScanRecognitionResult(scanResultList: List<ScanResultBean>, status: Int)
    }

    interface Presenter : IPresenter {
        fun getScanRecognitionData(paramScanBean: ParamScanBean)
    }
}
