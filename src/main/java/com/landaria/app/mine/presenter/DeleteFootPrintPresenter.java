/*
 * Deletes one footprint by id through the repository and tells the view the result as a numeric
 * code: 200 on success, 0 on any failure.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.contract.DeleteFootPrintContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public class DeleteFootPrintPresenter extends BaseMinePresenter<DeleteFootPrintContract.View> implements DeleteFootPrintContract.Presenter
{
    @Override
    public void deleteFootPrint(String footPrintId)
    {
        Flowable<ResponseBody> source = mDS.deleteSingleFootPrintData(footPrintId);
        BaseFetcher fetcher = silenceNewFetch(source);
        // The response body is not read; only the fact that the call succeeded matters.
        fetcher.onSuccess((Consumer<ResponseBody>) bindingDataBean -> ((DeleteFootPrintContract.View) mView).deleteFootPrintOnResult(200));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((DeleteFootPrintContract.View) mView).deleteFootPrintOnResult(0));
        fetcher.onError((Consumer<Throwable>) t -> ((DeleteFootPrintContract.View) mView).deleteFootPrintOnResult(0));
        fetcher.start();
    }
}
