/*
 * Shows the online mall page in a WebView with JavaScript on, plus a top back button that follows
 * the page history. After each page finishes loading, the button is shown only if the WebView can
 * go back. A click steps back one page and hides the button once no history is left. getWebView
 * lets the hosting screen reach the same WebView.
 */
package com.landaria.app.onlinemall.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.core.mvp.view.BaseMVPFragment;

/**
 * The mall tab: the online mall's web page, with a back button at the top while the page has
 * history.
 */
public class OnlineMallFragment extends BaseMVPFragment {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.bt_top_back)
    ImageView bt_top_back;

    public static OnlineMallFragment newInstance() {
        return new OnlineMallFragment();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_online_mall;
    }

    @Override
    protected void initViews() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, so the button's visibility also follows history
                // made by links opened inside the page.
                bt_top_back.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
            }
        });
        bt_top_back.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            if (!webView.canGoBack()) {
                hideTopBackBtn();
            }
        });
        webView.loadUrl(Constant.Mall.ONLINE_MALL_URL);
    }

    public WebView getWebView() {
        return webView;
    }

    public void hideTopBackBtn() {
        bt_top_back.setVisibility(View.GONE);
    }
}
