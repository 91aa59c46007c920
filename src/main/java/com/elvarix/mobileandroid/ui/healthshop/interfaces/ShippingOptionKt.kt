/*
 * Maps a shipping option to its method code string, and the else branch returns null for
 * NoneAvailable.
 */
package com.elvarix.mobileandroid.ui.healthshop.interfaces

fun ShippingOption.toShippingMethod(): String? {
    return when(this){
        is ShippingOption.OneDayShipping -> "ODD"
        is ShippingOption.OneHourShipping -> "OHD"
        is ShippingOption.ThreeToSevenDayShipping -> "PAKET"
        else -> null
    }
}
