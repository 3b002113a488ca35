/*
 * Shows the customized itinerary layout; initViews only writes an empty debug log, and initData
 * and onFinishInit just run BaseMVPActivity's versions.
 */
package com.landaria.app.customized_itinerary.view.activity

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.core.mvp.view.BaseMVPActivity

class CustomizedItineraryIndexActivity : BaseMVPActivity() {
    override fun layoutResId(): Int = R.layout.activity_customized_itinerary_index

    override fun initViews() {
        LogUtils.d("")
    }

    override fun initData() {
        super.initData()
    }

    override fun onFinishInit() {
        super.onFinishInit()
    }
}
