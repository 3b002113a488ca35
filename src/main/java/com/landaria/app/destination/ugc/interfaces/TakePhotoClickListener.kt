/*
 * A single callback with no arguments, invoked when a photo-taking control is clicked.
 */
package com.landaria.app.destination.ugc.interfaces

interface TakePhotoClickListener {
    /**
     * 功能:拍照点击事件
     */
    fun takePhotoClick()
}
