/*
 * Loads the user's points record with caller-supplied parameters. The view gets the record with
 * code 200 on success, or an empty IntegralRecord with code 0 on either error kind.
 */
package com.landaria.app.mine.presenter

import com.landaria.app.mine.beans.IntegralRecord
import com.landaria.app.mine.contract.IntegralRecordContract

/**
 * @description : 用户积分记录请求
 */
class UserIntegralPresenter : BaseMinePresenter<IntegralRecordContract.View>(), IntegralRecordContract.Presenter {

    override fun getUserIntegralRecord(paramMap: Map<String, Any>) {
        val fetcher = fetch(mDS.getUserIntegralRecord(paramMap))

        fetcher.setOnSuccess {
            mView.onUserIntegralRecordResult(it, 200)
        }

        // The general-error handler is registered before the business-error one here. Both produce
        // the same result, so the order does not change what the view receives.
        fetcher.setOnError {
            mView.onUserIntegralRecordResult(IntegralRecord(), 0)
        }

        fetcher.setOnBizError {
            mView.onUserIntegralRecordResult(IntegralRecord(), 0)
        }

        fetcher.execute()
    }
}
