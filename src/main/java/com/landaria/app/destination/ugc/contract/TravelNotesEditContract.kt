/*
 * Ties the classic edit screen's presenter to its view. Sending a ParamClassicEditTravelData is
 * answered with a ResponseTravelsReleaseSuccess. Uploading a map of named image request bodies is
 * answered with image strings plus an index.
 */
package com.landaria.app.destination.ugc.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.destination.ugc.beans.ParamClassicEditTravelData
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess
import com.landaria.core.mvp.view.BaseView
import okhttp3.RequestBody

/**
 * 此类描述的是：攻略编辑classic契约类
 */
interface TravelNotesEditContract {
    interface View : BaseView {
        fun onPostTravelNotesDataResult(result: ResponseTravelsReleaseSuccess)
        fun onPostTravelNotesImagesResult(images: List<String>, index: Int)
    }

    interface Presenter : IPresenter {
        fun uploadTravelNoteData(data: ParamClassicEditTravelData)
        fun postTravelNotesImagesData(images: Map<String, RequestBody>)
    }
}
