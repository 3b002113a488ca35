/*
 * Shows a web page inside the base activity's content area using AgentWeb. initData reads the url
 * and title extras, and then initViews titles the bar, with a fixed fallback text, and builds the
 * web view inside fl_container. Once a page reports its own title, that title replaces the bar
 * text. When a url is present, the AgentWeb instance gets the key events and its resume, pause and
 * destroy calls before the base activity does.
 */
package com.landaria.core.mvp.view;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.landaria.app.R;
import com.landaria.app.util.Toaster;

public class CommonWebActivity extends BaseMVPActivity {

    /**
     * Filled in initData from the intent extras. Each is null when its extra is absent.
     */
    public String url;
    public String title;

    /**
     * Records only whether the most recent onKeyDown was taken by the web view. It is false before
     * any key press.
     */
    private boolean isWebPageBackEnabled;

    /**
     * Stays null when the url is empty, and every use below checks for that.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected int layoutResId() {
        return R.layout.activity_web;
    }

    // 用来管理webview
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    /**
     * Page titles arrive after loading, so the bar first shows the extra or fallback title and
     * then the page's own title.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String incomingTitle) {
            super.onReceivedTitle(view, incomingTitle);

            if (getTitleBar() != null) {
                getTitleBar().setTitle(incomingTitle);
            }
        }
    };

    @Override
    protected void initData() {
        // Runs before initViews, so initWebView sees these values. StringUtils.isEmpty treats the
        // null from a missing extra as empty.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle(StringUtils.isEmpty(title) ? "网页" : title);
        // fl_container must exist in activity_web. The lookup works because the base class has
        // already set the content view.
        FrameLayout flContainer = findViewById(R.id.fl_container);
        initWebView(flContainer);
    }

    private void initWebView(ViewGroup viewContainer) {
        // Places the web view in the container at full size and uses AgentWeb's default progress
        // indicator.
        AgentWeb.CommonBuilder agentWebBuilder = AgentWeb.with(this).setAgentWebParent(viewContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).useDefaultIndicator();
        agentWebBuilder.setWebChromeClient(mWebChromeClient);
        agentWebBuilder.setWebViewClient(mWebViewClient);
        // The clients and options are all set on the builder before createAgentWeb, because the
        // built instance is created from them.
        agentWebBuilder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        agentWebBuilder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);
        agentWebBuilder.interceptUnkownUrl();
        AgentWeb.PreAgentWeb preAgentWeb = agentWebBuilder.createAgentWeb().ready();
        // When the url is empty, only a toast appears and mAgentWeb stays null, so key and lifecycle
        // handling below fall through to the activity.
        if (StringUtils.isEmpty(url)) {
            Toaster.showLong("链接为空");
        } else {
            // go loads the url and returns the instance that key and lifecycle handling rely on.
            mAgentWeb = preAgentWeb.go(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If mAgentWeb.handleKeyEvent(keyCode, event) takes the key, the flag is set and the activity's
        // handling is skipped. Otherwise the flag is cleared and super handles the key.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            isWebPageBackEnabled = true;
            return true;
        }
        isWebPageBackEnabled = false;
        // Reached on every key that the web view did not take, including all keys when there is no
        // page.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            // Resumes the web view before the base class resumes presenters and analytics.
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            // Pauses the web view before the base class pauses presenters and hides the keyboard.
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // Destroys the web view before the base class destroys presenters and unregisters
            // EventBus.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    public boolean isWebPageBackEnabled() {
        return isWebPageBackEnabled;
    }
}
