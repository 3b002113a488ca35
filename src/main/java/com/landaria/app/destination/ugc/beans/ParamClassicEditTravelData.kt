/*
 * Mutable holder of a note's publish payload: draft flag, text fields and picture strings.
 */
package com.landaria.app.destination.ugc.beans

/**
 * 此类描述的是：攻略编辑classic页面 -> 发布 -> 数据体
 */
class ParamClassicEditTravelData {

    var isDraft: Boolean = false
    var content: String = ""
    var title: String = ""
    var type: String = ""
    var pictures: List<String> = ArrayList()
}
