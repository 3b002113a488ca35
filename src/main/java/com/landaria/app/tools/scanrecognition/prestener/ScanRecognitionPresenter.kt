/*
 * Runs a scan-recognition request through the repository and reports the outcome to the view as a
 * list plus a status.
 */
package com.landaria.app.tools.scanrecognition.prestener

import com.landaria.app.tools.scanrecognition.contract.ScanRecognitionContract
import com.landaria.app.tools.scanrecognition.model.ParamScanBean

open class ScanRecognitionPresenter : BaseScanRecognitionPresenter<ScanRecognitionContract.View>(),
    ScanRecognitionContract.Presenter {

    /**
     * On success, a null or empty result becomes an empty list with status 200. A business error
     * or an exception sends an empty list with status 0, so the status lets the view tell an empty
     * success from a failure.
     */
    override fun getScanRecognitionData(paramScanBean: ParamScanBean) = noLoadviewFetch(
        mDS.getScanResultData(paramScanBean)
    )
        .setOnSuccess { result ->
            mView.onScanRecognitionResult(if (result.isNullOrEmpty()) ArrayList() else result, 200)
        }
        .setOnBizError { bizMsg -> mView.onScanRecognitionResult(ArrayList(), 0) }
        .setOnError { throwable ->
            mView.onScanRecognitionResult(
                ArrayList(),
                0
            )
        }
        .execute()
}
