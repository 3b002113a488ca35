/*
 * Serves two splash-screen requests and reports each one back to the SplashContract view.
 * getCityId asks HttpService to turn a latitude and longitude into a city id and passes only that
 * callback on. userLogin posts the login map to the token service in a blocking Retrofit call
 * wrapped in a Flowable, and each outcome ends in onGetLoginSuccessResult, with null on either
 * kind of failure.
 */
package com.landaria.app.login.prsenter;

import com.landaria.app.HttpService;
import com.landaria.app.MyApplication;
import com.landaria.app.login.beans.VersionInterface;
import com.landaria.app.login.contract.SplashContract;
import com.landaria.core.mvp.presenter.BasePresenter;
import com.landaria.core.net.ApiServiceFactory;
import com.landaria.core.net.token.TokenInfo;
import com.landaria.core.net.token.TokenService;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 登录（token/login：5 账号密码，6 短信，3 QQ，4 微博）与城市 id
 */
public class SplashPersenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Override
    public void getCityId(String versionStr, double latitude, double longitude) {
        // Of the three callback methods, only getCityId passes a result on; the two version
        // methods are empty.
        new HttpService(MyApplication.mContext).getLatLonCityID(new VersionInterface() {
            @Override
            public void getVersionName(String versionName) {
            }

            @Override
            public void getVersionCode(int code) {
            }

            @Override
            public void getCityId(String cityId) {
                mView.onCityResult(cityId);
            }
        }, latitude, longitude);
    }

    @Override
    public void userLogin(Map map) {
        TokenService service = ApiServiceFactory.builder().create("https://user-ext.travelapp.example/buroak/", TokenService.class);
        // 403 回来的 {code, message} 由 fetcher 作为 BizMsg 提示给用户
        Flowable<TokenInfo> source = Flowable.fromCallable(() -> {
            // The map is copied into a typed HashMap for the Retrofit call, which runs
            // synchronously inside the callable.
            Response<TokenInfo> response = service.login(new HashMap<String, Object>(map)).execute();
            // A response that is not 2xx is thrown as HttpException, so fetch treats it as a
            // failure instead of passing on a null body.
            if (!response.isSuccessful()) throw new HttpException(response);
            return response.body();
        });
        fetch(source).setOnSuccess(tokenInfo -> mView.onGetLoginSuccessResult(tokenInfo))
                .setOnBizError(bizMsg -> mView.onGetLoginSuccessResult(null))
                .setOnError(t -> mView.onGetLoginSuccessResult(null))
                .execute();
    }
}
