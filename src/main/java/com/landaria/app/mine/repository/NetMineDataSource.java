/*
 * Implements MineDataSource over HTTP by forwarding each call to one of three MineApiService
 * proxies, each built for a different base URL, plus a NetUgcDataSource used for footprint
 * details. Most methods return the service Flowable unchanged. Three methods add Rx steps.
 * getGoodsDetailsList and getMineFootPrintDraftListData fetch an ID list, resolve those IDs in one
 * batch request, and flatten the keyed result into a list. getCouponCity turns any failure into an
 * empty list. The proxies are all created in the constructor and are not reassigned afterwards.
 */
package com.landaria.app.mine.repository;

import com.landaria.core.net.ApiServiceFactory;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.IdListBean;
import com.landaria.app.destination.ugc.repository.NetUgcDataSource;
import com.landaria.app.homepage.model.CouponInfo;
import com.landaria.app.mine.beans.AdvertsData;
import com.landaria.app.mine.beans.CheckInIntegralBean;
import com.landaria.app.mine.beans.CouponCity;
import com.landaria.app.mine.beans.ExchangeRecordBean;
import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.app.mine.beans.IntegralRecord;
import com.landaria.app.mine.beans.LogOutBean;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.beans.ParamShippingAddress;
import com.landaria.app.mine.beans.ReceiverCoupon;
import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.app.mine.beans.ResponsePostAddress;
import com.landaria.app.mine.beans.ShippingAddress;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.mine.beans.UserPointsToday;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.core.net.exception.EmptyDataException;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NetMineDataSource implements MineDataSource {
    /**
     * Proxy for the first base URL; getUserInfo is its only user.
     */
    private final MineApiService mAPIService;
    /**
     * Proxy for the second base URL, used by most methods: check-in, points, addresses, goods,
     * adverts, coupons, footprints, comments, collections and the token-based user lookup.
     */
    private MineApiService mSvcApiService;
    /**
     * Proxy for the user base URL, used for logout, binding data, third-party bind, rebind and
     * unbind, password state and account cancellation.
     */
    private MineApiService mTokenService;
    /**
     * Resolves footprint IDs into FootPrintDetailsBean maps for getMineFootPrintDraftListData.
     */
    private final NetUgcDataSource netUgcDataSource;

    /**
     * Package-private, so only classes in this package can construct it; it asks ApiServiceFactory
     * for one MineApiService proxy per base URL.
     */
    NetMineDataSource() {
        mAPIService = ApiServiceFactory.builder().create("https://app1.travelapp.example/gkiwi/osvc/v2.2/",
                MineApiService.class);
        mSvcApiService = ApiServiceFactory.builder().create("https://app1.travelapp.example/gkiwi/svc/v2.2/",
                MineApiService.class);
        //用户相关
        mTokenService = ApiServiceFactory.builder().create("https://user-ext.travelapp.example/buroak/",
                MineApiService.class);
        // Created directly, so each NetMineDataSource has its own NetUgcDataSource.
        netUgcDataSource = new NetUgcDataSource();
    }

    @Override
    public Flowable<LinkedHashMap<String, UserInfoBean>> getUserInfo(String ids) {
        // The ids string goes out unchanged as the `query` parameter, so the caller must build it
        // in the form the endpoint expects.
        return mAPIService.getUserInfo(ids);
    }

    @Override
    public Flowable<LogOutBean> logOut() {
        // Logout is sent to the user host, not the service host that most other calls use.
        return mTokenService.logOut();
    }

    @Override
    public Flowable<ResponseBindingDataBean> getBindingData() {
        return mTokenService.getBindingData();
    }

    @Override
    public Flowable<Object> getIntegralMallRule() {
        return mSvcApiService.getIntegralMallRule();
    }

    @Override
    public Flowable<String> postUserCheckIn() {
        return mSvcApiService.postUserCheckIn();
    }

    @Override
    public Flowable<LinkedHashMap<String, CheckInIntegralBean>> getUserCheckInPointsList() {
        return mSvcApiService.getUserCheckInPointsList();
    }

    @Override
    public Flowable<UserPointsToday> getUserTodayPoints() {
        return mSvcApiService.getUserTodayPoints();
    }

    @Override
    public Flowable<List<ShippingAddress>> getUseShippingAddress() {
        return mSvcApiService.getUserShippingAddress();
    }

    @Override
    public Flowable<ResponsePostAddress> postUserAddress(ParamShippingAddress userAddress) {
        return mSvcApiService.postUserAddress(userAddress);
    }

    @Override
    public Flowable<ResponsePostAddress> modifyUserAddress(String id, ParamShippingAddress userAddress) {
        // id becomes the path segment and the address is sent as the PUT body.
        return mSvcApiService.modifyUserAddress(id,userAddress);
    }

    @Override
    public Flowable<List<GoodsDetails>> getGoodsDetailsList(Map<String, Object> params) {
        // First step: search for goods IDs with the caller's filters.
        return mSvcApiService.getGoodsIdList(params)
                .onErrorReturn(throwable -> {
                    // Only EmptyDataException becomes an empty IdListBean, which lets the chain
                    // fall into the empty branch below; any other error is rethrown and reaches
                    // the subscriber through onError.
                    if (throwable instanceof EmptyDataException) {
                        return new IdListBean();
                    } else {
                        throw (Exception) throwable;
                    }
                })
                .flatMap((Function<IdListBean,
                        Publisher<LinkedHashMap<String, GoodsDetails>>>) idListBean -> {
                    // Null or empty content skips the detail request entirely: a search with no
                    // hits emits an empty map and, after the map step, an empty list, with no
                    // second call.
                    if (idListBean.getContent() == null || idListBean.getContent().isEmpty()) {
                        return Flowable.just(new LinkedHashMap<>());
                    } else {
                        // The IDs are passed through HttpUitl.getSinceJsonArray and sent as the
                        // query of one batch request; for example, three IDs lead to a single
                        // getGoodsDetailsList call, not three.
                        String ids = HttpUitl.getSinceJsonArray(idListBean.getContent());
                        return mSvcApiService.getGoodsDetailsList(ids);
                    }
                }).map(linkedHashMap -> {
                    // An empty map becomes a new empty list; otherwise the values are copied in
                    // the LinkedHashMap's iteration order.
                    if (linkedHashMap.isEmpty()) {
                        return new ArrayList<>();
                    } else {
                        return new ArrayList<>(linkedHashMap.values());
                    }
                });
    }

    @Override
    public Flowable<GoodsDetails> getGoodDetails(String goodsId) {
        return mSvcApiService.getGoodDetails(goodsId);
    }

    @Override
    public Flowable<List<AdvertsData>> getAdvertsList(Map<String, Object> params) {
        return mSvcApiService.getAdvertsList(params);
    }

    @Override
    public Flowable<String> postExchangeGoods(String id) {
        return mSvcApiService.postExchangeGoods(id);
    }

    @Override
    public Flowable<ExchangeRecordBean> getExchangeRecord(Map<String, Object> params) {
        // The Map argument selects the GET overload of getExchangeRecord.
        return mSvcApiService.getExchangeRecord(params);
    }

    @Override
    public Flowable<String> accountBind(String type, RequestBody body) {
        // Bind, rebind and unbind all use the user host with type as the path segment; the body is
        // sent exactly as the caller built it.
        return mTokenService.accountBind(type,body);
    }

    @Override
    public Flowable<String> accountReBind(String type, RequestBody body) {
        return mTokenService.accountReBind(type,body);
    }

    @Override
    public Flowable<ResponseBody> accountUnBind(String type) {
        return mTokenService.accountUnBind(type);
    }

    @Override
    public Flowable<ResponseBody> deleteSingleFootPrintData(String footPrintId) {
        return mSvcApiService.deleteSingleFootPrintData(footPrintId);
    }

    @Override
    public Flowable<ArrayList<FootPrintDetailsBean>> getMineFootPrintDraftListData(Map<String, Object> params, String userId) {
        LogUtils.d("getMineFootPrintDraftListData--url--"+userId);
        // The service method takes userId before params, the reverse of this method's signature,
        // so the arguments are swapped here.
        return mSvcApiService.getMineFootPrintDraftListData(userId,params)
                .onErrorReturn(new Function<Throwable, MineFootPrintIdListBean>() {
                    @Override
                    public MineFootPrintIdListBean apply(Throwable throwable) {

                        if (throwable instanceof EmptyDataException) {
                            LogUtils.d("getMineFootPrintDraftListData--000--");
                            return new MineFootPrintIdListBean();
                        } else {
                            LogUtils.d("getMineFootPrintDraftListData--111--"+throwable.getMessage());
                            LogUtils.d("getMineFootPrintDraftListData--111--"+throwable);
                            return new MineFootPrintIdListBean();
                        }
                    }
                }).flatMap(new Function<MineFootPrintIdListBean, Publisher<LinkedHashMap<String, FootPrintDetailsBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, FootPrintDetailsBean>> apply(MineFootPrintIdListBean idListBean) {
                        LogUtils.d("getMineFootPrintDraftListData--222--");

                        // Null or empty content emits an empty map without contacting the UGC
                        // source.
                        if (idListBean.getContent() == null || idListBean.getContent().isEmpty()) {
                            LogUtils.d("getMineFootPrintDraftListData--444--");
                            return Flowable.just(new LinkedHashMap<String, FootPrintDetailsBean>());
                        } else {
                            LogUtils.d("getMineFootPrintDraftListData--333--");
                            // The IDs are resolved by NetUgcDataSource, not by this class's
                            // proxies; onErrorReturn sits upstream of this flatMap, so an error
                            // from this detail request still reaches the subscriber.
                            String ids = HttpUitl.getSinceJsonArray(idListBean.getContent());
                            return netUgcDataSource.getFootPrintRecommenedData(ids);
                        }
                    }
                }).map(new Function<LinkedHashMap<String, FootPrintDetailsBean>, ArrayList<FootPrintDetailsBean>>() {
                    @Override
                    public ArrayList<FootPrintDetailsBean> apply(LinkedHashMap<String, FootPrintDetailsBean> linkedHashMap) {
                        LogUtils.d("getMineFootPrintDraftListData--555--");
                        // Flattens the keyed details into a list in map order; an empty map gives
                        // a new empty list.
                        if (linkedHashMap.isEmpty()) {
                            LogUtils.d("getMineFootPrintDraftListData--777--");
                            return new ArrayList<>();
                        } else {
                            LogUtils.d("getMineFootPrintDraftListData--666--");
                            return new ArrayList<>(linkedHashMap.values());
                        }
                    }
                });

    }

    @Override
    public Flowable<UserInfoBean> getUserInfoByToken() {
        // This user lookup goes to the service host, while the other account calls use the user
        // host.
        return mSvcApiService.getUserInfoByToken();
    }

    @Override
    public Flowable<Boolean> getPasswordState() {
        return mTokenService.getPasswordState();
    }

    @Override
    public Flowable<MineFootPrintIdListBean> getMyCommentIdsList(String userId, int page,int size) {
        // Returns the page of IDs as is; unlike getGoodsDetailsList, nothing here resolves them
        // into details.
        return mSvcApiService.getMyCommentIdList(userId,page,size);
    }

    @Override
    public Flowable<JsonObject> getMyCommentData(String query) {
        // Returns the raw JsonObject, so callers must parse the keyed entries themselves.
        return mSvcApiService.getMyCommentData(query);
    }

    @Override
    public Flowable<JsonObject> getMyCommentDetailata(String query) {
        return mSvcApiService.getMyCommentDetailata(query);
    }

    @Override
    public Flowable<MineFootPrintIdListBean> getScenicSpotIdList(String userId, int page,int size) {
        return mSvcApiService.getScenicSpotIdList(userId,page,size);
    }

    @Override
    public Flowable<ReceiverCoupon> postCouponById(String couponId) {
        // Claims the coupon by sending a POST with couponId as the path segment.
        return mSvcApiService.postCouponById(couponId);
    }

    @Override
    public Flowable<CouponInfo> getMineCouponList(Map<String, Object> map) {
        return mSvcApiService.getMineCouponList(map);
    }

    @Override
    public Flowable<List<CouponCity>> getCouponCity() {

        // Both branches return an empty list, so any failure of the city request, not only
        // EmptyDataException, reaches subscribers as an empty list and never as onError.
        return mSvcApiService.getCouponCityList()
               .onErrorReturn(new Function<Throwable, List<CouponCity>>() {
                   @Override
                   public List<CouponCity> apply(Throwable throwable) {
                       if (throwable instanceof EmptyDataException) {
                            LogUtils.d("getCouponCity--000--");
                           return new ArrayList<>();
                       } else {
                           LogUtils.d("getCouponCity--111--");
                           return new ArrayList<>();
                       }

                   }
               }).map(new Function<List<CouponCity>, List<CouponCity>>() {
                   @Override
                   public List<CouponCity> apply(List<CouponCity> couponCities) {
                       LogUtils.d("getCouponCity--222--");
                       // An empty result is replaced by a new ArrayList; a non-empty one is passed
                       // on as the same list instance.
                       if (couponCities.isEmpty()) {
                           LogUtils.d("getCouponCity--333--");
                           return new ArrayList<>();
                       } else {
                           LogUtils.d("getCouponCity--444--");
                           return couponCities;
                       }
                   }
               });
    }

    @Override
    public Flowable<String> deleteCoupon(String couponId) {
        return mSvcApiService.deleteCoupon(couponId);
    }

    @Override
    public Flowable<IntegralRecord> getUserIntegralRecord(Map<String, Object> map) {
        return mSvcApiService.getUserIntegralRecord(map);
    }

    @Override
    public Flowable<String> cancelAppUserInfo() {
        // Account cancellation sends a DELETE to the user path on the user host.
        return mTokenService.cancelAppUserInfo();
    }
}
