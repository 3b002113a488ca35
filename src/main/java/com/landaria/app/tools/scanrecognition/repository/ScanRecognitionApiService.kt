/*
 * Declares the Retrofit endpoints the network source calls. The two POST calls send their
 * parameter object as the request body, the GET calls carry at most one query value, and each
 * returns a Flowable of the decoded response.
 */
package com.landaria.app.tools.scanrecognition.repository

import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.scanrecognition.model.ParamScanBean
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.app.tools.speech.bean.GoogleResponseBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ScanRecognitionApiService {
    @POST("batman/image/recognize")
    fun getScanResultData(@Body mParamScanBean: ParamScanBean): Flowable<List<ScanResultBean>>

    @POST("batman/translation/image")
    fun postTranslationData(@Body mParamPhotoTranslate: ParamPhotoTranslate): Flowable<TranslateResult>

    /**
     * The argument is appended to the request URL as the supplier query parameter, and no body is
     * sent.
     */
    @GET("batman/translation/languages")
    fun getSupportedLanguagesData(@Query("supplier") supplier:String): Flowable<List<Language>>

    @GET("batman/text_to_speech/voices")
    fun getGoogleLanguageList(): Flowable<GoogleResponseBean>
}
