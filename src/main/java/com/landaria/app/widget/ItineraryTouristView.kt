/*
 * Shows an itinerary's adult and child counts as text in two TextViews of its layout; each setter
 * looks up its view by id on every call and throws if the layout lacks it.
 */
package com.landaria.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.landaria.app.R
import com.landaria.core.widget.CustomView

class ItineraryTouristView : CustomView {

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    override fun contentResID(): Int = R.layout.itinerary_tourist_view_layout

    //设置成人数
    fun setAdults(adults : String) {
        var tvAdult = findViewById<TextView>(R.id.tv_adult)!!
        tvAdult.text = adults
    }

    //设置儿童数量
    fun setChild(child : String) {
        var tvChild = findViewById<TextView>(R.id.tv_child)!!
        tvChild.text = child
    }
}
