package com.landaria.app.tools.scanrecognition.repository

import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.scanrecognition.model.ParamScanBean
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.app.tools.speech.bean.GoogleResponseBean
import io.reactivex.Flowable

/**
 * Contract shared by the repository and the network source; each method returns an Flowable of the
 * parsed response body.
 */
interface ScanRecognitionDataSource {
    fun getScanResultData(mParamScanBean: ParamScanBean): Flowable<List<ScanResultBean>>

    fun postTranslationData(mParamPhotoTranslate: ParamPhotoTranslate): Flowable<TranslateResult>

    fun getSupportedLanguagesData(supplier: String): Flowable<List<Language>>

    fun getGoogleLanguageList(): Flowable<GoogleResponseBean>
}
