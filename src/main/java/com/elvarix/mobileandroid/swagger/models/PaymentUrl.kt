/*
 * Gson wrapper holding one optional payment URL string.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PaymentUrl(
    @SerializedName("paymentUrl")
    val paymentUrl: String? = null
)
