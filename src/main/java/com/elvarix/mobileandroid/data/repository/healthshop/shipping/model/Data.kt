/*
 * Gson target for the response data object, holding one model per delivery option keyed ODD, OHD
 * and PAKET.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ODD")
    val oDD: OneDayDelivery,
    @SerializedName("OHD")
    val oHD: OneHourDelivery,
    @SerializedName("PAKET")
    val pAKET: Paket
)
