/*
 * Loads the footprint tag list and hands it to the view. Business and network errors both deliver
 * an empty list instead, so the view gets the same callback either way.
 */
package com.landaria.app.destination.ugc.prsenter

import com.landaria.app.destination.ugc.contract.TravelNotesTagsContract
import io.reactivex.functions.Consumer

class TravelNotesTagsPresenter : BaseUgcPresenter<TravelNotesTagsContract.View>(), TravelNotesTagsContract.Presenter {
    override fun getTagsData() {
        fetch(mDs.getFootPrintListTags())
                .setOnSuccess(Consumer { data -> mView.onTagListResult(data) })
                .setOnBizError(Consumer { mView.onTagListResult(ArrayList()) })
                .setOnError(Consumer { mView.onTagListResult(ArrayList()) }).execute()
    }
}
