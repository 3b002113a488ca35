/*
 * Defines the photo-translation view and presenter pair. Each presenter request has a view
 * callback that receives its outcome: a translation result, supported languages, source languages
 * or the Google language list.
 */
package com.landaria.app.tools.scanrecognition.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.speech.bean.GoogleResponseBean
import com.landaria.core.mvp.view.BaseView

interface PhotoTranslateContract {
    interface View : BaseView {
        fun onPhotoTranslateResult(result: TranslateResult)
        fun onSupportedLanguagesResult(result: List<Language>)
        fun onBaiDuSourceLanguagesResult(result: List<Language>)
        /**
         * Declared nullable, but PhotoTranslatePresenter passes an empty GoogleResponseBean
         * instead of null, both for null results and for failures.
         */
        fun onGoogleLanguageListResult(result: GoogleResponseBean?)
    }

    interface Presenter : IPresenter {
        fun postTranslationData(paramPhotoTranslate: ParamPhotoTranslate)
        fun getSupportedLanguagesData(supplier: String)
        fun getBaiDuSourceLanguagesData(supplier: String)
        fun getGoogleLanguageListData()
    }
}
