/*
 * Immutable record pairing a score and op value with its reason, channel, creation timestamp and
 * ssoUserId.
 */
package com.landaria.app.mine.beans

data class ContentX(
        val channel: String,
        val createTime: Long,
        val extendInfo: String,
        val id: String,
        val op: Int,
        val reason: String,
        val score: Int,
        val ssoUserId: String
)
