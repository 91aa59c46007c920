/*
 * Holds one referral chat cart entry as mutable fields: appointment, Int amounts, referral,
 * doctor, city and clinic details, optional home-service location and BigDecimal fees, plus
 * CartItemEntity lines. Nothing here keeps the amounts consistent with each other.
 */
package com.elvarix.mobileandroid.domain.cart.entity

import java.math.BigDecimal

/**
 * A plain class, not a data class, so equals compares identity; each instance gets its own empty
 * items list by default.
 */
class ReferralChatCartItem(
    var appointmentDate:String,
    var amountOriginal:Int,
    var amountDiscount:Int,
    var amountTax:Int,
    var amountSaving:Int,
    var amountFinal:Int,
    var availableHomeService:Boolean,
    var referralCode:String?,
    var referralType:String,

    var chatroomId:String?,
    var doctorName:String,
    var doctorId:String,
    var doctorSpeciality:MutableList<String>?,
    var cityId:String?,
    var cityName:String?,

    var serviceType:String? = null,

    var homeServiceAddressLatitude:String?,
    var homeServiceAddressLongitude:String?,
    var homeServiceAddressDescription:String?,
    var appointmentCountdownTimer:String?,
    var appointmentClinicId:String,
    var appointmentClinicName:String,
    var appointmentClinicAddress:String,
    var appointmentClinicIsHardCopy: Boolean = false,
    var homeServiceFee: BigDecimal? = null,
    var homeServiceTransportFee: BigDecimal? = null,
    var items:MutableList<CartItemEntity> = arrayListOf(),
)
