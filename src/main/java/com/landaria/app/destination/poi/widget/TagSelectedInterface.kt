/*
 * Callback that receives the joined tag string when the tag dialog is confirmed.
 */
package com.landaria.app.destination.poi.widget

interface TagSelectedInterface {

    fun getObjectTag(objectTag: String)
}
