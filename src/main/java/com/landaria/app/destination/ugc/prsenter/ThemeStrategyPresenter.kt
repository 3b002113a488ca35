/*
 * Loads theme strategies in two chained requests: first the ids for a parameter map, then details
 * for those ids, which are flattened into a list for the view. Each path ends in exactly one
 * onStrategyListResult call. That call carries successBizMsg for data or for no ids, and
 * errorBizMsg for any failure in either step.
 */
package com.landaria.app.destination.ugc.prsenter

import com.landaria.app.destination.ugc.beans.IdListBean
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.destination.ugc.contract.ThemeStrategyContract
import com.landaria.app.util.controller.HttpUitl
import net.welrolor.BizMsg

/**
 * 此类描述的是：主题攻略列表
 */
class ThemeStrategyPresenter : BaseUgcPresenter<ThemeStrategyContract.View>(), ThemeStrategyContract.Presenter {
    private var successBizMsg = BizMsg("200", "")
    /**
     * Unlike the private successBizMsg, this is a public var, so outside code can replace the
     * message sent on failure.
     */
    var errorBizMsg = BizMsg("400", "")

    override fun getStrategyListData(map: Map<String, *>) {
        // The cast is unchecked because of erasure and does not check the map's values.
        val sources = mDs.getStrategyIdsData(map as Map<String, Any>)
        fetch(sources).let {
            it.setOnSuccess { it ->
                requestDetails(it)
            }
            it.setOnBizError {
                mView.onStrategyListResult(ArrayList(), errorBizMsg)
            }
            it.setOnError {
                mView.onStrategyListResult(ArrayList(), errorBizMsg)
            }
            it.execute()
        }
    }

    /**
     * Runs only from the first request's success handler; the second request is started from here,
     * so the view hears nothing until it finishes.
     */
    private fun requestDetails(idListBean: IdListBean) {
        if (idListBean.content != null && !idListBean.content.isEmpty()) {
            // The ids are converted by HttpUitl.getSinceJsonArray before being passed to the
            // detail request.
            val stringIds = HttpUitl.getSinceJsonArray(idListBean.content)
            val sources = mDs.getStrategyListData(stringIds)
            fetch(sources).let {
                it.setOnSuccess { it ->
                    jsonToBean(it)
                }
                it.setOnBizError {
                    mView.onStrategyListResult(ArrayList(), errorBizMsg)
                }
                it.setOnError {
                    mView.onStrategyListResult(ArrayList(), errorBizMsg)
                }
                it.execute()
            }
        } else {
            // No ids gives an empty list with successBizMsg, unlike the errorBizMsg sent on
            // failure (the view's BizMsg parameter is non-null).
            mView.onStrategyListResult(ArrayList(), successBizMsg)
        }
    }

    /**
     * Keys are dropped, and the list keeps the LinkedHashMap's insertion order; for example, {a→X,
     * b→Y} becomes [X, Y].
     */
    private fun jsonToBean(map: LinkedHashMap<String, ThemeStrategyDetailsBean>) {
        val childFootPrintList = ArrayList(map.values)
        mView.onStrategyListResult(childFootPrintList, successBizMsg)
    }


}
