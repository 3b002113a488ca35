/*
 * Asks the user, through a single alert, whether to switch to a newly detected city, and reports
 * acceptance to the given CityChangeInterface. showDialog stores the city first and then stops if
 * GPS is reported off. Otherwise it shows a fresh alert and replaces any alert still held. Only
 * the right button calls back, and it passes the CityInfo from the latest showDialog call; the
 * left button only logs.
 */
package com.landaria.app.homepage.widget

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.MyApplication
import com.landaria.app.homepage.controller.CityChangeInterface
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.util.GpsUtil
import com.landaria.app.widget.SimpleAlertView

class DialogCityChange(context : Context, cityChangeInterface: CityChangeInterface) {
    private  var mContext : Context
    private lateinit var mCityInfo : CityInfo
    private var cityChangeIf : CityChangeInterface
    /**
     * The alert is kept after the user closes it, so every call after the first one takes the
     * dismiss-and-rebuild branch.
     */
    private var simpleAlertView: SimpleAlertView ?= null

    init {
        mContext = context
        cityChangeIf = cityChangeInterface
    }

    fun showDialog(mCityInfo: CityInfo){
        LogUtils.d("showDialog--000--"+mCityInfo.city)
        // This is stored before the GPS check, so a call made while GPS is off still changes the
        // city that a visible alert's right button reports.
        this.mCityInfo = mCityInfo
        if(!GpsUtil.isOpen(MyApplication.mContext))
            return
        // The alert's text is fixed when it is built, so a later call builds it again with the
        // newer city.
        if(simpleAlertView == null) {
            LogUtils.d("showDialog--111--"+mCityInfo.city)
                simpleAlertView = SimpleAlertView.newInstance(mContext)
                    .cancelOnTouchOutside(true)
                    .disableBackPressed()
                    .content("检测到您的当前位置为" + mCityInfo.city + "\n是否需要为您切换")
                    .leftText("取消").rightText("切换")
                    .rightTextColor(SimpleAlertView.COLOR_BLUE)
                    .leftTextColor(SimpleAlertView.COLOR_BLUE)
                    .leftClick {
                        leftClick()
                    }.rightClick {
                        rightClick()
                    }
            simpleAlertView!!.show()
        } else {
            LogUtils.d("showDialog--333--"+mCityInfo.city)
            // The old alert is closed before the new one shows, so repeated location updates never
            // stack dialogs.
            simpleAlertView!!.dismiss()
            simpleAlertView = null
            // The alert reference is now null, so the recursive call takes the first branch and
            // goes only one level deep. It also runs the GPS check again: if GPS was turned off in
            // the meantime, nothing replaces the dismissed alert.
            showDialog(mCityInfo)
        }
    }



    private fun rightClick(){
        LogUtils.d("")
        // Passes the most recently stored city, not necessarily the one named in the alert's text.
        cityChangeIf.cityChangeResult(mCityInfo)
    }
    private fun leftClick(){
       LogUtils.d("")
    }
}
