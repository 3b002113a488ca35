/*
 * Holds one coupon's descriptive, location, pricing and validity fields, each starting empty or
 * zero.
 */
package com.landaria.app.mine.beans

class ReceiverCoupon {

    val id:String =""
    val code:String =""
    val name:String = ""
    val description:String =""
    val province:String =""
    val city:String =""
    val country:String =""
    val couponType:String =""
    val discountType:String =""
    /**
     * Private setters let outside code read discount, price and the times but not assign them.
     */
    var discount:Double = 0.0
        private set
    var price:Int = 0
        private set
    var startTime:Long = 0L
        private set
    var endTime:Long = 0L
        private set
    val shopName:String = ""
    /**
     * The reference is fixed, but callers can still add or remove pictures.
     */
    val pictures:MutableList<String> = arrayListOf()
}
