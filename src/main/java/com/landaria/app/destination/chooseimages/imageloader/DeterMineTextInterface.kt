/*
 * Declares a single callback that receives a text string.
 */
package com.landaria.app.destination.chooseimages.imageloader

interface DeterMineTextInterface {
    fun getText(text: String)
}
