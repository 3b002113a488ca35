/*
 * Applies one fixed setup to a Tencent X5 WebView: no scroll bars, JavaScript and DOM storage on,
 * no cache, file access on but not from file URLs, and pages scaled to fit the screen width.
 */
package com.landaria.app.util

import android.annotation.SuppressLint
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

object WebViewUtil {
    @SuppressLint("SetJavaScriptEnabled")
    fun webViewSettings(webView: WebView) {
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setJavaScriptEnabled(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setDomStorageEnabled(true)
        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached pages.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.allowFileAccess = true

        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
    }
}
