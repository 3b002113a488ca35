/*
 * Fetches the current user's profile by token and passes it to the view. The source is built,
 * validateEmptyData is called, and then the fetcher is started, with null sent on any failure.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.mine.contract.GetSingleUserInfoByTokenContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * 根据token获取用户信息
 */
public class GetSingleUserInfoByTokenPresenter  extends BaseMinePresenter<GetSingleUserInfoByTokenContract.View> implements GetSingleUserInfoByTokenContract.Presenter
{
    @Override
    public void getUserInfo()
    {
        Flowable<UserInfoBean> source = mDS.getUserInfoByToken();
        validateEmptyData();
        BaseFetcher fetcher = fetch(source);
        // On success the UserInfoBean goes to the view, and both failure paths send null.
        fetcher.onSuccess((Consumer<UserInfoBean>) data -> ((GetSingleUserInfoByTokenContract.View) mView).onUserInfoResult(data));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((GetSingleUserInfoByTokenContract.View) mView).onUserInfoResult(null));
        fetcher.onError((Consumer<Throwable>) t -> ((GetSingleUserInfoByTokenContract.View) mView).onUserInfoResult(null));
        fetcher.start();
    }
}
