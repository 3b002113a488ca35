package com.landaria.app.tools.search.presenter.footprint

import com.landaria.app.tools.search.contract.FootPrintListContract
import com.landaria.app.tools.search.presenter.BaseSearchPresenter

class FootPrintDetailsListPresenter : BaseSearchPresenter<FootPrintListContract.View>(), FootPrintListContract.Presenter{
    /**
     * Both error paths hand the view an empty list instead of an error, so the screen treats a
     * failed load like one with no footprints.
     */
    override fun getFootPrintListData(idList: List<String>) {
        fetch(mDS.getFootPrintDetailsListData(idList))
            // the fetch ends with null when no item came (an empty id list): the view takes that as no footprints
            .setOnSuccess { mView.onFootPrintListResult(it ?: ArrayList()) }
            .setOnBizError {
                mView.onFootPrintListResult(ArrayList())
            }
            .setOnError {
                mView.onFootPrintListResult(ArrayList())
            }
            .execute()
    }

}
