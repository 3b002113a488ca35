/*
 * Asks mDS for the password-set state and reports it through one view callback, using
 * silenceNewFetch rather than fetch.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.contract.PasswordHaveContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class IsPasswordSetPresenter extends BaseMinePresenter<PasswordHaveContract.View> implements PasswordHaveContract.Presenter{


    @Override
    public void getPasswordState() {
        Flowable<Boolean> passwordState = mDS.getPasswordState();
        BaseFetcher<Boolean> fetch = silenceNewFetch(passwordState);
        // The argument pair tells the outcomes apart: (data, null) on success, (null, bizMsg) on a
        // business error, (null, null) on any other failure.
        fetch.setOnSuccess(data -> mView.onPasswordResult(data , null));
        fetch.setOnBizError(bizMsg -> mView.onPasswordResult (null, bizMsg));

        fetch.setOnError(t -> mView.onPasswordResult (null, null));
        fetch.execute();
    }
}
