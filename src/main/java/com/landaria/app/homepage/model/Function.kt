/*
 * Named entry with a picture and a type; inside this package the name Function resolves to it
 * rather than kotlin.Function.
 */
package com.landaria.app.homepage.model

data class Function (val name: String, val picture: String, val type:String)
