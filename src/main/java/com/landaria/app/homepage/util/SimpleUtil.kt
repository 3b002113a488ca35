/*
 * Returns the data list of the first module whose type equals the given type, and an empty list
 * when no module matches.
 */
package com.landaria.app.homepage.util

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.homepage.model.InnerCityIdData
import com.landaria.app.homepage.model.Module

import java.util.ArrayList

object SimpleUtil {


    /**
     * getIdListByType returns this one shared instance every time nothing matches.
     */
    private var emptyList: List<Any> = ArrayList()

    fun getIdListByType(modules:List<Module>,mType:String): List<Any> {
        val lastIndex = modules.size - 1
        for (i in 0..lastIndex) {
            if (modules.get(i).type == mType) {
                return modules.get(i).data
            }
        }
        LogUtils.d("SimpleUtil--333--")
        return  emptyList
    }
    fun getCityIdListByType(modules:List<Module>,mType:String): List<InnerCityIdData> {
        LogUtils.d("SimpleUtil--000--")
        val lastIndex = modules.size - 1
        for (i in 0..lastIndex) {
            if (modules.get(i).type == mType) {
                LogUtils.d("SimpleUtil--111--")
                // Only the List type is checked at runtime, so wrong element types fail later,
                // when an element is read.
                return modules.get(i).data as List<InnerCityIdData>
            }
        }
        LogUtils.d("SimpleUtil--333--")
        return  ArrayList()
    }
}
