package com.landaria.app.message.model.pojo

import com.landaria.app.message.model.IMsgMdlInfo

/**
 * Description: Hotel详情信息
 */

data class HotelDetailsInfo(
    val address: String,
    val chineseName: String,
    val debutYear: String,
    val decorateDate: String,
    val englishName: String,
    val facilities: List<Facility>,
    val hotelId: Long,
    val instruction: String,
    val latitude: String,
    val longitude: String,
    val pictures: List<Picture>,
    val poiInfos: List<PoiInfo>,
    val policy: Policy,
    val roomCount: Int,
    val services: List<Service>,
    val star: Int,
    val starName: String,
    val tel: String
) : IMsgMdlInfo
