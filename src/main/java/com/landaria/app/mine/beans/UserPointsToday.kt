/*
 * Immutable value holding Int counters, Double rates and String scores, with no logic of its own;
 * the String scores need parsing before any arithmetic.
 */
package com.landaria.app.mine.beans

/**
 * As a data class, equality, hashCode and copy cover all twenty-one properties, none nullable or
 * defaulted.
 */
data class UserPointsToday(
    val checkInTimes: Int,
    val createFootprintBaseScore: Int,
    val createFootprintExScore: Int,
    val createFootprintScore: Int,
    val createPoiScore: String,
    val goodsOrderAmScoreRate: Double,
    val hoteltOrderAmScoreRate: Double,
    val limitDayCreateFootprintTimes: Int,
    val limitDayCreatePoiTimes: Int,
    val limitDayReadTimes: Int,
    val readBaseScore: Int,
    val ticketOrderAmScoreRate: Double,
    val todayCheckInScore: String,
    val todayCheckInStatus: Int,
    val todayReadScore: String,
    val todayTotalCreateFootprintTimes: Int,
    val todayTotalCreatePoiTimes: Int,
    val todayTotalReading: Int,
    val todayTotalScore: String,
    val tomorrowCheckInScore: String,
    val userTotalScore: String
)
