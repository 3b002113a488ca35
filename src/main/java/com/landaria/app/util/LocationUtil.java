/*
 * Applies one of two LocationClientOption setups to a given client. Both use battery-saving mode,
 * bd09ll coordinates, full address data and a 5-minute WiFi cache timeout (300,000 ms).
 */
package com.landaria.app.util;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationUtil {

    private LocationUtil() {
    }

    public static void initLocation(LocationClient mLocationClient) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式
        option.setAddrType("all");//非gps定位结果,返回包含地址描述的地址信息
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系统
        option.setScanSpan(1000);//设置发起定位请求的间隔时间为1000ms
        option.setLocationNotify(true);//设置定位地位信息,GPS有效时GPS定位结果生效
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死这个进程
        option.SetIgnoreCacheException(false);//设置是否收集Crash信息
        option.setWifiCacheTimeOut(5 * 60 * 1000);//设置WiFi缓存超时时间为5分钟
        option.setEnableSimulateGps(false);//设置是否通过GPS仿真定位数据
        // The options take effect only through setLocOption; neither method here starts the
        // client.
        mLocationClient.setLocOption(option);
    }

    /**
     * Differs from initLocation only in the request interval, 30 * 60 * 1000 = 1,800,000 ms
     * instead of 1000 ms, and in setIgnoreKillProcess(true) instead of false.
     */
    public static void initHalfHourlyLocation(LocationClient mLocationClient) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式
        option.setAddrType("all");//非gps定位结果,返回包含地址描述的地址信息
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系统
        option.setScanSpan(30 * 60 * 1000);//设置发起定位请求的间隔时间为30分钟
        option.setLocationNotify(true);//设置定位地位信息,GPS有效时GPS定位结果生效
        option.setIgnoreKillProcess(true);//设置是否在stop的时候杀死这个进程
        option.SetIgnoreCacheException(false);//设置是否收集Crash信息
        option.setWifiCacheTimeOut(5 * 60 * 1000);//设置WiFi缓存超时时间为5分钟
        option.setEnableSimulateGps(false);//设置是否通过GPS仿真定位数据
        mLocationClient.setLocOption(option);
    }
}
