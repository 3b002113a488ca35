/*
 * Collects the account-area data calls as Flowable-returning methods, and NetMineDataSource
 * implements them over the network. Most methods mirror one MineApiService endpoint and return its
 * result type directly. Two of them shape the result instead: getGoodsDetailsList and
 * getMineFootPrintDraftListData return plain lists built from an ID search followed by a batch
 * detail fetch. Several names differ from the service methods they map to, for example
 * getUseShippingAddress, getCouponCity and getMyCommentIdsList.
 */
package com.landaria.app.mine.repository;

import com.google.gson.JsonObject;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * getMineFootPrintDraftListData takes the query map first and the user ID second, which is the
 * reverse of the MineApiService method behind it, so arguments cannot be passed straight through
 * by position. getGoodsDetailsList takes the goods search parameters rather than IDs and returns
 * the resolved goods. Failures reach subscribers through onError unless an implementation maps
 * them to a value, as NetMineDataSource does for coupon cities and footprint drafts.
 */
public interface MineDataSource {
    //目的地--获得用户的信息
    Flowable<LinkedHashMap<String, UserInfoBean>> getUserInfo(String ids);

    //我的--退出登录
    Flowable<LogOutBean> logOut();

    //我的--获取绑定关系
    Flowable<ResponseBindingDataBean> getBindingData();

    //我的--获取积分点攻略
    Flowable<Object> getIntegralMallRule();

    //我的--用户签到
    Flowable<String> postUserCheckIn();

    //我的--获得用户签到积分列表
    Flowable<LinkedHashMap<String, CheckInIntegralBean>> getUserCheckInPointsList();

    //我的--获取用户今日累计的积分值和今日的签到积分值
    Flowable<UserPointsToday> getUserTodayPoints();

    //我的--获取用户收货地址列表信息
    Flowable<List<ShippingAddress>> getUseShippingAddress();

    //我的--添加用户收货地址信息
    Flowable<ResponsePostAddress> postUserAddress(ParamShippingAddress userAddress);

    //我的--修改用户收货地址信息
    Flowable<ResponsePostAddress> modifyUserAddress(String id,ParamShippingAddress userAddress);

    //我的--获取商品信息
    Flowable<List<GoodsDetails>> getGoodsDetailsList(Map<String, Object> params);

    //我的--根据id获取相应商品详细信息
    Flowable<GoodsDetails> getGoodDetails(String goodsId);

    //礼品兑换的广告
    Flowable<List<AdvertsData>> getAdvertsList(Map<String, Object> params);

    //我的--兑换商品
    Flowable<String> postExchangeGoods(String id);

    //我的--获取积分商城商品兑换记录
    Flowable<ExchangeRecordBean> getExchangeRecord(Map<String, Object> params);

    //我的—绑定第三方账号
    Flowable<String> accountBind(String type,RequestBody body);

    //我的—重新绑定第三方账号
    Flowable<String> accountReBind(String type,RequestBody body);

    //我的—解绑第三方账号
    Flowable<ResponseBody> accountUnBind(String type);

    //我的--删除单条足迹（草稿箱）
    Flowable<ResponseBody> deleteSingleFootPrintData(String footPrintId);

    //我的--获取用户足迹（草稿箱）列表信息
    Flowable<ArrayList<FootPrintDetailsBean>> getMineFootPrintDraftListData(Map<String, Object> map, String userId);

    //我的--用户信息
    Flowable<UserInfoBean> getUserInfoByToken();

    //我的--是否有密码
    Flowable<Boolean> getPasswordState();

    //我的--获得用户评论列表信息
    Flowable<MineFootPrintIdListBean> getMyCommentIdsList(String userId, int page,int size);

    //我的--获取用户点评列表介绍的数据
    Flowable<JsonObject> getMyCommentData(String query);

    //我的--获取评论的数据信息
    Flowable<JsonObject> getMyCommentDetailata(String query);

    //我的--收藏
    Flowable<MineFootPrintIdListBean> getScenicSpotIdList(String userId, int page,int size);

    //我的--领取卡券
    Flowable<ReceiverCoupon> postCouponById(String couponId);

    //我的--查询我的卡券列表
    Flowable<CouponInfo> getMineCouponList(Map<String, Object> map);

    //我的--查询我的卡券列表（绑定城市）
    Flowable<List<CouponCity>> getCouponCity();

    //我的--删除单个卡券
    Flowable<String> deleteCoupon(String couponId);

    //我的--查询我的积分商城记录
    Flowable<IntegralRecord> getUserIntegralRecord(Map<String, Object> map);

    //我的—注销账号
    Flowable<String> cancelAppUserInfo();
}
