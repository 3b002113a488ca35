/*
 * Callback that hands a new content string to its implementer.
 */
package com.landaria.app.destination.ugc.interfaces

/**
 * 此类描述的是：游记详情推荐item点击事件，更新游记详情数据源
 */
interface TravelsDetailsRecommendItemClick {
    fun onContentChanged(content: String)
}
