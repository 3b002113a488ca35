/*
 * Requests the combined POI and ticket list for the given parameters and hands the list to the
 * view. It passes null instead on a business error or any other failure.
 */
package com.landaria.app.map.prsenter;

import com.landaria.app.map.contract.PoiAndTicketSearchContract;
import com.landaria.app.map.model.MapPoiWrappedData;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class PoiAndTicketPresenter extends BaseMapPresenter<PoiAndTicketSearchContract.View>
    implements PoiAndTicketSearchContract.Presenter {

  @Override public void getPoiAndTicketListData(Map<String, Object> idListBean) {

    Flowable<List<MapPoiWrappedData>> source=mDS.getWrappedPoiDetailsListData(idListBean);
    // Uses fetch here rather than the silenceFetch used by the other map presenters.
    BaseFetcher<List<MapPoiWrappedData>> fetcher = fetch(source);

    fetcher.setOnSuccess(d -> {
      mView.onPoiAndTicketDetailListResult(d);
    });
    fetcher.setOnBizError(bm -> {
      mView.onPoiAndTicketDetailListResult(null);
    });
    fetcher.setOnError(t -> {
      mView.onPoiAndTicketDetailListResult(null);
    });

    fetcher.execute();
  }
}
