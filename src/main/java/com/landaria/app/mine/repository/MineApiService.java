/*
 * Declares the Retrofit endpoints for the account area: profile, login binding, check-in points,
 * shipping addresses, points-mall goods and exchanges, footprint drafts, comments, collections and
 * coupons. Each method maps one HTTP verb and relative path to a Flowable of the decoded body.
 * Path segments come from @Path arguments, and filters or paging come from @Query, @QueryMap or a
 * @Body object. Some data is fetched in two steps: goods, for example, are found by getGoodsIdList
 * and then fetched in one batch by getGoodsDetailsList using a `query` string. NetMineDataSource
 * creates proxies of this one interface against three base URLs, so each path is only meaningful
 * on the host its caller uses.
 */
package com.landaria.app.mine.repository;

import com.google.gson.JsonObject;
import com.landaria.app.destination.ugc.beans.IdListBean;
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

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL the proxy
 * was created with; a leading slash would replace the base path. The two getExchangeRecord
 * overloads differ only by parameter type: a Map sends a GET with query parameters, and a
 * ParamShippingAddress sends a POST with a serialized body to the same path. Keyed batch calls
 * such as getUserInfo and getGoodsDetailsList decode into LinkedHashMap, which keeps entries in
 * the order they were read. Methods returning ResponseBody hand back the raw body, which the
 * caller must read and close.
 */
public interface MineApiService {
    //目的地--获取用户详细信息
    @GET("user/")
    Flowable<LinkedHashMap<String, UserInfoBean>> getUserInfo(@Query("query") final String query);

    //我的--退出登录
    @POST("token/logout")
    Flowable<LogOutBean> logOut();

    //我的--获取绑定关系
    @GET("user/bound")
    Flowable<ResponseBindingDataBean> getBindingData();

    //我的--获取积分兑换规则
    @GET("config/score_rule")
    Flowable<Object> getIntegralMallRule();

    //我的--用户签到
    @POST("user/check_in")
    Flowable<String> postUserCheckIn();

    //我的--获得用户签到积分列表
    @GET("user/check_in/score")
    Flowable<LinkedHashMap<String, CheckInIntegralBean>> getUserCheckInPointsList();

    //我的--获取用户今日累计的积分值和今日的签到积分值
    @GET("user/today/score")
    Flowable<UserPointsToday> getUserTodayPoints();

    //我的--获取用户收货地址列表信息
    @GET("user/address")
    Flowable<List<ShippingAddress>> getUserShippingAddress();

    //我的--添加用户收货地址信息
    @POST("user/address")
    Flowable<ResponsePostAddress> postUserAddress(@Body ParamShippingAddress userAddress);

    //我的--修改用户收货地址信息
    @PUT("user/address/{id}")
    Flowable<ResponsePostAddress> modifyUserAddress(@Path("id")String id,@Body ParamShippingAddress userAddress);

    //我的--获取商品信息id
    @GET("goods/search")
    Flowable<IdListBean> getGoodsIdList(@QueryMap Map<String, Object> params);

    //我的--根据id获取相应商品详细信息
    @GET("goods/")
    Flowable<LinkedHashMap<String, GoodsDetails>> getGoodsDetailsList(@Query("query") final String query);

    //我的--根据id获取相应商品详细信息
    @GET("goods/{goodsId}")
    Flowable<GoodsDetails> getGoodDetails(@Path("goodsId") String goodsId);

    //礼品兑换的广告
    @GET("advert")
    Flowable<List<AdvertsData>> getAdvertsList(@QueryMap Map<String, Object> params);

    //我的--兑换商品
    @POST("user/goods/{id}/exchange")
    Flowable<String> postExchangeGoods(@Path("id")String id);

    //我的--获取积分商城商品兑换记录
    @GET("user/goods/exchanged")
    Flowable<ExchangeRecordBean> getExchangeRecord(@QueryMap Map<String, Object> params);

    //我的--向兑换记录提交收货地址
    @POST("user/goods/exchanged")
    Flowable<ResponsePostAddress> getExchangeRecord(@Body ParamShippingAddress userAddress);

    //我的—绑定第三方账号
    @POST ("user/bind/{type}")
    Flowable<String> accountBind(@Path("type")String type,@Body RequestBody body);

    //我的—重新绑定第三方账号
    @POST ("user/rebind/{type}")
    Flowable<String> accountReBind(@Path("type")String type,@Body RequestBody body);

    //我的—解绑第三方账号
    @DELETE ("user/bind/{type}")
    Flowable<ResponseBody> accountUnBind(@Path("type")String type);

    //我的--删除单条足迹（草稿箱）
    @DELETE("footprint/{footPrintId}")
    Flowable<ResponseBody> deleteSingleFootPrintData(@Path("footPrintId")String footPrintId);

    //我的--获取用户足迹（草稿箱）列表信息
    @GET("user/{userId}/footprint_draft")
    Flowable<MineFootPrintIdListBean> getMineFootPrintDraftListData(
            @Path("userId")String userId, @QueryMap Map<String, Object> params);

    //我的--用户信息
    @GET("user/self")
    Flowable<UserInfoBean> getUserInfoByToken();

    //我的--是否有密码
    @GET("user/password")
    Flowable<Boolean> getPasswordState();

    //我的--获得用户评论列表信息
    @GET("user/{userId}/comment/poi")
    Flowable<MineFootPrintIdListBean> getMyCommentIdList(@Path("userId")String userId, @Query("page") int page,@Query("size") int size);

    //我的--根据id获取评论数据列表
    @GET("comment/")
    Flowable<JsonObject> getMyCommentData(@Query("query") final String query);

    //我的--根据id获取评论的景点名称等
    @GET("poi/")
    Flowable<JsonObject> getMyCommentDetailata(@Query("query") final String query);

    //我的--收藏
    @GET("user/{userId}/collection/poi")
    Flowable<MineFootPrintIdListBean> getScenicSpotIdList(@Path("userId")String userId, @Query("page") int page,@Query("size") int size);

    //我的--领取卡券
    @POST("user/coupon/{id}/claim")
    Flowable<ReceiverCoupon> postCouponById(@Path("id") String id);

    //我的--查询我的卡券列表
    @GET("user/coupon")
    Flowable<CouponInfo> getMineCouponList(@QueryMap Map<String, Object> params);

    //我的--查询我的卡券列表（绑定城市）
    @GET("coupon/city")
    Flowable<List<CouponCity>> getCouponCityList();

    //我的--删除单个卡券
    @DELETE("user/coupon/{id}")
    Flowable<String> deleteCoupon(@Path("id") String id);

    //我的--查询我的积分记录
    @GET("user/score/detail")
    Flowable<IntegralRecord> getUserIntegralRecord(@QueryMap Map<String, Object> params);

    //我的—注销账号
    @DELETE ("user")
    Flowable<String> cancelAppUserInfo();
}
