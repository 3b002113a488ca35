/*
 * Displays one web page whose URL and title arrive as intent extras, and closes itself when no URL
 * is given. initViews reads the extras, configures the injected web view and loads the page, and
 * onDestroy releases the view.
 */
package com.landaria.app.privacy;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.landaria.app.R;
import com.landaria.app.util.CStringUtils;
import com.landaria.core.mvp.view.BaseMVPActivity;

public class WebViewActivity extends BaseMVPActivity {
    public static final String WEBVIEWURL = "url";
    public static final String WEBVIEWTITLE = "title";
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int layoutResId() {
        return R.layout.activity_webview_normal;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        String url = null;
        // With no intent the title bar is hidden and url stays null, so the blank check below
        // finishes the activity.
        if (null != getIntent()) {
            String title = getIntent().getStringExtra(WEBVIEWTITLE);
            getTitleBar().setTitle(title);
            url = getIntent().getStringExtra(WEBVIEWURL);
        } else {
            getTitleBar().setVisibility(View.GONE);
        }
        // Returning right after finish() keeps the settings and loadUrl from running on a closing
        // activity.
        if (CStringUtils.isBlank(url)) {
            finish();
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is null if binding never happened, so destroy only runs on a bound view.
        if (null != webView) {
            webView.destroy();
        }
    }
}
