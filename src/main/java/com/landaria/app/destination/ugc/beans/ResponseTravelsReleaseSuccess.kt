package com.landaria.app.destination.ugc.beans

/**
 * 此类描述的是：游记发布成功响应体
 */
data class ResponseTravelsReleaseSuccess (
        val id: String,
        val score: Int
)
