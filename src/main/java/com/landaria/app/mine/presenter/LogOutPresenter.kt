/*
 * Requests logout and reports through one view callback whose arguments encode the outcome: (true,
 * null) on success, (null, business error) on a business error, and (null, null) on any other
 * error.
 */
package com.landaria.app.mine.presenter

import com.landaria.app.mine.contract.LogoutContract

/**
 * @description : 退出登录
 */
class LogOutPresenter : BaseMinePresenter<LogoutContract.View>(), LogoutContract.Presenter {
    override fun logOut() {
        val fetcher = fetch(mDS.logOut())

        fetcher.setOnSuccess {
            mView.onLogOutResult(true, null)
        }
        fetcher.setOnBizError {
            mView.onLogOutResult(null,it)
        }

        fetcher.setOnError {
            mView.onLogOutResult(null,null)
        }
        fetcher.execute()
    }
}
