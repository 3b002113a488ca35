/*
 * One recognition result with a name and an English name. The selected flag is nullable, and
 * isSelected returns it unchanged.
 */
package com.landaria.app.tools.scanrecognition.model

/**
 * batman/image/recognize 的一项：中文名、英文名；selected 标记列表中选中的一项
 */
class ScanResultBean {
    var name: String? = null
    var nameEn: String? = null
    var selected: Boolean? = false
    val isSelected: Boolean?
        get() = selected
}
