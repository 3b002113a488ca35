/*
 * Contract for the release-success screen: the presenter fetches playmate strings and sends a note
 * body under an id, and each request is answered through its own view callback.
 */
package com.landaria.app.destination.ugc.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess
import com.landaria.core.mvp.view.BaseView
import okhttp3.RequestBody

/**
 * 此类描述的是：游记发布成功
 */
interface TravelNoteReleaseSuccessContract {
    interface View : BaseView {
        fun onPlayMateResult(playMates: List<String>)
        fun onReleaseSuccessResult(result: ResponseTravelsReleaseSuccess)
    }

    interface Presenter : IPresenter {
        fun getPlatMate()
        fun putTravelNoteData(params: RequestBody, travelNoteId: String) //发布游记
    }
}
