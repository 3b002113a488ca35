package com.landaria.app.destination.ugc.interfaces

interface CatalogSelectedInterface {
    /**
     * 作用：选中目录时回调
     * @param position 目录索引
     */
    fun getSelectedCatalog(position: Int)
}
