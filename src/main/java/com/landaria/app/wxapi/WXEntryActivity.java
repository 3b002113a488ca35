/*
 * Receives WeChat SDK callbacks for this app. onCreate builds the HTTP helpers and passes the
 * launching intent to the SDK, which calls back into onResp. An auth response that carries a code
 * goes one of two ways: with state "wechat_bing" it is posted on the RxBus; otherwise it drives a
 * login. The login exchanges the code for a token, stores the token, then fetches and caches the
 * user profile before MainActivity is started. Share and other responses only produce toasts and
 * logs, and the activity finishes after every onResp.
 */
package com.landaria.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.MainActivity;
import com.landaria.app.MyApplication;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.EventMsg;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.RxBusUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.net.token.TokenInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//微信登录的回调在包名+wxapi下的WXEntryActivity中
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private Gson gson;
    private HttpInterface httpInterface;
    private Map<String, String> paramsQuick;
    private HttpService httpService;
    private static final String SHARE = "share";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (httpService == null) {
            httpService = new HttpService(this);
        }

        paramsQuick = new HashMap<>();
        gson = new Gson();
        if (httpInterface == null) {
            httpInterface = new HttpService(WXEntryActivity.this).getHttpInterface();
        }

        IWXAPI wx_api = WXAPIFactory.createWXAPI(WXEntryActivity.this, "YOUR_WECHAT_APP_ID");
        // The HTTP helpers are set up before this call because handling the intent can reach
        // onResp and then login, which uses them.
        wx_api.handleIntent(getIntent(), WXEntryActivity.this);
        Log.i("savedInstanceState", " sacvsa-  " + wx_api.handleIntent(getIntent(), WXEntryActivity.this));
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {

        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp newResp = (SendAuth.Resp) resp;
            //获取微信传回的code
            String code = newResp.code;

            Log.i("newRespnewResp", "   state    :" + newResp.state);
            // An empty code means no authorization code came back, so nothing is sent. When
            // ButtonUtils.isFastDoubleClick reports true, the code is ignored as well.
            if (!TextUtils.isEmpty(code) && !ButtonUtils.isFastDoubleClick()) {
                // The state string from the original auth request picks the path: "wechat_bing"
                // hands the code to RxBus subscribers instead of logging in here.
                if (newResp.state.equals("wechat_bing")) {
                    EventMsg eventMsg = new EventMsg();
                    eventMsg.setMsg(code);
                    RxBusUtils.getInstance().post(eventMsg);
                } else {
                    login(code);
                }
            }
        }

        // This switch runs for every response type, not only auth. The share toasts appear only
        // when the request's transaction was "share".
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (SHARE.equals(resp.transaction)) {
                    ToastUtils.show("分享成功！");
                }
                Log.i("savedInstanceState", "发送成功ERR_OKERR_OK");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (SHARE.equals(resp.transaction)) {
                    ToastUtils.show("取消分享！");
                }
                Log.i("savedInstanceState", "发送取消ERR_USER_CANCEL");
                ToastUtil.showCenterShort("用户取消登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("savedInstanceState", "发送取消ERR_AUTH_DENIEDERR_AUTH_DENIEDERR_AUTH_DENIED");
                ToastUtil.showCenterShort("您拒绝了授权！");
                break;
            default:
                Log.i("savedInstanceState", "发送返回breakbreakbreak");
                break;

        }
        // Finishing here does not dispose the login subscription. Its request keeps running, and
        // jConsumer later starts MainActivity and calls finish again.
        finish();
    }

    private void login(String code) {
        LogUtil.e("login--0000");
        // The map is a reused field, so it is cleared first; otherwise keys from an earlier call
        // would leak into this JSON body.
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }
        paramsQuick.put("type", "2");
        paramsQuick.put("user", code);

        LogUtil.e("登录- https://app.example/gkiwi/osvc/v2.2/auth/login");
        // Gson serializes the map as the JSON body. For example, code abc gives
        // {"type":"2","user":"abc"}, though key order may vary with HashMap.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(paramsQuick));
        Observable<TokenInfo> observable = httpInterface.userWeiXingLogin("https://user.example/buroak/token/login", body);
        // Network work runs on the IO scheduler, and callbacks are delivered on the main thread,
        // so the toasts and the follow-up user-info request start from the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new HttpObserver<TokenInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                LogUtils.e("");
                            }

                            @Override
                            public void onComplete() {
                                LogUtils.e("");
                            }

                            @Override
                            public void onNext(TokenInfo tokenInfo) {
                                ToastUtil.showCenterShort("登录成功！");
                                // The access token is kept with a "Bearer " prefix; for example,
                                // accessToken xyz becomes "Bearer xyz". That same value is
                                // persisted and sent to the user-info request.
                                if (tokenInfo != null) {
                                    Content.token = "Bearer " + tokenInfo.accessToken;
                                    LocalData.refreshTokenInfo(tokenInfo, true);
                                    getUserInfo(Content.token);
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                                ToastUtil.showCenterShort("登录失败！请重新登录");
                            }
                        });

    }

    private void getUserInfo(String token) {
        httpService.getUserInfoByToken(token, jConsumer);
    }

    /**
     * Receives the profile from getUserInfoByToken and caches the id, login flag, login history
     * and avatar. It then opens MainActivity with extra type 1, building the intent from the
     * application context because this activity may already be finishing.
     */
    ValueConsumer<UserInfoBean> jConsumer = x -> {
        Content.userId = x.getId();
        CacheDataUtil.setUserId(x.getId());
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setLoginAtCar(x.loginOsHistory);
        CacheDataUtil.setHeadPortraitUrl(x.getAvatar());
        Intent intent = new Intent(MyApplication.mContext, MainActivity.class)
                .putExtra("type", 1);
        startActivity(intent);
        finish();
    };

}
