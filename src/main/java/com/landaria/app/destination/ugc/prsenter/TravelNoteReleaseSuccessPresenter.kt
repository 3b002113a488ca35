/*
 * Runs two independent requests through fetch. Playmate data goes straight to onPlayMateResult,
 * with an empty list on either error. A note body sent under travelNoteId goes to
 * onReleaseSuccessResult. On failure, that callback gets a ResponseTravelsReleaseSuccess with an
 * empty id and score -1, which the view must read as failure.
 */
package com.landaria.app.destination.ugc.prsenter

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess
import com.landaria.app.destination.ugc.contract.TravelNoteReleaseSuccessContract
import com.landaria.app.util.LogUtil
import okhttp3.RequestBody

/**
 * 此类描述的是：游记发布成功
 */
class TravelNoteReleaseSuccessPresenter : BaseUgcPresenter<TravelNoteReleaseSuccessContract.View>(), TravelNoteReleaseSuccessContract.Presenter {

    override fun getPlatMate() {
        val sources = mDs.getPlaymateData()
        fetch(sources).let {
            it.setOnSuccess { data ->
                mView.onPlayMateResult(data)
            }
            it.setOnBizError {
                mView.onPlayMateResult(ArrayList())
            }
            it.setOnError {
                mView.onPlayMateResult(ArrayList())
            }
            it.execute()
        }
    }

    /**
     * The log lines around the request only trace progress; they do not affect the request or its
     * callbacks.
     */
    override fun putTravelNoteData(params: RequestBody, travelNoteId: String) {
        LogUtils.d("putTravelNoteData--000--- ")
        val sources = mDs.putTravelNoteData(params,travelNoteId)
        LogUtils.d("putTravelNoteData--111--- ")
        fetch(sources).let {
            it.setOnSuccess { data ->
                mView.onReleaseSuccessResult(data)
            }
            it.setOnBizError {
                // An empty id with score -1 marks both error kinds alike, so a real response
                // carrying those values would look the same to the view.
                mView.onReleaseSuccessResult(ResponseTravelsReleaseSuccess("",-1))
            }
            it.setOnError {
                mView.onReleaseSuccessResult(ResponseTravelsReleaseSuccess("",-1))
            }
            it.execute()
        }
        LogUtil.d("putTravelNoteData--555--- ")
    }

}
