/*
 * Shows the service terms by fetching them as one raw string and rendering that string as HTML in
 * tvContent. requestData builds its own Retrofit client with a TokenInterceptor and a scalars
 * converter, runs the request on an IO thread and handles the result on the main thread. The
 * subscription handle is kept in agreementDisposable so that onDestroy can cancel a request that
 * is still running.
 */
package com.landaria.app.login;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.core.net.token.TokenInterceptor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 服务条款界面
 */

public class UserAgreementActivity extends ToolBarActivity{

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Set in onSubscribe and stays null until the request is subscribed, which is why onDestroy
     * checks for null before disposing.
     */
    private Disposable agreementDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("服务条款", R.mipmap.back_icon, 0, true);
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late onNext from writing into tvContent after
        // the activity has been torn down.
        if (agreementDisposable != null && !agreementDisposable.isDisposed()) {
            agreementDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initData() {
        LogUtils.e("");
    }

    @Override
    protected void initView() {
        LogUtils.e("");
    }

    @Override
    protected void initListener() {
        LogUtils.e("");
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("");
    }


    private void requestData() {
        // The scalars converter delivers the response body as a plain String, which is the type
        // onNext expects; Retrofit still requires a base URL even though the call below is given a
        // full address string.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build())
                .baseUrl("https://app1.api.example/gkiwi/svc/v2.2/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        HttpInterface request = builder
                .build().create(HttpInterface.class);
        String userAgreement = "https://app1.api.example/gkiwi/osvc/v2.2/config/user_agreement";
        Observable<String> observable = request.getUserAgreement(userAgreement);
        // The network call runs on the IO scheduler and the observer on the main thread, because
        // onNext touches a view.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        agreementDisposable = d;
                    }

                    @Override
                    public void onNext(String values) {


                        // A null or empty body leaves tvContent unchanged, so the screen stays
                        // blank rather than showing an empty span.
                        if (!TextUtils.isEmpty(values)) {
                            Spanned spanned;
                            // From API 24 the two-argument form is used, and FROM_HTML_MODE_LEGACY
                            // keeps the same rendering as the older one-argument call used below
                            // that level.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                spanned = Html.fromHtml(values, Html.FROM_HTML_MODE_LEGACY);
                            } else {
                                //noinspection deprecation
                                spanned = Html.fromHtml(values);
                            }
                            tvContent.setText(spanned);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Failures are only logged, and tvContent keeps whatever it showed before.
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }
                });
    }
}
