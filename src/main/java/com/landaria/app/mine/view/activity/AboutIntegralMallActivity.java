/*
 * Displays the points-mall rules as an HTML page inside a WebView. initData creates the presenter,
 * initViews turns on JavaScript and DOM storage, and onFinishInit asks the presenter for the
 * rules. The result comes back through onIntegralMallResult, which trims enclosing quotes before
 * loading the text.
 */
package com.landaria.app.mine.view.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.mine.contract.GetIntegralMallRuleContract;
import com.landaria.app.mine.presenter.GetIntegralMallRulePresenter;
import com.landaria.app.util.LogUtil;
import com.landaria.core.mvp.view.BaseMVPActivity;

// 关于积分
public class AboutIntegralMallActivity extends BaseMVPActivity implements GetIntegralMallRuleContract.View {

    /**
     * Assigned in initData; onFinishInit calls it, so initData must run first.
     */
    private GetIntegralMallRulePresenter rulePresenter;
    @BindView(R.id.wb)
    WebView webView;

    @Override
    protected int layoutResId() {
        return R.layout.activity_about_integral_mall;
    }

    @Override
    protected void initData() {
        super.initData();
        rulePresenter = new GetIntegralMallRulePresenter();
        addPresenter(rulePresenter);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        getTitleBar().setTitle("关于积分");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        rulePresenter.getIntegralMallData();
    }

    @Override
    public void onIntegralMallResult(Object result) {
        LogUtil.d("onIntegralMallResult---000---" + result);
        // The cast assumes the presenter delivers a String. A null result passes the cast and is
        // then skipped by the isEmpty check.
        String html = (String)result;
        if (!TextUtils.isEmpty(html)) {
            LogUtil.d("onIntegralMallResult---111---" + html);
            // Strip the surrounding quotes of the JSON string value
            if (html.startsWith("\"")) {
                html = html.substring(1);
            }
            if (html.endsWith("\"")) {
                html = html.substring(0, html.length()-1);

                LogUtil.d("onIntegralMallResult----222--" + html);
            }

            // With a null base URL, the markup is rendered directly as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        }
    }
}
