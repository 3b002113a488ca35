package com.landaria.app.map.model

/**
 * 经纬度（不依赖地图 SDK）
 */
class SimpleLatLng(var lat: Double, var lng: Double)
