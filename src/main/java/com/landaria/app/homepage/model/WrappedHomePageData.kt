/*
 * Both properties are read-only and start as empty lists, so they cannot be replaced after
 * construction.
 */
package com.landaria.app.homepage.model

/**
 * 把 [HomePageData]和 List<[Tags]> 封装
 */
class WrappedHomePageData {
    val listData: HomePageData = HomePageData(ArrayList(), ArrayList())
    val tags: List<Tags> = ArrayList()
}
