package com.landaria.app.destination.poi.model

/**
 * Groups Tag values under a cname string; generated equality compares both fields.
 */
data class TagsInPoiList(
    val cname: String,
    val tags: List<Tag>
)
