/*
 * Runs a POI search in stages and delivers one merged list to the view. The id search returns
 * entries that are either Baidu results or ids still to be loaded. The ids drive a details request
 * and then a statistics request, after which the Baidu entries are converted locally and appended.
 * The working lists live in fields that each new search replaces, and a generation counter lets
 * callbacks from an older search be dropped. A failed stage reports null instead of a list.
 */
package com.landaria.app.map.prsenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.GPSLocation;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.map.contract.PoiSearchContract;
import com.landaria.app.map.model.MapPoiIdListAndBaiduDetailsBean;
import com.landaria.app.map.model.POIWrappedData;
import com.landaria.app.ticket.model.PoiTicket;
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;
import com.landaria.app.util.Utils;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PoiSearchListPresenter extends BaseMapPresenter<PoiSearchContract.View> implements PoiSearchContract.Presenter {
  private List<String> idList;
  private POIWrappedData poiYbbWrappedData;
   private List<POIWrappedData> wrappedDataList;
  private CommonStatistics commonYBBStatistics,commonStatistics;

  private GPSLocation gpsLocation;
  private List<MapPoiIdListAndBaiduDetailsBean> listAndBaiduDetailsBeans;
  private POIWrappedData wrappedData;
  private POIDetail mPoiDetail;
  private PoiTicket poiTicket;
  private List<PoiTicket> poiTickets;
  private PoiTicketsResponse ticketsBean;
  /**
   * Raised once for each non-empty search. Each async callback captures its value and acts only if
   * no newer search has started since.
   */
  private int searchGeneration;

 
  /**
   * A failed id search reports null; a successful one moves on to splitting the results.
   */
  @Override public void getPOIListData(Map<String, Object> idListBean) {

    Flowable<List<MapPoiIdListAndBaiduDetailsBean>> source=mDS.searchPoiIdList(idListBean);
    BaseFetcher<List<MapPoiIdListAndBaiduDetailsBean>> fetcher = silenceFetch(source);

    fetcher.setOnSuccess(d -> getPoiDetailsList(d));
    fetcher.setOnBizError(bm -> mView.onPOIDetailsListResult(null));
    fetcher.setOnError(t -> mView.onPOIDetailsListResult(null));

    fetcher.execute();

  }




  private void getPoiDetailsList(List<MapPoiIdListAndBaiduDetailsBean> idListBeans) {
    // This returns before the generation is raised, so callbacks of an earlier search still in
    // flight remain current.
    if (idListBeans == null || idListBeans.isEmpty()) {
      mView.onPOIDetailsListResult(null);
      return;
    }
    LogUtils.i("idListBean-----"+idListBeans.size());
    final int gen = ++searchGeneration;
    // The lists are fresh for each search, so entries from the previous search are not mixed into
    // this one.
    listAndBaiduDetailsBeans = new ArrayList<>();
    idList= new ArrayList<>();
    wrappedDataList = new ArrayList<>();
    // Baidu results are converted locally; the others are loaded by id
    for (MapPoiIdListAndBaiduDetailsBean poiIdList : idListBeans) {
      if (poiIdList.getType().equals("baidu")) {
        listAndBaiduDetailsBeans.add(poiIdList);
        LogUtils.i("getPoiDetailsList--000---"+listAndBaiduDetailsBeans.size());
      } else {
        idList.add(poiIdList.getObjectId());
      }
    }
    // Example: 2 Baidu entries and 3 ids lead to a details request for the 3 ids, then a
    // statistics request. The view finally gets 5 entries, with the 3 loaded ones first. With 0
    // ids, the 2 Baidu entries are delivered at once.
    if (idList.size() > 0) {
      LogUtils.i("getPoiDetailsList--1111---"+idList.size());
      Flowable<LinkedHashMap<String, POIDetail>> source=mDS.getPoiDetailsListData(Utils.getSinceJsonArray(idList));
      BaseFetcher<LinkedHashMap<String, POIDetail>> fetcher = silenceFetch(source);

      fetcher.setOnSuccess(d -> { if (gen == searchGeneration) mapToPOIList(d,idList); });
      fetcher.setOnBizError(bm -> { if (gen == searchGeneration) mView.onPOIDetailsListResult(null); });
      fetcher.setOnError(t -> { if (gen == searchGeneration) mView.onPOIDetailsListResult(null); });

      fetcher.execute();


    } else {
      LogUtils.i("getPoiDetailsList--2222---"+listAndBaiduDetailsBeans.size());
      getBaiDuData();
      // Here wrappedDataList holds only the converted Baidu entries.
      mView.onPOIDetailsListResult(wrappedDataList);
    }
  }

  /**
   * Wraps each loaded detail in the map's iteration order, then asks for statistics of the same
   * ids. The statistics request uses the original id list rather than the map's keys, so an id
   * with no returned detail is still requested.
   */
  private void mapToPOIList(Map<String, POIDetail> data,List<String> idList) {
    // Reads the current generation rather than raising it, because this is still the same search.
    final int gen = searchGeneration;
    List<POIDetail> poiDetails = new ArrayList<>(data.values());
    LogUtils.d("jsonToUserInfo--000-"+poiDetails.size());
    for(int i = 0;i<poiDetails.size();i++){
      poiYbbWrappedData = new POIWrappedData();
      poiYbbWrappedData.poiDetail = poiDetails.get(i);
      wrappedDataList.add(poiYbbWrappedData);
    }
    Flowable<LinkedHashMap<String,CommonStatistics>> source=mDS.getStateListData(Utils.getIdsJsonArray(idList));
    BaseFetcher<LinkedHashMap<String,CommonStatistics>> fetcher = silenceFetch(source);

    fetcher.setOnSuccess(d -> {
      if (gen == searchGeneration) jsonBrowsToBean(d);
    });
    fetcher.setOnBizError(bm -> { if (gen == searchGeneration) mView.onPOIDetailsListResult(null); });
    fetcher.setOnError(t -> { if (gen == searchGeneration) mView.onPOIDetailsListResult(null); });

    fetcher.execute();

    LogUtils.d("jsonToUserInfo--111-"+listAndBaiduDetailsBeans.size());

  }



  /**
   * Copies only the comment score from the statistics map onto each wrapped entry, matching by
   * detail id. A null score becomes 0.0, and an id missing from the map makes requireNonNull
   * throw.
   */
  private void jsonBrowsToBean(Map<String, CommonStatistics> data) {
    List<CommonStatistics> browseNumBeans = new ArrayList<>(data.values());
    LogUtils.d("jsonBrowsToBean--111-"+browseNumBeans.size());
    // At this point the list holds only entries loaded by id, because Baidu entries are appended
    // afterwards.
    for(int i = 0;i<wrappedDataList.size();i++){
      String bId = wrappedDataList.get(i).poiDetail.id;

      commonYBBStatistics = new CommonStatistics();
      Double commentNumBean = Objects.requireNonNull(data.get(bId)).commentsScore;
      commonYBBStatistics.commentsScore  = commentNumBean==null?0.00:commentNumBean;
      wrappedDataList.get(i).poiStats = commonYBBStatistics;

    }
    LogUtils.d("jsonBrowsToBean--2222-"+browseNumBeans.size());

    // Baidu entries are added after scoring, so the loop above never meets them, and before
    // delivery, so they appear in the result.
    getBaiDuData();

    mView.onPOIDetailsListResult(wrappedDataList);
  }

  // Builds wrapped POI entries (detail, score, price) from the Baidu search results
  private void getBaiDuData() {
    LogUtils.d("getBaiduData--000-");
    if (listAndBaiduDetailsBeans.size() > 0) {

      LogUtils.d("getBaiDuData--1111-"+listAndBaiduDetailsBeans.size());

      for (int i = 0; i < listAndBaiduDetailsBeans.size(); i++) {
        wrappedData = new POIWrappedData();
        mPoiDetail = new POIDetail();
        mPoiDetail.id = listAndBaiduDetailsBeans.get(i).getUid();
        mPoiDetail.name = listAndBaiduDetailsBeans.get(i).getName();
        mPoiDetail.address = listAndBaiduDetailsBeans.get(i).getAddress();
        // With an image, the detail gets it as picture. Without one, baiDuUid is set to the uid
        // instead and picture is left unset.
        if (!TextUtils.isEmpty(listAndBaiduDetailsBeans.get(i).getDetail_info().getImage())) {
          mPoiDetail.picture = listAndBaiduDetailsBeans.get(i).getDetail_info().getImage();
        } else {
          mPoiDetail.baiDuUid = listAndBaiduDetailsBeans.get(i).getUid();
        }
        gpsLocation = new GPSLocation();
        gpsLocation.lat = listAndBaiduDetailsBeans.get(i).getLocation().getLat();
        gpsLocation.lon = listAndBaiduDetailsBeans.get(i).getLocation().getLng();
        mPoiDetail.location = gpsLocation;
        mPoiDetail.type = 1;

        LogUtils.d("getBaiduData--2222-"+listAndBaiduDetailsBeans.size());
        commonStatistics = new CommonStatistics();
        commonStatistics.commentsScore = listAndBaiduDetailsBeans.get(i).getDetail_info().getOverall_rating();
        ticketsBean = new PoiTicketsResponse();
        poiTicket = new PoiTicket();
        // The Baidu price becomes the sale price of a single special ticket, as the text
        // String.valueOf produces.
        poiTicket.setSalePrice(String.valueOf(listAndBaiduDetailsBeans.get(i).getDetail_info().getPrice()));
        poiTickets = new ArrayList<>();
        poiTickets.add(poiTicket);
        ticketsBean.specialTickets = poiTickets;
        wrappedData.poiDetail = mPoiDetail;
        wrappedData.poiStats = commonStatistics;
        wrappedData.ticketResponse = ticketsBean;
        wrappedDataList.add(wrappedData);
      }
    }

  }
}
