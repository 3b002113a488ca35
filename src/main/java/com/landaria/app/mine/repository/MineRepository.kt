/*
 * Implements MineDataSource by handing every call, with its arguments untouched, to one
 * NetMineDataSource held in mNetDS. Each method returns that source's Flowable directly, so
 * nothing here caches, maps, retries or switches threads. Subscribers therefore see exactly what
 * the network source emits, errors included. The only state is mNetDS, which is created once per
 * repository and shared by all of its calls.
 */
package com.landaria.app.mine.repository

import com.google.gson.JsonObject
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.mine.beans.AdvertsData
import com.landaria.app.mine.beans.CheckInIntegralBean
import com.landaria.app.mine.beans.CouponCity
import com.landaria.app.mine.beans.ExchangeRecordBean
import com.landaria.app.mine.beans.GoodsDetails
import com.landaria.app.mine.beans.IntegralRecord
import com.landaria.app.mine.beans.LogOutBean
import com.landaria.app.mine.beans.MineFootPrintIdListBean
import com.landaria.app.mine.beans.ParamShippingAddress
import com.landaria.app.mine.beans.ReceiverCoupon
import com.landaria.app.mine.beans.ResponseBindingDataBean
import com.landaria.app.mine.beans.ResponsePostAddress
import com.landaria.app.mine.beans.ShippingAddress
import com.landaria.app.mine.beans.UserInfoBean
import com.landaria.app.mine.beans.UserPointsToday

import io.reactivex.Flowable

import java.util.ArrayList
import java.util.LinkedHashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Each override is a one-line delegate, so a MineRepository seen through MineDataSource behaves
 * exactly like its NetMineDataSource.
 */
class MineRepository : MineDataSource {
    override fun cancelAppUserInfo(): Flowable<String> {
        return mNetDS.cancelAppUserInfo()
    }

    /**
     * The query string goes through unchanged, and the result is a LinkedHashMap, which keeps its
     * entries in insertion order for callers that iterate it.
     */
    override fun getUserInfo(query: String): Flowable<LinkedHashMap<String, UserInfoBean>> {
        return mNetDS.getUserInfo(query)
    }

    override fun logOut(): Flowable<LogOutBean> {
        return mNetDS.logOut()
    }

    override fun getBindingData(): Flowable<ResponseBindingDataBean> {
        return mNetDS.getBindingData()
    }

    override fun getIntegralMallRule(): Flowable<Any> {
        return mNetDS.getIntegralMallRule()
    }

    override fun postUserCheckIn(): Flowable<String> {
        return mNetDS.postUserCheckIn()
    }

    override fun getUserCheckInPointsList(): Flowable<LinkedHashMap<String, CheckInIntegralBean>> {
        return mNetDS.getUserCheckInPointsList()
    }


    override fun getUserTodayPoints(): Flowable<UserPointsToday> {
        return mNetDS.getUserTodayPoints()
    }

    override fun getUseShippingAddress(): Flowable<List<ShippingAddress>> {
        return mNetDS.getUseShippingAddress()
    }

    override fun postUserAddress(userAddress: ParamShippingAddress): Flowable<ResponsePostAddress> {
        return mNetDS.postUserAddress(userAddress)
    }

    /**
     * id picks the address to change and userAddress carries the new fields; both are forwarded in
     * that order, like postUserAddress but with the extra id.
     */
    override fun modifyUserAddress(
        id: String,
        userAddress: ParamShippingAddress
    ): Flowable<ResponsePostAddress> {
        return mNetDS.modifyUserAddress(id, userAddress)
    }

    override fun getGoodsDetailsList(map: Map<String, Any>): Flowable<List<GoodsDetails>> {
        return mNetDS.getGoodsDetailsList(map)
    }

    override fun getGoodDetails(goodsId: String): Flowable<GoodsDetails> {
        return mNetDS.getGoodDetails(goodsId)
    }

    override fun getAdvertsList(map: Map<String, Any>): Flowable<List<AdvertsData>> {
        return mNetDS.getAdvertsList(map)
    }

    override fun postExchangeGoods(goodsId: String): Flowable<String> {
        return mNetDS.postExchangeGoods(goodsId)
    }

    override fun getExchangeRecord(map: Map<String, Any>): Flowable<ExchangeRecordBean> {
        return mNetDS.getExchangeRecord(map)
    }

    override fun getUserInfoByToken(): Flowable<UserInfoBean> {
        return mNetDS.getUserInfoByToken()
    }

    override fun accountBind(type: String, body: RequestBody): Flowable<String> {
        return mNetDS.accountBind(type, body)
    }

    override fun accountReBind(type: String, body: RequestBody): Flowable<String> {
        return mNetDS.accountReBind(type, body)
    }

    /**
     * Unlike accountBind and accountReBind, which yield a String, this returns the raw OkHttp
     * ResponseBody, so the subscriber has to read and close it.
     */
    override fun accountUnBind(type: String): Flowable<ResponseBody> {
        return mNetDS.accountUnBind(type)
    }

    /**
     * userId may be null and is passed on as is; page and size get no range check here.
     */
    override fun getMyCommentIdsList(
        userId: String?,
        page: Int,
        size: Int
    ): Flowable<MineFootPrintIdListBean> {
        return mNetDS.getMyCommentIdsList(userId, page, size)
    }

    override fun getScenicSpotIdList(
        userId: String?,
        page: Int,
        size: Int
    ): Flowable<MineFootPrintIdListBean> {
        return mNetDS.getScenicSpotIdList(userId, page, size)
    }

    override fun getPasswordState(): Flowable<Boolean> {
        return mNetDS.getPasswordState()
    }

    override fun deleteSingleFootPrintData(footPrintId: String): Flowable<ResponseBody> {
        return mNetDS.deleteSingleFootPrintData(footPrintId)
    }

    /**
     * map and userId go through unchanged, and the result is typed as ArrayList rather than List,
     * so callers receive a mutable list.
     */
    override fun getMineFootPrintDraftListData(
        map: Map<String, Any>,
        userId: String
    ): Flowable<ArrayList<FootPrintDetailsBean>> {
        return mNetDS.getMineFootPrintDraftListData(map, userId)
    }

    override fun postCouponById(couponId: String): Flowable<ReceiverCoupon> {
        return  mNetDS.postCouponById(couponId)
    }

    override fun getMineCouponList(map: Map<String, Any>): Flowable<CouponInfo> {
        return  mNetDS.getMineCouponList(map)
    }

    override fun getCouponCity(): Flowable<List<CouponCity>> {
        return  mNetDS.getCouponCity()
    }

    /**
     * A null couponId is not rejected here and reaches mNetDS as null.
     */
    override fun deleteCoupon(couponId: String?): Flowable<String> {
        return  mNetDS.deleteCoupon(couponId)
    }

    /**
     * This method and getMyCommentDetailata both return an untyped Gson JsonObject, so callers
     * read fields by name instead of getting a bean.
     */
    override fun getMyCommentData(country:String?): Flowable<JsonObject> {
        return mNetDS.getMyCommentData(country)
    }

    override fun getMyCommentDetailata(data: String?): Flowable<JsonObject> {
        return mNetDS.getMyCommentDetailata(data)
    }

    /**
     * map may be null and is forwarded as null, not replaced with an empty map.
     */
    override fun getUserIntegralRecord(map: Map<String, Any>?): Flowable<IntegralRecord> {
        return mNetDS.getUserIntegralRecord(map)
    }

    /**
     * Although it is declared after the methods, this property initializer runs during
     * construction, before any method can be called on the instance, so every delegate sees a
     * ready source.
     */
    private val mNetDS: NetMineDataSource = NetMineDataSource()

}
