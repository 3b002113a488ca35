/*
 * Looks up user information for a query string and passes it to the view as a list. The response
 * is a map keyed by string; jsonToUserInfo keeps only its values, in map order, and either failure
 * sends null.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.mine.contract.GetUserInfoContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetUserInfoPresenter extends BaseMinePresenter<GetUserInfoContract.View> implements GetUserInfoContract.Presenter {

    @Override
    public void getUserInfo(String query) {
        validateEmptyData();
        Flowable<LinkedHashMap<String, UserInfoBean>> source = mDS.getUserInfo(query);
        BaseFetcher fetcher = fetch(source);
        // The map arrives untyped as LinkedHashMap and is handed to jsonToUserInfo, which reads it
        // as Map<String, UserInfoBean>.
        fetcher.onSuccess((Consumer<LinkedHashMap>) map -> jsonToUserInfo(map) );
        fetcher.onBizError( bizMsg -> ((GetUserInfoContract.View) mView).onUserInfoResult(null));
        fetcher.onError(t -> ((GetUserInfoContract.View) mView).onUserInfoResult(null));
        fetcher.start();
    }

    /**
     * The values are copied into a new list in the map's iteration order. For example, a map
     * holding two users gives a list of two beans, and an empty map gives an empty list, not null.
     */
    private void jsonToUserInfo(Map<String, UserInfoBean> map) {
        List<UserInfoBean> userInfoBeans = new ArrayList<>(map.values());
        ((GetUserInfoContract.View) mView).onUserInfoResult(userInfoBeans);
    }
}
