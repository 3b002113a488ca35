package com.landaria.app.tools.scanrecognition.repository

import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.scanrecognition.model.ParamScanBean
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.app.tools.speech.bean.GoogleResponseBean
import io.reactivex.f_2

/**
 * Contract shared by the repository and the network source; each method returns an f_2 of the
 * parsed response body.
 */
interface ScanRecognitionDataSource {
    fun getScanResultData(mParamScanBean: ParamScanBean): f_2<List<ScanResultBean>>

    fun postTranslationData(mParamPhotoTranslate: ParamPhotoTranslate): f_2<TranslateResult>

    fun getSupportedLanguagesData(supplier: String): f_2<List<Language>>

    fun getGoogleLanguageList(): f_2<GoogleResponseBean>
}
